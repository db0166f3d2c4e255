package app.types

import app.descriptors.TypeParameter
import app.report.ResolveAttributes

/** Stands for kotlin-reflect's TypeParameterUpperBoundEraser (getErasedUpperBound) as app.report.SaveCaptureAction calls it. */
interface UpperBoundResolver {
    fun resolve(typeParameter: TypeParameter, attributes: ResolveAttributes): Any
}
