package app.forms.subform

import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import app.binding.SubFormCodeMetadataBinding
import catalog.sync.DownloadProgress
import catalog.sync.Status
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import app.session.continuation.BaseSubFormFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.parse.Metadata
import app.parse.Status2
import state.FormStateData
import forms.ui.FormSummaryUi

/**
 * Sub-form with a code entry, a yes/no radio group and amount limits.
 * Its state is built as a list of [Metadata] entries.
 */
class SubFormFragment : BaseSubFormFragment<SubFormCodeMetadataBinding>(SubFormCodeMetadataBinding::inflate), RadioGroup.OnCheckedChangeListener {
    @JvmField
    var complete = false
    @JvmField
    var minAmount: Double = 0.0
    @JvmField
    var maxAmount: Double = 0.0

    @JvmField
    var subFormTitle: String? = null

    override fun setMinAmount(minAmount: Double) {
        this.minAmount = minAmount
    }

    override fun setMaxAmount(maxAmount: Double) {
        this.maxAmount = maxAmount
    }

    override fun setupViews() {
        runWithBinding {

            it.codeHolder.mode = CodeEntryLayout.Mode.BOTH // QR and text
            it.codeHolder.setListener(::validate)
            it.radioGroup.setOnCheckedChangeListener(this@SubFormFragment)
            // The code's scan icon switches to the scanner; the status title asks for the
            // catalog's rows again; the validate button looks the typed code up in them.
            it.inputLayout.setEndIconOnClickListener(FormClickListener(this@SubFormFragment, 0))
            it.title.setOnClickListener(FormClickListener(this@SubFormFragment, 1))
            it.validate.setOnClickListener(app.camera.ClickHandler(17, it, this@SubFormFragment))
        }
    }

    override fun onDestroyView() {
        // Detached before the view is torn down so a late check change cannot reach a cleared
        // binding.
        binding?.radioGroup?.setOnCheckedChangeListener(null)
        subFormState?.resetSubFormsView()
        super.onDestroyView()
    }

    override fun getFormType(): Int
        = 16

    private fun FormSummaryUi?.isRequired(): Boolean
        = this is FormStateData && rightInformation

    private fun FormSummaryUi?.shouldShow(): Boolean
        = if (this !is FormStateData) false else {
            // Shown only when entries were added beyond the first INITIAL_STATE (4) or text was
            // typed; a non-FormStateData state never shows an error.
            metadata.size > INITIAL_STATE || !value.isBlank()
        }

    override suspend fun shouldShowError(): Boolean {
        val state = buildFormState()
        return binding != null && state.shouldShow()
    }

    override suspend fun getStatus(): SubFormStatus {

        return when (val formData = buildFormState()) {
            !is FormStateData -> SubFormStatus.UNKNOWN
            else -> when {
                // An optional sub-form still counts as COMPLETE when it has both text and more
                // than four entries; otherwise it stays OPTIONAL.
                !formData.isRequired() -> if (!formData.value.isBlank() && formData.metadata.size > INITIAL_STATE) SubFormStatus.COMPLETE else SubFormStatus.OPTIONAL
                isStatusValid() -> SubFormStatus.COMPLETE
                else -> SubFormStatus.INCOMPLETE

            }
        }
    }

    /**
     * True only for a required state with non-blank text and more than INITIAL_STATE entries, so
     * optional forms never pass here.
     */
    suspend fun isStatusValid(): Boolean
        = buildFormState().let { state ->

            when {
                state !is FormStateData -> false
                !state.isRequired() -> false
                state.metadata.size <= INITIAL_STATE -> false /* nothing beyond the initial entries */
                state.value.isBlank() -> false /* empty text */

                else -> true
            }
        }


    fun isComplete(): Boolean
        = complete


    /**
     * Returns null when the binding is gone or the root view carries no FormStateData tag; the
     * tagged state is copied, never modified.
     */
    override suspend fun buildFormState(): FormSummaryUi? {

        var result: FormSummaryUi? = null

        binding?.run {

            /*  Use the form info that was first passed to the fragment as base for the current form state. */
            val state = root.getTag(R.id.summary) as? FormStateData ?: return null

            val targetCode = input.text?.toString() ?: ""

            val code = codeHolder.content()

            // Any checked id other than R.id.yes, including none checked (-1), counts as not
            // required.
            val required = radioGroup.checkedRadioButtonId == R.id.yes

            val enabled = input.let { view ->

                val text = view.text

                // Falls back to the state's placeholder unless it is blank, so a blank placeholder
                // and focused non-blank input give the same label.
                if (view.isFocused && text != null && !text.isBlank() ) getString(R.string.form_code_enabled) else ( // Text input focus state
                        state.format?.takeIf { !it.isBlank() } ?: getString(R.string.form_code_enabled)
                        )
            }

            val codeEnquiryDescription =(
                    if(required) R.string.form_description_enquiry_yes else R.string.form_description_enquiry_no
                    ).let(::getString)



            val codeTargetLabel  = getString(R.string.form_label_code)

            /* Entries with these keys are replaced by the values entered here. */
            val hiddenFields = listOf(
                codeTargetLabel,

                getString(R.string.form_label_enquiry),

                getString(R.string.form_label_policy))

            // The code entry comes first, then the remaining base entries, then enquiry and
            // policy, so items.size is always at least 3 plus the unfiltered base entries.
            // value (text), format (placeholder), metadata (items), right information (required),
            // observations (code), position (min/max amount); mask 0 takes every one given here.
            @Suppress("UNCHECKED_CAST")
            result  = FormStateData.copy(
                state,
                targetCode,
                enabled,
                listOf(Metadata(codeTargetLabel, targetCode)).plus(
                    (state.metadata as List<Metadata>).filter { !(it.key in hiddenFields) }
                ).plus(listOf(
                    Metadata(getString(R.string.form_label_enquiry), codeEnquiryDescription),
                    Metadata(getString(R.string.form_label_policy), code)
                )),
                required, code, minAmount, maxAmount, 0
            )
        }


        return result
    }


    private fun validate(id: Int?)
        = runWithBinding { update(it, id) }


    private fun update(binding: SubFormCodeMetadataBinding, checkedId: Int?)
        = with(binding){
            // checkedId is null when the call comes from the code entry listener, which counts the
            // same as "no".
            with(FieldVisibilityAction(this@SubFormFragment, checkedId, 0))
            {
                invoke(binding)
            }

        }


    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int)
        = validate(checkedId)


    override suspend fun publishState(formDisplayData: FormSummaryUi?) {
        runWithBindingSuspend {
            ResultBindingCoroutine(formDisplayData, this).run { it.bind() }
        }
    }


    /** A catalog download's progress (the container's control updates) shows on the status title, as the catalog screen shows it. */
    override fun fetchNextSubForm(controlId: String, control: Any?) {
        val progress = control as? DownloadProgress ?: return
        val status = when (progress.state) { Status.Finished -> Status2.Synchronized; Status.Error -> Status2.UnSynchronized; else -> Status2.INFO }
        lifecycleScope.launch { applyInput(status, "${progress.progress.toInt()}%", null) }
    }

    override suspend fun applyInput(status: Status2?, targetCode: String?, code: String?) {
        withContext(Dispatchers.Main, ShowMessageLambda(this@SubFormFragment, targetCode, status, null) as suspend CoroutineScope.() -> Unit)
    }

    override suspend fun submitAnswers(
        metadataList: List<Metadata>?,
        apiPath: String?,
        apiName: String?
    ) {
        runWithBindingSuspend {
            MetadataTextBuilder(this, apiPath.orEmpty(), apiName, metadataList.orEmpty()).run { it.buildText() }
        }
    }

    private companion object {
        /**
         * Entry count treated as the empty baseline; a state must hold more than this to show
         * errors or be valid.
         */
        const val INITIAL_STATE = 4
    }
}
