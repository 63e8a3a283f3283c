/*
 * Cancels the wrapped Retrofit Call when invoked as a (Throwable?) -> Unit. Neither the cause nor
 * scopeState changes the outcome, because every branch calls cancel.
 */
package app.video

import retrofit2.Call

class CancelJobHandler(
    @JvmField val currentJob: Call<*>,
    @JvmField val scopeState: Int
) : kotlin.jvm.internal.Lambda<Unit>(1), (Throwable?) -> Unit {

    fun cancelCall(cause: Throwable?) {
        when (scopeState) {
            0 -> this.currentJob.cancel()
            1 -> this.currentJob.cancel()
            else -> this.currentJob.cancel()
        }
    }

    override fun invoke(errorWrapper: Throwable?) {
        when (scopeState) {
            0 -> cancelCall(errorWrapper)
            1 -> cancelCall(errorWrapper)
            else -> cancelCall(errorWrapper)
        }
    }
}
