package app.binding

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.solbeno.presentation.R

/** Binding of search_layout: the search field, its clear button and the result list. */
class SearchBinding private constructor(
    val root: LinearLayout,
    val searchInput: EditText,
    val clearButton: MaterialButton,
    val list: RecyclerView,
) {
    val progressBar: android.widget.ProgressBar get() = root.findViewById(R.id.progressBar)
    /** The back icon, shown while a level of the catalog has been picked. */
    val icon: View get() = root.findViewById(R.id.icon)
    companion object {
        @JvmStatic
        fun bind(view: View) = SearchBinding(view as LinearLayout, view.findViewById(R.id.searchInput), view.findViewById(R.id.clearButton), view.findViewById(R.id.list))
    }
}
