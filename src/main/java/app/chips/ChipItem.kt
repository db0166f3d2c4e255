package app.chips

/** An option of a captured list control: its text, the control's type or index, and whether it was picked. */
class ChipItem(@JvmField val name: String, @JvmField val position: Int, @JvmField val selected: Boolean)
