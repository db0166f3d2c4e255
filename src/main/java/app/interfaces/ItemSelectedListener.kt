package app.interfaces

/** The parent of a catalog bottom sheet: told of the value picked and its parsed response. */
interface ItemSelectedListener {
    fun onItemSelected(value: String, response: String?)
}
