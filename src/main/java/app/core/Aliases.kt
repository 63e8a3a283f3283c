package app.core

/** The app's image loader (coil's ImageLoader), as DownloadNotifier casts AppBridge.getInstance(context). */
typealias InterceptorChain = coil.ImageLoader
