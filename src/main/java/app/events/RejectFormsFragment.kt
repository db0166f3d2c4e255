/*
 * Fragment listing rejected sub-forms, which acts as a function of RejectedSubFormUi choosing by
 * status. Statuses -88, 0 and 2 show an info dialog with one untagged button. Status 1 asks to
 * confirm using the item's photo, with the photo id passed to the button. Every other status opens
 * UploadFragment for the item. Dialog clicks return through onDialogButtonClick. Binding setup
 * goes through RejectFormsBindAction codes 0 and 2. onDestroyView clears the storage's sync
 * listener and the adapter.
 */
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
import util.PreferencesDefaults as FirelogLogger
import app.form.ui.RejectedSubFormUi
import app.forms.SubFormsViewModel
import app.forms.upload.UploadFragment
import com.solbeno.presentation.MainActivity
import app.ui.forms.AuthViewModel
import app.ui.forms.ViewLifecycleListener
import app.upload.PhotoStorage as S3UploadStorage
import app.forms.ui2.component
import app.forms.ui2.formComponent
import app.forms.ui2.viewComponent
import ui.adapters.MenuAdapter

class RejectFormsFragment : BaseBindingFragment<ProgressFabListBinding>(), (RejectedSubFormUi) -> Unit,
    ViewLifecycleListener {

    /**
     * The ViewModel is scoped to this fragment, not the activity, and is built by the base class's
     * viewModelFactory.
     */
    val viewModel: SubFormsViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory },
    )

    var adapter: MenuAdapter? = null

    override fun inflater(): (LayoutInflater, ViewGroup?, Boolean) -> ProgressFabListBinding = ProgressFabListBinding::inflate

    override fun isAppBarVisible(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        // The cast throws if the storage is not a PhotoStorage. Clearing the listener stops the
        // storage from calling back into this fragment once its view is gone.
        val s3Upload = viewModel.s3Storage as S3UploadStorage
        s3Upload.setSyncListener(null)
        adapter = null
    }

    override fun inject() {
        viewComponent = component().formComponent().viewComponent().build()
    }


    override fun describeContents(): Int = 0

    /**
     * Writes nothing, so a parcelled copy carries no state.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    override fun invoke(rejected: RejectedSubFormUi) {
        // For example, status 3 matches no listed case and opens the upload screen.
        when (rejected.status) {
            -88,
            DEFAULT_CODE,
            2 -> {
                val buttons = listOf(
                    DialogButtonStructUi(2131886508, 0, 0, this, null),
                )
                FirelogLogger.showDialog(
                    this,
                    DialogStructUi(2131886202, 2131886203, false, true, buttons, 1),
                )
            }

            1 -> {
                val buttons = listOf(
                    DialogButtonStructUi(R.string.btn_use, 0, 0, this, rejected.photoId),
                )
                FirelogLogger.showDialog(
                    this,
                    DialogStructUi(R.string.photo_check, R.string.photo_check_warning, false, true, buttons, 1),
                )
            }

            // The retake screen opens over the current one; Back returns here.
            else -> withActivity<MainActivity> {
                it.supportFragmentManager.beginTransaction()
                    .replace(com.solbeno.presentation.R.id.main_container, UploadFragment().also { f -> f.rejectedSubForm = rejected }, "UploadView")
                    .addToBackStack("UploadView")
                    .commit()
            }
        }
    }

    override fun setUpAdapter() {
        // A long press on a row asks to confirm its photo's removal; the adapter only reports which row.
        adapter = MenuAdapter(this, { RejectFormsBindAction(this, 1).invoke(it) }, 0)
        withBinding(RejectFormsBindAction(this, 0))
    }

    override fun setUpListeners() {
        withBinding(RejectFormsBindAction(this, 2))
    }

    override fun screenName(): String = "RejectForms"

    override fun onDialogButtonClick(dialog: AuthViewModel, which: Int, tag: Any?) {
        // The button id is compared with the one given to the status-1 dialog's button, so only
        // that confirmation uploads. A null tag would be sent as "null". Every click dismisses the
        // dialog.
        if (which == R.string.btn_use) {
            Logger2.showMessage(this, R.string.rejected_photo_uploading)
            FragmentRouter.sendRejectedPhoto(this, tag.toString())
        }
        dialog.dismiss()
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
