package app.click

import android.view.View
import app.dialog.SearchFragment
import kotlin.jvm.internal.Ref

/** The search sheet's clear button: empties the search field, which refilters to the full list. */
class ClearClickListener(
    selection: Ref.IntRef,
    private val fragment: SearchFragment,
    query: String,
    kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding?.searchInput?.setText("")
    }
}
