/*
 * Stores a BasicSubFormPayload tag on the binding's root view under a fixed resource id, then
 * shows it on the main thread. Any other FormSummaryUi is ignored.
 */
package app.catalog

import app.binding.SubFormBasicControlsBinding
import app.parse.BasicSubFormPayload
import forms.ui.FormSummaryUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    internal suspend fun subFormTagCoroutine(binding:SubFormBasicControlsBinding, tag:FormSummaryUi,fragment: CatalogSubFormFragment ){
        if(tag !is BasicSubFormPayload)return
        binding.root.setTag(2131296823, tag)
        withContext(Dispatchers.Main){
            fragment.showPayload(binding, tag)
        }
    }
