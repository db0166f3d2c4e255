package formui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.events2.ChatDetailAction
import app.forms.FormViewModel
import app.util.appComponent
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import com.solbeno.presentation.services.AppService
import databinding.FormBinding
import forms.ui.FormArguments
import util.PreferencesDefaults

/**
 * A form screen (layout form): the form's name, its fields (child [FieldFragment]s, counted in the
 * toolbar as filled/all) and the save button, which sends the capture.
 */
class FormFragment : Fragment(R.layout.form) {
    private val viewModel: FormViewModel by viewModels { appComponent(this).viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ChatDetailAction(29, this).invoke(FormBinding.bind(view))
    }

    fun formViewModel(): FormViewModel = viewModel

    /** The form and capture the screen shows (argument "arguments"). */
    fun formArguments(): FormArguments? =
        arguments?.let { PreferencesDefaults.getParcelableCompat(it, "arguments", FormArguments::class.java) }

    /** Shows the form's name. */
    suspend fun observeForm(binding: FormBinding) {
        viewModel.formDetails.collect { binding.title.text = it.name }
    }

    /** Once the capture is complete the screen closes. */
    suspend fun observeEvents() {
        viewModel.completionFlag.collect { if (it) parentFragmentManager.popBackStack() }
    }

    fun refreshProgress() {
        val fields = childFragmentManager.fragments.filterIsInstance<FieldFragment>()
        view?.let { FormBinding.bind(it).toolbar.subtitle = "${fields.count { field -> !field.value.isNullOrEmpty() }}/${fields.size}" }
    }

    /** Sends the captured form (the service's send action with the capture id). */
    fun onSaveClick() {
        val captureId = formArguments()?.captureId ?: return
        val intent = Intent(requireContext(), AppService::class.java)
            .setAction(AppService.ACTION_SENT_FORM_DATA_BY_CAPTURE_ID)
            .putExtra("form_capture_id", captureId)
        ContextCompat.startForegroundService(requireContext(), intent)
    }

    fun onBackClick() = requireActivity().onBackPressedDispatcher.onBackPressed()

    /** Shows the whole title, which the toolbar may cut off. */
    fun onTitleClick(binding: FormBinding) {
        (activity as? MainActivity)?.handleText(binding.title.text.toString())
    }
}
