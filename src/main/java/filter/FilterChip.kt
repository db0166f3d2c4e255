package filter

/** A chip of the activity filter as the user set it: kind 0 a tag, kind 1 a reference ("key:\nvalue"). */
data class FilterChip(val kind: Int, val label: String, val selected: Boolean)
