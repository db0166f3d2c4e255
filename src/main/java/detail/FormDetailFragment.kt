package detail

import databinding.FormDetailBinding

/** The form detail screen: runs actions after a delay on its view and collects its forms into the binding. */
interface FormDetailFragment {
    fun runDelayed(action: () -> Any?, delay: Long)

    suspend fun collectForms(binding: FormDetailBinding)
}
