package app.photosync

/** The APK download's interceptor: it reports the body's progress to the session view model. */
typealias DownloadInterceptor = ResponseInterceptor
