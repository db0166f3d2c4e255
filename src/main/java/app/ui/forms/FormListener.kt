package app.ui.forms

import menu.data.MenuItem2

/** Receives the item picked in a FormDetailFragment menu. */
interface FormListener {
    fun onSubFormSelected(item: MenuItem2)
}
