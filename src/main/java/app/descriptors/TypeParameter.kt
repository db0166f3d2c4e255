package app.descriptors

/** Stands for kotlin-reflect's TypeParameterDescriptor as app.report.SaveCaptureAction passes it on. */
interface TypeParameter
