package app.core

/** Coil's image loader, as DownloadNotifier names the one AppBridge.getInstance gives. */
typealias InterceptorChain = coil.ImageLoader
