/*
 * A fragment that lists the captured items of one sub-form and lets the user delete them.
 * initViews attaches the adapter, and observeState then sets the adapter's listener, starts
 * collecting captured items and triggers the first load. Deleting goes through two steps:
 * onDateSelected shows a confirmation dialog whose button carries the item id, and onItemClick
 * parses that id and launches the delete on the IO dispatcher. The adapter is owned by the view
 * and cleared in onDestroyView.
 */
package app.capture

import app.lambdas.TitleAction
import android.os.Parcel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseBindingFragment
import databinding.SimplifiedCapturedSubformsDetailViewBinding
import app.dialog.model.DialogButtonStructUi
import app.dialog.model.DialogStructUi
import dialogs.FormDialog
import app.ui.forms.ViewLifecycleListener
import forms.DeleteCapturedItem
import app.forms.FormViewModel
import kotlinx.coroutines.launch
import subform.SubformListener
import subform.SubformItemAdapter
import app.vision.telemetry.ByteWriterUtils
import util.PreferencesDefaults

class SimplifiedCapturedSubFormsFragment : BaseBindingFragment<SimplifiedCapturedSubformsDetailViewBinding>(), SubformListener, ViewLifecycleListener {
  /**
   * Built lazily from viewModelFactory, which initDependencies must assign first.
   */
  internal val viewModel: FormViewModel by viewModels(factoryProducer = { viewModelFactory })

  internal var adapter: SubformItemAdapter? = null

  override val isRetainingState: Boolean
    get() = true

  override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> SimplifiedCapturedSubformsDetailViewBinding
    get() = SimplifiedCapturedSubformsDetailViewInflater

  override val screenName: String
    get() = "SimplifiedCapturedSubFormsDetailView"

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the adapter keeps it from outliving the destroyed view; code that reads it must
    // allow for null.
    adapter = null
  }

  override fun onDateSelected(id: Long) {
    // The item id is passed as the button's data so it comes back to onItemClick.
    val buttons = listOf(DialogButtonStructUi(2131886212, 0, 0, this, id, 6))
    PreferencesDefaults.showDialog(this, DialogStructUi(2131886670, 2131886389, false, true, buttons, 1))
  }

  // The dialog button carries the selected item id as its data.
  override fun onItemClick(dialog: FormDialog?, which: Int, data: Any?) {
    val text = data?.toString()
    if (text != null) {
      // Throws NumberFormatException if the data is not a whole number.
      val id = text.toLong()
      val it = arguments?.getString("")
      // Without the string argument, no delete is launched.
      if (it != null) {
        val vm = viewModel
        vm.viewModelScope.launch(vm.dispatcher.ioDispatcher,
            block = DeleteCapturedItem(vm, it, id))
      }
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
  }

  override fun initDependencies() {
    viewModelFactory = ByteWriterUtils.componentOf(this).subcomponent().builder().build()
  }

  override fun initViews() {
    adapter = SubformItemAdapter(1)
    // Mode 0 attaches the adapter, which must already exist, to the list.
    withBinding(SubFormsBindingListener(this, 0))
  }

  override fun observeState() {
    // Mode 1 wires listeners, starts observation and loads the items.
    withBinding(SubFormsBindingListener(this, 1))
  }

  override fun dismissLoading() {
    parentFragmentManager.popBackStack()
  }

  override fun onOptionSelected(title: String) {
    // Forwards the chosen title to the binding through a TitleAction in mode 2.
    withBinding(TitleAction(title, 2))
  }

  override fun doOnConfirm() {
  }
}
