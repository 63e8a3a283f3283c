/*
 * Bridges a Retrofit Callback to a suspended coroutine. Whichever callback Retrofit invokes
 * resumes responseContinuation once, with either a value or an exception. responseState picks the
 * shape of the result: 0 requires a non-null body, 1 allows a null body, and any other value hands
 * back the raw Response. A transport failure resumes with the same error in every mode.
 */
package app.video

import kotlin.KotlinNullPointerException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

class CallContinuation(
    @JvmField val responseContinuation: CancellableContinuation<Any?>,
    @JvmField val responseState: Int
) : Callback<Any?> {

    override fun onFailure(
        call: Call<Any?>,
        reason: Throwable
    ) {
        when (responseState) {
            0 -> this.responseContinuation.resumeWith(Result.failure(reason))
            1 -> this.responseContinuation.resumeWith(Result.failure(reason))
            else -> this.responseContinuation.resumeWith(Result.failure(reason))
        }
    }

    override fun onResponse(
        call: Call<Any?>,
        response: Response<Any?>
    ) {
        when (responseState) {
            0 -> {
                // A 2xx status with a body resumes with that body. A 2xx status with no body
                // becomes a failure. Any other status becomes an HttpException.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        this.responseContinuation.resumeWith(Result.success(body))
                    } else {
                        val request = call.request()
                        // The Invocation tag records which service interface method produced this
                        // request. It is used only to name that method in the message, giving e.g.
                        // "Response from app.Api.load was null but response body type was declared
                        // as non-null".
                        val endPoint = request.tag(Invocation::class.java) ?: throw KotlinNullPointerException()
                        val method = endPoint.method()
                        val npex = KotlinNullPointerException(
                            "Response from " + method.declaringClass.name + "." + method.name +
                                    " was null but response body type was declared as non-null"
                        )
                        responseContinuation.resumeWith(Result.failure(npex))
                    }
                } else {
                    val httpError = HttpException(response)
                    this.responseContinuation.resumeWith(Result.failure(httpError))
                }
            }
            // Works like mode 0, except that a successful response with a null body resumes with
            // null instead of failing.
            1 -> {
                if (response.isSuccessful) {
                    this.responseContinuation.resumeWith(Result.success(response.body()))
                } else {
                    val e = HttpException(response)
                    this.responseContinuation.resumeWith(Result.failure(e))
                }
            }
            else -> {
                // Resumes with the Response itself, even for error statuses, so the caller must
                // check the status code and body.
                this.responseContinuation.resumeWith(Result.success(response))
            }
        }
    }
}
