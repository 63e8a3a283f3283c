package app.image

/** coil's result of an image request (coil.request.ImageResult). */
typealias ImageResult = coil.request.ImageResult

/** coil's image request builder (coil.request.ImageRequest.Builder). */
typealias RequestBuilder = coil.request.ImageRequest.Builder
