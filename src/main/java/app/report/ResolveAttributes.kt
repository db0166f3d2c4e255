package app.report

/** Stands for kotlin-reflect's erasure type attributes (their default type and visited set) that SaveCaptureAction copies. */
data class ResolveAttributes(val settings: Any?, val deviceInfo: Any?)
