package models

/** A row of a forms list: the form's [name] and the row [type]. */
data class FormListItem(val name: String, val type: Int)
