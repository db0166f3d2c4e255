/*
 * Routes clicks from many screens through one View.OnClickListener: the integer tag picks a
 * branch, and target and payload are cast to the types that branch expects, so each instance must
 * be built with a matching tag, target and payload or a cast throws ClassCastException. The
 * list-screen branches share one refresh pattern. They update the indicator and filter views,
 * clear the adapter's list, then launch a reload on the view model's IO dispatcher, sometimes
 * followed by a delayed action posted on the clicked view. The item branches take a callback from
 * an adapter and pass it the clicked item. The remaining branches reset a signature, validate a
 * code, open a crop screen, toggle the torch, hand back a captioned photo, or start a service with
 * an intent.
 */
package app.camera

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.activity2.ActivityViewModel2
import app.activity2.DelayedListContinuation
import app.activity2.LoadTask
import app.activity2.RouteRepositoryViewModel
import app.activity2.SynFormsViewModel
import app.activities.AssignedActivitiesFragment
import app.activities.CompleteActivitiesFragment
import app.activities.PendingActivitiesFragment
import app.activity3.ActivityUi
import app.adapter.MultiTypeAdapter
import app.analytics.hide
import app.analytics.sendActivityStatusDefault
import app.analytics.show
import app.analytics.showOrHide
import app.binding.CompleteFormsViewBinding
import app.binding.CounterListBinding
import app.binding.CounterListFabBinding
import app.binding.CounterRecyclerBinding
import app.binding.FabToolbarBinding
import app.binding.ListBinding
import app.binding.ProgressFabBinding
import app.binding.ProgressFabListBinding
import app.binding.SignatureBinding
import app.binding.SubFormCodeMetadataBinding
import app.capture.SubFormCaptureContainerFragment
import app.callback.SignatureListener
import app.catalog2.ButtonControl
import app.catalog2.ButtonHolder
import app.catalog2.ParseResultHolder
import app.chat.ui.ChatAdapter
import app.dispatch2.TaskRunnable as DelayedAction
import app.consent.Logger2
import app.dialog.model.DialogButtonStructUi
import app.events.AssignedFormsFragment
import app.events.RejectFormsFragment
import app.events2.ChatDetailAction
import app.filter3.CropFragment
import app.filter3.ScanPreviewFragment
import app.folios.FoliosFragment
import app.form.subform.DispatchPickAction
import app.form.subform.SubFormFragment
import app.form.ui.CapturedSubFormUi
import app.form.ui.RejectedSubFormUi
import app.forms.SynFormsViewModel as CompleteFormsViewModel
import app.forms.FormsViewModel
import app.forms.LoadAndEmitCoroutine
import app.forms.RefreshListCoroutine
import app.forms.subform.SubFormFragment as SubFormCodeFragment
import app.forms.subform.ValidateFieldCoroutine
import app.forms.ui2.CompleteFormsView
import app.forms.ui2.FormSubmissionDetailView
import app.functional.FunctionAdapter
import app.payload.CodePayload as ItemUi
import app.photosync.FetchAllFoliosTask
import app.photosync.FetchTodayFoliosTask
import app.photosync.FoliosViewModel
import app.parse.BasicControl
import app.payload.CodePayload
import app.parse.Option
import calnevex.CalneVexUi
import app.scanner.ScannerFragment
import app.signature.subform.SignatureSubFormFragment
import app.ui.actions.ActionLambda
import app.ui.binding.PhotoCropBinding
import app.ui.forms.AuthViewModel
import app.ui.model.ChatUi
import app.ui.model.UserUi
import ui.adapters.MenuAdapter
import app.view.CameraScreenBinding
import app.view.ResultScreenBinding
import subform.SubformItemAdapter
import menu.data.MenuItem2
import com.solbeno.camera.cv.TextArea
import com.solbeno.presentation.services.AppService
import forms.ui.FormUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The tag and the two untyped references are fixed at construction and never reassigned, so one
 * instance always performs the same branch for its view.
 */
class ClickHandler(val tag: Int, val target: Any?, val payload: Any?) : View.OnClickListener {

    /**
     * Matches tag against the fixed values 0 to 28. Any other value falls to the final branch,
     * which expects a FormSubmissionDetailView and a Bundle. Only the metadata-code branch returns
     * early, and only when its field is blank.
     */
    override fun onClick(view: View) {
        // Shared empty list handed to submitList by the branches that clear with an empty list
        // instead of null.
        val empty = emptyList<Nothing>()
        when (tag) {
            28 -> { // CompleteFormsView
                // Target must be the view binding and payload the forms view itself. The view
                // model cast uses the forms-package class aliased as CompleteFormsViewModel.
                val binding = target as CompleteFormsViewBinding
                val formsView = payload as CompleteFormsView
                
                // Shows inClass and hides conFilter before the list is cleared, so the loading
                // state is visible while the reload runs.
                binding.inClass.showOrHide(true)
                binding.conFilter.showOrHide(false)
                formsView.adapter?.submitList(empty)
                val viewModel = formsView.viewModel as CompleteFormsViewModel
                // The reload runs off the main thread on the view model's own IO dispatcher, with
                // RefreshListCoroutine given the view model as its only input.
                viewModel.viewModelScope.launch(viewModel.dispatcher.io, block = RefreshListCoroutine(viewModel))
                // A DelayedAction with tag 25 against the forms view is posted 600 ms later on the
                // clicked view; it is scheduled apart from the reload, not on its completion.
                view.postDelayed(DelayedAction(25, formsView), 600)
            }
            27 -> { // SubFormCaptureContainerFragment
                val binding = target as FabToolbarBinding
                val fragment = payload as SubFormCaptureContainerFragment
                // Only when the toolbar title is cut off
                if (binding.txTitleToolbar.getLayout().getText() != binding.txTitleToolbar.getText()) {
                    // ChatDetailAction with tag 28 wraps the toolbar binding and is the callback
                    // handed to showFullTitle.
                    val callback = ChatDetailAction(28, binding)
                    fragment.showFullTitle(callback)
                }
            }
            26 -> { // RejectFormsFragment
                val binding = target as ProgressFabListBinding
                val fragment = payload as RejectFormsFragment
                binding.indicatorView.show()
                // Clears with null here, while some other branches pass the shared empty list.
                fragment.adapter?.submitList(null)
                binding.conFilter.showOrHide(false)
                // The fetch starts before the service, so a service failure below leaves the
                // refresh running.
                fragment.viewModel.launchFetch(true)
                // Any exception from building or starting the service intent is logged through
                // Logger2 and does not escape onClick.
                try {
                    fragment.context?.let { ctx ->
                        val intent = Intent(ctx, AppService::class.java)
                        // The action string is the only data this intent carries; the final branch
                        // starts the same service with a different action and an extra.
                        intent.action = "com.solbeno.Evidence-upload-pending-rejected-photos"
                        // From API 26 the service is started with startForegroundService; below
                        // that, startService is used.
                        if (Build.VERSION.SDK_INT >= 26) {
                            ctx.startForegroundService(intent)
                        } else {
                            ctx.startService(intent)
                        }
                    }
                } catch (e: Exception) {
                    Logger2.logException(e)
                }
            }
            25 -> { // AssignedFormsFragment
                val binding = target as CounterRecyclerBinding
                val fragment = payload as AssignedFormsFragment
                // setLoading(true) takes the place of the direct indicator calls that other
                // branches make.
                fragment.setLoading(true)
                fragment.actionHandler?.submitList(null)
                binding.conFilter.showOrHide(false)
                val viewModel = fragment.viewModel as FormsViewModel
                // LoadAndEmitCoroutine gets the view model and true, launched on the view model's
                // IO dispatcher.
                viewModel.viewModelScope.launch(viewModel.dispatcher.io, block = LoadAndEmitCoroutine(viewModel, true))
            }
            24 -> { // FoliosFragment
                val binding = target as CounterListBinding
                val fragment = payload as FoliosFragment
                // submit receives null together with a DelayedAction of tag 24 wrapping the
                // binding.
                fragment.adapter?.submit(null, DelayedAction(24, binding))
                // With no arguments bundle, no fetch is launched, although the list was already
                // cleared above.
                fragment.arguments?.let { args ->
                    val type = args.getInt("folio_type")
                    if (type == 0) {
                        val viewModel = FoliosFragment.getFoliosViewModel(fragment)
                        viewModel.viewModelScope.launch(viewModel.dispatcher.io, block = FetchAllFoliosTask(viewModel, true))
                    } else {
                        val viewModel = FoliosFragment.getFoliosViewModel(fragment)
                        viewModel.viewModelScope.launch(viewModel.dispatcher.io, block = FetchTodayFoliosTask(viewModel, true))
                    }
                }
            }
            23 -> { // PendingActivitiesFragment
                val binding = target as ProgressFabBinding
                val fragment = payload as PendingActivitiesFragment
                binding.txMsgsList.show()
                binding.conFilter.hide()
                fragment.collectJob?.submitList(null)
                // The view model is cast to RouteRepositoryViewModel, and LoadTask receives only
                // that view model.
                val viewModel = fragment.viewModel as RouteRepositoryViewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher.io, block = LoadTask(viewModel))
            }
            22 -> { // CompleteActivitiesFragment
                val binding = target as ListBinding
                val fragment = payload as CompleteActivitiesFragment
                // Called with the fragment before any view is reset.
                sendActivityStatusDefault(fragment)
                binding.indicatorView.showOrHide(false)
                binding.txMsgsList.showOrHide(true)
                fragment.adapter?.submitList(null)
                // The view model is read through value and cast to the app.activity2
                // SynFormsViewModel, not to the forms-package class aliased as
                // CompleteFormsViewModel.
                val viewModel = fragment.viewModel.value as SynFormsViewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher.io, block = DelayedListContinuation(viewModel))
                // A DelayedAction with tag 23 runs against the fragment 1000 ms later, a longer
                // delay than the 600 ms in the complete-forms branch.
                view.postDelayed(DelayedAction(23, fragment), 1000)
            }
            21 -> { // AssignedActivitiesFragment
                val binding = target as CounterListFabBinding
                val fragment = payload as AssignedActivitiesFragment
                binding.txMsgsList.show()
                binding.inClass.hide()
                fragment.adapter?.submitList(empty)
                val viewModel = fragment.viewModelDelegate.value as ActivityViewModel2
                // This branch calls refresh(true) directly on the click thread instead of
                // launching a coroutine itself.
                viewModel.refresh(true)
            }
            20 -> { // DialogButtonStructUi
                val struct = target as DialogButtonStructUi
                val viewModel = payload as AuthViewModel
                // A null onClickListener makes the click do nothing. Otherwise it receives the
                // view model along with the button's title and argument.
                struct.onClickListener?.invoke(viewModel, struct.title, struct.argument)
            }
            19 -> { // SignatureBinding
                val binding = target as SignatureBinding
                val fragment = payload as SignatureSubFormFragment
                binding.signatureView.clear()
                // The flag is set right after clearing, so the cleared pad counts as a change.
                // tagSignature then runs on IO in the view lifecycle scope, which is cancelled
                // when the fragment's view is destroyed.
                fragment.signatureChanged = true
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { fragment.tagSignature() }
            }
            18 -> { // MultiTypeAdapter ItemUi
                val binding = target as MultiTypeAdapter
                val item = payload as ItemUi
                // Unchecked cast to a one-argument function of the item; a null callback makes
                // this cast throw.
                val listener = binding.callback as Function1<ItemUi, Unit>
                listener.invoke(item)
            }
            17 -> { // SubFormCodeMetadataBinding
                val binding = target as SubFormCodeMetadataBinding
                val fragment = payload as SubFormCodeFragment
                val code = binding.edtCodigoMetadatos.getText()
                // A null or whitespace-only code shows a short toast and returns before any
                // validation is launched.
                if (code == null || code.isBlank()) {
                    Toast.makeText(view.context, 2131886692, Toast.LENGTH_SHORT).show()
                    return
                }
                // Validation gets the fragment and binding and runs on IO in the view lifecycle
                // scope, so it is cancelled with the view.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { ValidateFieldCoroutine(fragment, binding).validate() }
            }
            16 -> { // CatalogSubFormFragment TimePicker
                val control = target as BasicControl
                val holder = payload as ButtonControl
                // Non-editable controls ignore the click, and an editable control with no listener
                // does nothing. The time listener receives the control's id and current response.
                if (control.isEditable) {
                    val listener = holder.listener
                    if (listener != null) {
                        listener.onTimeButtonClick(control.id, control.response)
                    }
                }
            }
            15 -> { // CatalogSubFormFragment option list
                val control = target as BasicControl
                val holder = payload as ParseResultHolder
                // Same guards as the time branch. Here configs must hold a String, or the cast
                // throws before the listener is called.
                if (control.isEditable) {
                    val listener = holder.listener
                    if (listener != null) {
                        listener.onCatalogDetailClick(control.id, control.configs as String)
                    }
                }
            }
            14 -> { // CatalogSubFormFragment DatePicker
                val control = target as BasicControl
                val holder = payload as ButtonHolder
                // Same guards again; the date listener receives the control's id and current
                // response.
                if (control.isEditable) {
                    val listener = holder.listener
                    if (listener != null) {
                        listener.onDateButtonClick(control.id, control.response)
                    }
                }
            }
            13 -> { // MultiTypeAdapter Option
                val binding = target as MultiTypeAdapter
                val option = payload as Option
                // A null callback here throws UninitializedPropertyAccessException naming
                // itemClickListener, instead of failing in the cast as in the other
                // MultiTypeAdapter branches.
                val listener = binding.callback as Function1<Option, Unit>?
                if (listener != null) {
                    listener.invoke(option)
                } else {
                    throw UninitializedPropertyAccessException("itemClickListener")
                }
            }
            12 -> { // MenuAdapter CatalogDataSource
                val binding = target as MenuAdapter
                val menuItem = payload as app.parse.CatalogDataSource
                // A missing onRejectClick throws the same UninitializedPropertyAccessException;
                // otherwise it receives the catalog data source item.
                val listener = binding.onRejectClick
                if (listener != null) {
                    listener.invoke(menuItem)
                } else {
                    throw UninitializedPropertyAccessException("itemClickListener")
                }
            }
            11 -> { // SubFormFragment
                val binding = target as SubFormFragment
                val pair = payload as ActivityResultLauncher<String>
                // launch is given no dispatcher, so it uses lifecycleScope's main dispatcher, and
                // DispatchPickAction runs there with the fragment and the launcher.
                val kClass = binding.viewLifecycleOwner.lifecycleScope
                kClass.launch { DispatchPickAction(binding, pair).run() }
            }
            10 -> { // MultiTypeAdapter MenuItem2
                val binding = target as MultiTypeAdapter
                val formStructUi = payload as MenuItem2
                val listener = binding.callback as Function1<MenuItem2?, Unit>
                listener.invoke(formStructUi)
            }
            9 -> { // SubformItemAdapter
                val binding = target as SubformItemAdapter
                val capturedSubFormUi = payload as CapturedSubFormUi
                val listener = binding.listener
                // Only the captured item's id reaches onDateSelected, and a null listener is
                // skipped.
                if (listener != null) {
                    listener.onDateSelected(capturedSubFormUi.id)
                }
            }
            8 -> { // MenuAdapter
                val binding = target as MenuAdapter
                val rejectedSubFormUi = payload as RejectedSubFormUi
                val listener = binding.onRejectClick
                // A missing onRejectClick fails with NullPointerException through the non-null
                // assertion.
                listener!!.invoke(rejectedSubFormUi)
            }
            7 -> { // MultiTypeAdapter FormUiModel
                val binding = target as MultiTypeAdapter
                val formUiModel = payload as FormUiModel
                // Here the callback is read as a SignatureListener, and a null one skips the call.
                val listener = (binding.callback as SignatureListener?)
                listener?.onSignatureChanged(formUiModel)
            }
            6 -> { // MultiTypeAdapter UserUi
                val binding = target as MultiTypeAdapter
                val userUi = payload as UserUi
                val listener = binding.callback as Function1<UserUi?, Unit>
                listener.invoke(userUi)
            }
            5 -> { // ChatAdapter
                val binding = target as ChatAdapter
                val chatUi = payload as ChatUi
                // onClick is called directly with the id, userId and username taken from the chat
                // item.
                binding.onClick.invoke(chatUi.id, chatUi.userId, chatUi.username)
            }
            4 -> { // MultiTypeAdapter ActivityUi
                val binding = target as MultiTypeAdapter
                val activityUi = payload as ActivityUi
                val listener = binding.callback as Function1<ActivityUi?, Unit>
                listener.invoke(activityUi)
            }
            3 -> { // MultiTypeAdapter CalneVexUi
                val binding = target as MultiTypeAdapter
                val calneVexUi = payload as CalneVexUi
                val listener = binding.callback as Function1<String?, Unit>
                // Only the item's id is passed, so the callback is cast as taking a String.
                listener.invoke(calneVexUi.id)
            }
            2 -> { // ScanPreviewFragment
                val binding = target as ScanPreviewFragment
                val uri = payload as PhotoCropBinding
                // getDocumentUri may return null, and then no crop screen opens.
                val fragment = binding.getDocumentUri()
                fragment?.let { documentUri ->
                    val cropFragment = CropFragment()
                    cropFragment.setArguments(Bundle().apply {
                        // The document URI reaches the crop fragment only through this arguments
                        // key.
                        putParcelable("document:uri", documentUri)
                    })
                    val fm = binding.childFragmentManager
                    val transaction = fm.beginTransaction()
                    transaction.addToBackStack(null)
                    // The transaction goes on the back stack, so back returns to the preview. The
                    // crop fragment replaces whatever sits in the container with progressFrame's
                    // id and is tagged with its class name.
                    transaction.replace(uri.progressFrame.id, cropFragment, CropFragment::class.java.name)
                    transaction.commit()
                }
            }
            1 -> { // ScannerFragment
                val fragment = target as ScannerFragment
                val binding = payload as CameraScreenBinding
                val manager = fragment.codeScanner
                val torchCallback = ActionLambda(2, fragment, binding)
                // Toggles the torch and follows its state
                manager.paused = manager.paused.not()
                try {
                    if (manager.paused) {
                        manager.camera.cameraControl.enableTorch(true)
                    } else {
                        manager.camera.cameraControl.enableTorch(false)
                    }
                } catch (e: Exception) {
                    // If enableTorch throws, the torch callback is invoked with null instead of a
                    // state.
                    torchCallback.invoke(null)
                }
                val torchState = manager.camera.cameraInfo.torchState
                var handlers = FunctionObserver(2, FunctionAdapter(0, torchCallback))
                // Each click registers another observer on the torch state, bound to the scanner's
                // lifecycle owner, so the callback follows later state changes.
                torchState.observe(manager.lifecycleOwner, handlers)
            }
            0 -> { // PhotoCaptionFragment
                val binding = target as ResultScreenBinding
                val fragment = payload as PhotoCaptionFragment
                // The caption comes from detailLabel, which must be a TextArea; a null text skips
                // the handoff.
                val textOverlayGlyph = (binding.detailLabel as TextArea).text?.toString()
                fragment.photoUri?.let { uri ->
                    if (textOverlayGlyph != null) {
                        val listener = fragment.listener
                        if (listener != null) {
                            // onFileReady runs only when a photo URI, a caption and a listener are
                            // all present.
                            listener.onFileReady(uri, textOverlayGlyph)
                        }
                    }
                }
            }
            else -> { // FormSubmissionDetailView
                val fragment = target as FormSubmissionDetailView
                val bundle = payload as Bundle
                // The toast is shown before the capture id is checked, so it appears even when the
                // bundle has no id.
                Logger2.showToast(fragment, 2131886631)
                val captureId = bundle.getString("capture_id")
                if (captureId != null) {
                    try {
                        val ctx = fragment.context
                        // The service starts only with an attached context and Q0 returning false;
                        // either failing skips it silently.
                        if (ctx != null && !fragment.Q0()) {
                            val intent = Intent(ctx, AppService::class.java)
                            intent.action = "com.solbeno.Evidence-force-sent-form-data-by-capture-id"
                            // The capture id travels in the form_capture_id extra; the version
                            // check and exception logging match the reject branch.
                            intent.putExtra("form_capture_id", captureId)
                            if (Build.VERSION.SDK_INT >= 26) {
                                ctx.startForegroundService(intent)
                            } else {
                                ctx.startService(intent)
                            }
                        }
                    } catch (e: Exception) {
                        Logger2.logException(e)
                    }
                }
            }
        }
    }
}
