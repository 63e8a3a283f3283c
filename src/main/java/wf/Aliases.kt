package wf

/** okhttp3.Request.Builder under its R8 name. */
typealias i0_2 = okhttp3.Request.Builder

/** okhttp3.MultipartBody.Builder under its R8 name. */
typealias c0_2 = okhttp3.MultipartBody.Builder
