/*
 * Builds the menu items for FormDetailFragment and hands them to ListDeliverer on the main
 * dispatcher. The fragment's selectedPosition picks the source: 0 reads the teams string array, 1
 * the colors array, and anything else gives an empty list. Without a context nothing is loaded or
 * delivered.
 */
package app.ui.forms

import android.content.Context
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import menu.data.MenuData
import menu.data.MenuItem2

class LoadDialogItemsJob(
    private val fragment: FormDetailFragment
) {
    suspend fun run() {
        val ctx = fragment.context ?: return

        // API 33 and up read extras through the typed getParcelable.
        val extras = if (Build.VERSION.SDK_INT >= 33) {
            fragment.arguments?.getParcelable("dialog_extras", MenuData::class.java)
        } else {
            fragment.arguments?.getParcelable<MenuData>("dialog_extras")
        }

        val identifier = fragment.selectedPosition
        val items = if (identifier == 0) {
            loadItems(ctx, extras, R.array.dialog_standard_teams, 1)
        } else if (identifier == 1) {
            loadItems(ctx, extras, R.array.dialog_standard_colors, 4)
        } else {
            emptyList<MenuItem2>()
        }

        withContext(Dispatchers.Main, ListDeliverer(fragment, items, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    private fun loadItems(
        ctx: Context,
        extras: MenuData?,
        arrayRes: Int,
        identifier: Int
    ): List<MenuItem2> {
        val items = ctx.resources.getStringArray(arrayRes)
        val iterator = items.withIndex()
        val mappedList = ArrayList<MenuItem2>(items.size)
        // Every entry needs a "|" or itemArray[1] throws. An unknown drawable name gives resource
        // id 0 from getIdentifier.
        for (item in iterator) {
            // each entry is "drawableName|label"
            val itemArray = item.value.split("|")
            // Ids are 1-based (index + 1), and only the entry whose index equals identifier is
            // marked. For example, for colors identifier 4 marks the fifth entry, id 5.
            mappedList.add(
                MenuItem2(
                    item.index + 1,
                    itemArray[1],
                    ctx.resources.getIdentifier(
                        itemArray[0],
                        "drawable",
                        ctx.packageName
                    ),
                    item.index == identifier,
                    extras
                )
            )
        }
        return mappedList
    }
}
