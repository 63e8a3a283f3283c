/** kotlinx.coroutines.android classes under R8's names. */
package if_

/** The main-thread dispatcher over a Handler (its HandlerContext), as a cancel handler of its delays holds it. */
typealias d_2 = kotlinx.coroutines.android.HandlerDispatcher
