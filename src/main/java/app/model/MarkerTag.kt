package app.model

/** The tag of a map marker that stands for the item at [index]. */
class MarkerTag(val index: Int)
