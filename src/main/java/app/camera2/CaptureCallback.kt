package app.camera2

/** What a device orientation listener hands each quarter-turn rotation index (0..3) to. */
interface CaptureCallback : (Int) -> Unit
