package app.image

/** Coil's result of an executed image request. */
typealias ImageResult = coil.request.ImageResult

/** Coil's image request builder (ImageRequest.Builder(context)). */
typealias RequestBuilder = coil.request.ImageRequest.Builder
