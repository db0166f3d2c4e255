package colors

/** Told the colour a ColorSeekBar was moved to. */
interface ColorChangeListener {
    fun onColorChangeListener(color: Int)
}
