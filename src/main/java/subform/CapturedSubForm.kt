package subform

/** A captured sub-form as a list row: the capture its detail screen opens. */
data class CapturedSubForm(val captureId: String)
