/** AndroidX Lifecycle classes under the names R8 gave them. */
package androidx.lifecycle

typealias v_2 = LifecycleOwner
typealias f1_2 = ViewModelStoreOwner
