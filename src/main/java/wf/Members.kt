@file:JvmName("OkHttpMembers")

package wf

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// OkHttp members under their R8 names, as TwitterExtractor calls them.

/** Request(builder): the request the builder describes (Request.Builder.build()). */
fun j0_2(builder: Request.Builder): Request = builder.build()

/** Request.Builder.url(url). */
fun Request.Builder.g(url: String): Request.Builder = url(url)

/** Request.Builder.addHeader(name, value). */
fun Request.Builder.a(name: String, value: String): Request.Builder = addHeader(name, value)

/** Request.Builder.method(method, body). */
fun Request.Builder.e(method: String, body: RequestBody?): Request.Builder = method(method, body)

/** MultipartBody.Builder.setType(type). */
fun MultipartBody.Builder.c(type: MediaType): MultipartBody.Builder = setType(type)

/** MultipartBody.Builder.addFormDataPart(name, value). */
fun MultipartBody.Builder.a(name: String, value: String): MultipartBody.Builder = addFormDataPart(name, value)

/** MultipartBody.Builder.build(). */
fun MultipartBody.Builder.b(): MultipartBody = build()

/** MultipartBody's static members: f is MultipartBody.FORM. */
object e0_2 {
    @JvmField
    val f: MediaType = MultipartBody.FORM
}

/** RequestBody's static members: c(content, type) is RequestBody.create(content, type). */
object t_2 {
    @JvmStatic
    fun c(content: String, type: MediaType?): RequestBody = content.toRequestBody(type)
}
