package app.activity.items

/** One chip or info row of an activity: type 0 a tag, 1 a reference (key and value). */
data class ActivityItemUi(val type: Int, val index: Long, val value: String)
