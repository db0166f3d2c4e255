package app.capture

/** The capture screens' controller interface under the name this package uses. */
typealias CaptureRepository = app.capture.data.CaptureRepository
