/*
 * Handles clicks on a catalog control by launching a sub-form coroutine on the IO dispatcher, in a
 * scope obtained from the owner's fragment. The primary constructor leaves mode at 0. In that mode
 * a click does something only if the control is editable: it starts subFormPairCoroutine with the
 * control id and its CatalogConfig mainId, then updates the owner's viewF text and background. The
 * secondary constructor takes the same arguments in reverse order and sets mode 1. In mode 1 every
 * click starts subFormFieldCoroutine, whatever the control's editability.
 */
package app.catalog2

import android.view.View
import android.widget.TextView
import app.R
import app.catalog.CatalogSubFormFragment
import app.catalog.subFormFieldCoroutine
import app.catalog.subFormPairCoroutine
import app.parse.BasicControl
import app.parse.CatalogConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.reflect.CoroutineScopes

class ControlClickListener(
    private val control: BasicControl,
    private val owner: CatalogHolder
) : View.OnClickListener {
    private var mode: Int = 0

    override fun onClick(view: View) {
        if (mode != 0) {
            val l = owner.listener
            if (l != null) {
                val catalogSubFormFragment = l as CatalogSubFormFragment
                CoroutineScopes.scopeOf(catalogSubFormFragment.K0())
                    .launch(
                        Dispatchers.IO,
                    ) { subFormFieldCoroutine(catalogSubFormFragment, control.id) }
            }
        } else if (control.isEditable) {
            val l = owner.listener
            if (l != null) {
                val catalogSubFormFragment = l as CatalogSubFormFragment
                CoroutineScopes.scopeOf(catalogSubFormFragment.K0())
                    .launch(
                        Dispatchers.IO,
                    ) {
                        subFormPairCoroutine(
                            catalogSubFormFragment,
                            control.id,
                            (control.configs as CatalogConfig).mainId
                        )
                    }
            }
            // This view update runs even when no listener is set and no coroutine is launched.
            val binding = owner.binding
            (binding.viewF as TextView).text = view.context.getString(R.string.serial_number)
            (binding.viewF as TextView).setBackgroundResource(2131230878)
        }
    }

    constructor(
        owner: CatalogHolder,
        control: BasicControl
    ) : this(control, owner) {
        this.mode = 1
    }

}
