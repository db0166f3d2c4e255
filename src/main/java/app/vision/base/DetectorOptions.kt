package app.vision.base

/** Stands for ML Kit's detector options that app.task.DispatchCallable kind 8 is built with. */
interface DetectorOptions
