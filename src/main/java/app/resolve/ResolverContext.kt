package app.resolve

/** Stands for kotlin-reflect's type-erasure context (its resolver) that app.report.SaveCaptureAction reads. */
interface ResolverContext {
    val resolver: Any?
}
