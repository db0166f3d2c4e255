package app.capture

/** The capture container under the name its screens and jobs give it. */
typealias CaptureViewModel = SubFormCaptureContainerFragment
