package components

/** The capture screens' controller interface under the name the container imports. */
typealias CaptureRepository = app.capture.data.CaptureRepository
