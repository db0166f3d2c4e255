package fieldmodel

/** One option of a select field: the id saved for it and the text shown. */
data class FieldOption(val id: String, val label: String)
