/*
 * Feeds each synForms list to the adapter, showing progress while the list is empty.
 */
package app.forms.ui2

import app.binding.CompleteFormsViewBinding
import app.analytics.showOrHide

suspend fun CompleteFormsView.CompleteFormsStateCollector(binding: CompleteFormsViewBinding): Nothing =
    viewModel.synForms.collect {

            adapter?.submitList(it)

            binding.progress.showOrHide(it.isEmpty())

            binding.list.itemAnimator = null
        }
