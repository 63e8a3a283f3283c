package androidx.compose.ui.platform

/** Compose library types under the names the code of this package uses. */
typealias i1_2 = androidx.compose.ui.platform.ClipboardManager
internal typealias k_2 = androidx.compose.ui.platform.AndroidClipboardManager
typealias m2_2 = androidx.customview.poolingcontainer.PoolingContainerListener
