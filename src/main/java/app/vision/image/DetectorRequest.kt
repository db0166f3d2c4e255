package app.vision.image

/** Stands for ML Kit's input image a detector runs on. */
interface DetectorRequest
