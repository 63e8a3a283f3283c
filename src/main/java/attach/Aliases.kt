package attach

/** The attach-state listener a ComposeView's dispose strategy registers (View.OnAttachStateChangeListener). */
typealias AttachListener = android.view.View.OnAttachStateChangeListener
