package app.events

import android.os.Parcel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.FragmentRouter
import base.BaseBindingFragment
import app.binding.ProgressFabListBinding
import app.consent.Logger2
import app.dialog.model.DialogButtonStructUi
import app.dialog.model.DialogStructUi
import app.dialogs.FirelogLogger
import app.form.ui.RejectedSubFormUi
import app.forms.SubFormsViewModel
import app.ui.forms.AuthViewModel
import app.ui.forms.ViewLifecycleListener
import app.upload.S3UploadStorage
import app.vision.telemetry.ByteWriterUtils
import ui.adapters.MenuAdapter

/**
 * Acts as the click handler for rejected sub-form rows and as the listener for its own dialog
 * buttons.
 */
class RejectFormsFragment : BaseBindingFragment<ProgressFabListBinding>(), (RejectedSubFormUi) -> Unit,
    ViewLifecycleListener {

    val viewModel: SubFormsViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory() },
    )

    var adapter: MenuAdapter? = null

    override fun inflater(): (LayoutInflater, ViewGroup?, Boolean) -> ProgressFabListBinding = ProgressFabListBinding::inflate

    override fun isAppBarVisible(): Boolean = false

    /**
     * Clears the logger provider on the shared storage and drops the adapter so neither keeps this
     * view alive after it is gone; the cast fails if the storage is any other type.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val s3Upload = viewModel.s3Storage as S3UploadStorage
        s3Upload.asgLoggerProvider = null
        adapter = null
    }

    override fun inject() {
        component = ByteWriterUtils.appComponent(this)
            .formsComponent()
            .rejectFormsComponent()
            .build()
    }


    /**
     * Parcel methods are no-ops, so nothing of this fragment's state is written out.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    override fun invoke(rejected: RejectedSubFormUi) {
        // Statuses -88, DEFAULT_CODE (0) and 2 show a single-button dialog with no argument;
        // status 1 offers reuse of the photo; any other status opens the form.
        when (rejected.status) {
            -88,
            DEFAULT_CODE,
            2 -> {
                val buttons = listOf(
                    DialogButtonStructUi(
                        title = 2131886508,
                        onClickListener = this,
                        argument = null,
                    ),
                )
                FirelogLogger.showDialog(
                    this,
                    DialogStructUi(2131886202, 2131886203, false, true, buttons),
                )
            }

            1 -> {
                val buttons = listOf(
                    DialogButtonStructUi(
                        title = R.string.btn_use,
                        onClickListener = this,
                        argument = rejected.photoId,
                    ),
                )
                FirelogLogger.showDialog(
                    this,
                    DialogStructUi(R.string.photo_check, R.string.photo_check_warning, false, true, buttons),
                )
            }

            else -> dispatch { it.openRejectedForm(rejected) }
        }
    }

    override fun setUpAdapter() {
        // Row removal is delegated to the view model; the adapter only reports which row.
        adapter = MenuAdapter(this, { viewModel.remove(it) }, 0)
        withBinding {
            list.setViewAdapter(adapter)
        }
    }

    override fun setUpListeners() {
        withBinding {
            fab.setOnClickListener { viewModel.uploadAll() }
        }
    }

    override fun screenName(): String = "RejectForms"

    /**
     * Only the button titled btn_use triggers an upload; every button, including the other
     * dialog's, still dismisses the dialog.
     */
    override fun onDialogButtonClick(dialog: AuthViewModel, which: Int, tag: Any?) {
        if (which == R.string.btn_use) {
            Logger2.showMessage(this, R.string.rejected_photo_uploading)
            // tag.toString() turns a null tag into the text "null", so this relies on the photo id
            // being set for this button.
            FragmentRouter.sendRejectedPhoto(this, tag.toString())
        }
        dialog.dismiss()
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
