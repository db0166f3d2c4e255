/*
 * Runs one of many UI actions for a single untyped callback value, picked by the integer type
 * fixed at construction, with target and argument holding the objects captured for it. invoke
 * casts the incoming value to the binding, state or activity its branch expects, then handles it
 * inline or passes it to bindAssignedList, bindPendingList, bindCalendar or bindDeviceInfo by
 * type; every type not matched there falls through to onActivity, which treats the value as the
 * main activity. Several branches build further ActionLambda instances (kinds 11, 13, 15, 17, 28)
 * and invoke them at once, so a list's scroll state is saved before navigating and tab searches
 * reuse the list branches. Shared state lives outside the class: the activity's scrollStates and
 * tabStates maps, fragments' view models and handlers, and a caller's LongRef. Each type fixes the
 * runtime classes of target, argument and value, and a mismatch throws ClassCastException.
 */
package app.ui.actions

import android.graphics.Bitmap
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.text.bold
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.activities.ActivitiesContainerFragment
import app.activities.AssignedActivitiesFragment
import app.activities.CompleteActivitiesFragment
import app.activities.PendingActivitiesFragment
import app.activity3.ActivityUi
import app.activity3.MainActivityUi
import app.activity3.PendingActivityUi
import app.adapter2.DateFormatter
import app.analytics.FormEvent
import app.analytics.FragmentRouter
import app.analytics.ViewUtils
import app.binding.CalendarBinding
import app.binding.CounterListFabBinding
import app.binding.CounterRecyclerBinding
import app.binding.DeviceInfoViewBinding
import app.binding.CounterListBinding as FoliosBinding
import app.binding.FrameTabsToolbarBinding
import app.binding.HintBinding
import app.binding.ImageProgressListBinding
import app.binding.ProgressFabBinding as PendingActivitiesBinding
import app.binding.PhotoViewerBinding
import app.binding.RelativeImagesListBinding
import app.binding.SignatureBinding
import app.binding.TabsToolbarBinding
import app.camera4.TaskRunnable
import forms.PhotoFragment as ActivityFormsFragment
import app.device2.DeviceInformationUi
import app.device2.PollingConfigUi
import app.dispatch.DispatchTask
import app.events.AssignedFormsFragment
import app.events.FormBindAction
import app.events.FormsContainerFragment
import app.events.PendingFormsFragment
import app.folios.FoliosFragment
import app.photosync.fetchAllFolios
import app.functional.CameraSetup
import photoform.HistoryFragment as PhotoViewerFragment
import app.lambda.BindingAction
import app.lambda.DispatchLambda
import analytics.AnalyticsLogger
import app.consent.Logger2
import com.google.maps.android.clustering.ClusterItem
import app.map.MarkerMapFragment
import app.map2.ActivityDetailFragment
import app.scan2.ActionRunnable
import app.scan2.ScanFragment
import app.scanner.ScannerFragment
import app.signature.subform.SignatureSubFormFragment
import app.text2.StringMapper
import app.ui.events.DeviceInfoFragment
import app.view.CameraScreenBinding
import app.vision.telemetry.ScreenUtils
import chat.ChatsFragment2
import chat.DeleteChatClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.maps.android.clustering.Cluster
import com.solbeno.codescanner.models.Code
import com.solbeno.presentation.MainActivity
import filter.CalendarFragment
import forms.ui.AssignedFormUi
import forms.ui.FormArguments
import forms.ui.FormUiModel
import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * Single-argument callback whose behaviour is selected by [type];
 * [target] and [argument] are the values captured for that callback.
 */
class ActionLambda(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : (Any?) -> Unit {

    /**
     * Calendar actions for kinds 20 and 21; any kind other than 20 takes the second branch, so
     * target and argument must then be the fragment and an event list.
     */
    fun bindCalendar(binding: CalendarBinding) {
        when (type) {
            // Kind 20 reads the events of the tapped date synchronously from the calendar view,
            // then hands date, fragment and events to TaskRunnable kind 20 after a 200 ms delay on
            // the root view's queue.
            20 -> {
                val date = target as Date
                val events = binding.calendar.getEvents(date)
                val fragment = argument as CalendarFragment
                binding.root.postDelayed(TaskRunnable(date, fragment, events, 20), 200L)
            }
            else -> {
                val fragment = target as CalendarFragment
                val events = argument as List<*>?
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.markEvents(events, binding)
                }
            }
        }
    }

    /**
     * Assigned-activities list actions: kind 10 filters by day, kind 11 saves the scroll position
     * and any other kind (13, from a tab search) runs a text search.
     */
    fun bindAssignedList(binding: CounterListFabBinding) {
        when (type) {
            // A null date is passed straight through to the view model's search.
            10 -> {
                val fragment = target as AssignedActivitiesFragment
                val date = argument as LocalDateTime?
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // The day filter: the activities of that day, with no tag or reference query.
                    fragment.viewModel.value.search("", "", date)
                }
            }
            // Here target is the main activity, not the fragment; the layout manager's saved
            // state, or null with no layout manager, is stored under the key that the activities
            // tab code uses for this list.
            11 -> {
                val state = binding.recyclerView.layoutManager?.onSaveInstanceState()
                (target as MainActivity).scrollStates["AssignedActivitiesView"] = state
            }
            else -> {
                // Before searching, the empty view is hidden and the adapter emptied, so old
                // results never show beside the loading indicator while the query runs.
                ViewUtils.setVisible(binding.emptyView, false)
                val fragment = target as AssignedActivitiesFragment
                fragment.adapter?.submitList(null)
                fragment.showLoading()
                val viewModel = fragment.viewModel.value
                val query = argument as String
                // The search runs in the view model's own scope on its background dispatcher, so
                // it is not bound to the fragment's view lifecycle.
                viewModel.viewModelScope.launch(viewModel.dispatchers.background) {
                    viewModel.search(query)
                }
            }
        }
    }

    /**
     * Fills the device information screen: kind 23 builds the summary text and sync status from a
     * DeviceInformationUi, any other kind (24) shows the polling configuration.
     */
    fun bindDeviceInfo(binding: DeviceInfoViewBinding) {
        when (type) {
            23 -> {
                // The text is assembled as alternating bold labels from string resources and plain
                // values, each on its own line.
                val builder = SpannableStringBuilder()
                val fragment = argument as DeviceInfoFragment
                builder.bold { append(fragment.getString(2131886217)) }
                builder.append("\n")
                val info = target as DeviceInformationUi
                builder.append(info.alias)
                builder.append("\n")
                builder.bold { append(fragment.getString(2131886281)) }
                builder.append("\n")
                val registeredAt = info.installationDate
                builder.append(registeredAt)
                builder.append("\n")
                builder.bold { append(fragment.getString(2131886684)) }
                builder.append("\n")
                // With no context (fragment detached) the install date value is null, so that line
                // stays empty but the following newline is still appended.
                val context = fragment.context
                // Date of the installed package, shown only when it is newer than the registration date
                val installDate = if (context != null) {
                    try {
                        // The install time is the last-modified time of the installed package
                        // file, turned into a LocalDateTime in the device's default time zone.
                        val sourceDir = context.packageManager
                            .getApplicationInfo(context.packageName, 0).sourceDir
                        val modified = LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(File(sourceDir).lastModified()),
                            ZoneId.systemDefault()
                        )
                        // Example: if registration parses to the first of a month and the package
                        // file was modified on the tenth, the formatted tenth is shown; an equal
                        // or earlier time gives "N/D".
                        if (modified.isAfter(DateFormatter.parse(registeredAt))) {
                            DateFormatter.format(modified)
                        } else {
                            "N/D"
                        }
                    } catch (e: Exception) {
                        // Any failure here, such as a missing package or an unparsable
                        // registration date, is logged and the value falls back to "N/D".
                        Logger2.logException(e)
                        "N/D"
                    }
                } else {
                    null
                }
                // A blank formatted date also shows as "N/D".
                installDate?.let { builder.append(if (it.isBlank()) "N/D" else it) }
                builder.append("\n")
                builder.bold { append(fragment.getString(2131886123)) }
                builder.append("\n")
                val version = info.appVersion
                // A blank app version shows as "N/D" instead of an empty line.
                builder.append(if (!version.isBlank()) version else "N/D")
                // SPANNABLE keeps the bold spans of the builder in the text view.
                binding.infoText.setText(builder, TextView.BufferType.SPANNABLE)
                val status = info.camQuality
                // camQuality values 0 and 1 share one string; 2 has its own; every other value,
                // including negatives, takes the third.
                val statusRes = when (status) {
                    0, 1 -> 2131886338
                    2 -> 2131886384
                    else -> 2131886267
                }
                binding.syncStatusText.setText(statusRes)
            }
            else -> {
                // Kind 24 reads the polling profile and status from PollingConfigUi.
                val config = target as PollingConfigUi
                val fragment = argument as DeviceInfoFragment
                // Only profile ids "1" to "4" map to localized names; any other id, including an
                // empty one, shows the literal text "Unknown".
                val mode = when (config.profileId) {
                    "1" -> fragment.getString(2131886554)
                    "2" -> fragment.getString(2131886557)
                    "3" -> fragment.getString(2131886553)
                    "4" -> fragment.getString(2131886556)
                    else -> "Unknown"
                }
                binding.modeText.text = mode
                // Status ids 1, 3 and 4 each have their own drawable; 2 and every other id share
                // the default one.
                val levelRes = when (config.statusId) {
                    1 -> 2131231123
                    3 -> 2131230937
                    4 -> 2131230936
                    else -> 2131230938
                }
                // The four arguments are start, top, end and bottom, so the drawable is placed
                // below the text.
                binding.levelIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, levelRes)
                // The frequency is shown with an "s" suffix, so 30 displays as "30s".
                binding.intervalText.text = "${config.updateFrequency}s"
                val enabledRes = if (config.requireActivityRecognition) 2131230874 else 2131230873
                binding.enabledIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, enabledRes)
            }
        }
    }

    /**
     * Pending-activities list actions: kind 15 saves the scroll position and any other kind (17,
     * from a tab search) runs a text search.
     */
    fun bindPendingList(binding: PendingActivitiesBinding) {
        when (type) {
            15 -> {
                // As with kind 11, target is the main activity and the state is stored under the
                // pending list's key.
                val state = binding.recyclerView.layoutManager?.onSaveInstanceState()
                (target as MainActivity).scrollStates["PendingActivitiesView"] = state
            }
            else -> {
                ViewUtils.setVisible(binding.emptyView, false)
                val fragment = target as PendingActivitiesFragment
                fragment.collectJob?.submitList(null)
                // BindingAction kind 2 with true is run on the fragment's binding only when that
                // binding exists; the search is launched either way.
                val showLoading = BindingAction(2, true)
                fragment.binding?.let { showLoading.invoke(it) }
                val viewModel = fragment.viewModel
                val query = argument as String
                viewModel.viewModelScope.launch(viewModel.dispatcher.background) {
                    viewModel.search(query)
                }
            }
        }
    }

    /**
     * Actions that need the main activity, which invoke passes as the value for every type it does
     * not handle itself.
     */
    fun onActivity(activity: MainActivity) {
        when (type) {
            8 -> {
                // The remembered tab index comes from the activity's tabStates; a missing entry
                // selects tab 0, and an index the tab layout does not have makes getTabAt return
                // null so nothing happens.
                val position = activity.tabStates["ActivitiesTabsTabsState"] as Int? ?: 0
                val binding = argument as FrameTabsToolbarBinding
                val tab = binding.tabLayout.getTabAt(position)
                if (tab != null) {
                    val container = target as ActivitiesContainerFragment
                    binding.tabLayout.selectTab(tab)
                    val handler = container.tabHandler
                    // Pending callbacks on the container's handler are dropped first, so only the
                    // task for the tab just selected stays queued.
                    handler.removeCallbacksAndMessages(null)
                    // Index 0 maps to assigned, 2 to complete, and 1 or any higher index to
                    // pending.
                    val tag = when (tab.position) {
                        0 -> "AssignedActivitiesView"
                        2 -> "CompleteActivitiesView"
                        else -> "PendingActivitiesView"
                    }
                    // A zero delay still defers DispatchTask kind 25 to a later pass of the
                    // handler's queue, after the current work finishes.
                    handler.postDelayed(DispatchTask(25, container, tag), 0L)
                }
            }
            // Opening an assigned activity: the list's scroll state is saved through kind 11
            // before navigating away, and only when the fragment still has a binding.
            12 -> {
                val fragment = target as AssignedActivitiesFragment
                val saveState = ActionLambda(11, activity, fragment)
                fragment.binding?.let { saveState.invoke(it) }
                val item = argument as ActivityUi?
                if (item is MainActivityUi) {
                    // Id and group are each mapped through StringMapper.TO_STRING and joined with
                    // a comma, so id 42 and group 7 give the argument "42,7".
                    val detailArguments = arrayOf(item.id, item.group)
                        .joinToString(",", transform = { StringMapper.TO_STRING.invoke(it) as CharSequence })
                    activity.navigateTo("ActivityDetailView", arguments = detailArguments)
                }
                // The container's search view is collapsed even when the item was not a
                // MainActivityUi and no navigation took place.
                val parent = fragment.parentFragment
                if (parent is ActivitiesContainerFragment) {
                    parent.searchView?.onActionViewCollapsed()
                }
            }
            14 -> {
                val fragment = target as CompleteActivitiesFragment
                val item = argument as ActivityUi?
                val openDetail = DispatchLambda(6, activity, item)
                // DispatchLambda kind 6 runs 300 ms later on the fragment's view; with no view,
                // nothing is posted.
                fragment.view?.postDelayed({ openDetail.invoke() }, 300L)
            }
            16 -> {
                // Opening a pending activity: the scroll state is saved through kind 15 first, and
                // only a PendingActivityUi leads to navigation.
                val fragment = target as PendingActivitiesFragment
                val saveState = ActionLambda(15, activity, fragment)
                fragment.binding?.let { saveState.invoke(it) }
                val item = argument as ActivityUi?
                if (item is PendingActivityUi) {
                    // The activity's form id, id and capture id go into FormArguments with mode 2,
                    // and both back-stack flags are set.
                    activity.navigate(
                        "SubFormsView",
                        addToBackStack = true,
                        clearStack = true,
                        args = FormArguments(item.formId, 0L, item.id, item.captureId, 2)
                    )
                }
            }
            // Opening a form from an activity's form list requires the fragment's arguments;
            // without them nothing happens.
            19 -> {
                val bundle = (target as ActivityFormsFragment).arguments
                if (bundle != null) {
                    val form = argument as FormUiModel
                    // Bundle.getLong returns 0 when "activity_id" is absent.
                    val activityId = bundle.getLong("activity_id")
                    val formId = form.id
                    // A new random UUID is made on every tap, so each opening gets its own
                    // instance id.
                    val instanceId = UUID.randomUUID().toString()
                    activity.navigate(
                        "SubFormsView",
                        addToBackStack = true,
                        clearStack = true,
                        args = FormArguments(formId, 0L, activityId, instanceId, 2)
                    )
                }
            }
            // Same tab restore as kind 8 for the forms container, with its own state key and
            // DispatchTask kind 28.
            26 -> {
                val position = activity.tabStates["FormsContainerTabsState"] as Int? ?: 0
                val binding = argument as TabsToolbarBinding
                val tab = binding.tabLayout.getTabAt(position)
                if (tab != null) {
                    val container = target as FormsContainerFragment
                    binding.tabLayout.selectTab(tab)
                    val handler = container.tabHandler
                    handler.removeCallbacksAndMessages(null)
                    // Index 1 is pending, 2 rejected, 3 completed; 0 and any index above 3 map to
                    // assigned.
                    val tag = when (tab.position) {
                        1 -> "PendingForms"
                        2 -> "RejectForms"
                        3 -> "CompletedFormsView"
                        else -> "AssignedForms"
                    }
                    handler.postDelayed(DispatchTask(28, container, tag), 0L)
                }
            }
            else -> {
                // Every remaining type opens an assigned form: kind 28 saves the forms list's
                // scroll state, then navigation uses a fresh UUID, activity id 0 and mode 6.
                val fragment = target as AssignedFormsFragment
                val saveState = ActionLambda(28, activity, fragment)
                fragment.binding?.let { saveState.invoke(it) }
                val form = argument as FormUiModel
                val formId = form.id
                val instanceId = UUID.randomUUID().toString()
                activity.navigateTo("SubFormsView", arguments = FormArguments(formId, 0L, 0L, instanceId, 6))
                val parent = fragment.parentFragment
                if (parent is FormsContainerFragment) {
                    parent.searchView?.onActionViewCollapsed()
                }
                // Only forms that are AssignedFormUi are logged, using their name; other
                // FormUiModel kinds open without an analytics event.
                val assignedForm = form as? AssignedFormUi
                if (assignedForm != null) {
                    AnalyticsLogger.logEvent(FormEvent.OpenForm, assignedForm.name)
                }
            }
        }
    }

    /**
     * OptIn is needed for Deferred.getCompleted, an experimental coroutines API.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Types 0 to 28 are handled here or in the helper methods above; any unlisted value, such
        // as 1, reaches onActivity's last branch.
        when (type) {
            0 -> {
                // Completion of a Deferred forwarded to a future completer
                val cause = value as Throwable?
                val completer = target as CallbackToFutureAdapter.Completer<Any?>
                // A CancellationException cancels the future instead of failing it, so callers of
                // the future see cancellation rather than an error.
                if (cause != null) {
                    if (cause is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(cause)
                    }
                } else {
                    // getCompleted is read only when no cause was given, and target completion has
                    // already happened, so it returns the result instead of throwing.
                    completer.set((argument as Deferred<*>).getCompleted())
                }
            }
            // Value true or false picks one of two icons; null shows a short toast on the scanner
            // fragment's context.
            2 -> {
                val enabled = value as Boolean?
                if (enabled != null) {
                    val binding = argument as CameraScreenBinding
                    if (enabled) {
                        binding.iconView.setImageResource(2131231031)
                    } else {
                        binding.iconView.setImageResource(2131231030)
                    }
                } else {
                    // requireContext throws when the fragment is no longer attached.
                    Toast.makeText((target as ScannerFragment).requireContext(), 2131886245, Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                // A code read by the camera setup's analyzer goes to its code callback; outside
                // mode 3 (continuous) the scanner screen stops analysing after a read.
                val code = value as Code
                val scanner = target as CameraSetup
                val fragment = scanner.delegate as? ScannerFragment
                // In mode 3 (multi-scan) the code goes to the screen's code list and counter
                // (TaskRunnable kind 16) and the screen stays open; other modes go to onCode, which closes it.
                val screen = fragment?.scannerBinding
                if (fragment?.scanMode == 3) screen?.cameraPreview?.post(TaskRunnable(fragment, code, screen, 16))
                else scanner.onCode?.invoke(code)
                // Analysis is switched off only when the delegate is a ScannerFragment not in mode
                // 3; with any other delegate the code goes to onCode and analysis stays on.
                if (fragment != null && fragment.scanMode != 3) {
                    scanner.setAnalysisEnabled(false)
                }
            }
            4 -> {
                // Only the STREAMING state acts; IDLE and null are ignored, and ActionRunnable
                // kind 2 runs one second after the preview starts streaming.
                if (value as PreviewView.StreamState? == PreviewView.StreamState.STREAMING) {
                    val view = target as View
                    val fragment = argument as ScanFragment
                    view.postDelayed(ActionRunnable(fragment, 2), 1000L)
                }
            }
            5 -> {
                val binding = value as PhotoViewerBinding
                val fragment = target as PhotoViewerFragment
                // The image is loaded at the photo view's current width and height.
                val request = Glide.with(fragment).load(argument as Uri?)
                val photoView = binding.photo
                request.override(photoView.width, photoView.height)
                    .apply(fragment.requestOptions)
                    .signature(ObjectKey(System.currentTimeMillis()))
                    .into(photoView)
            }
            6 -> {
                val binding = value as SignatureBinding
                val fragment = target as SignatureSubFormFragment
                val bitmap = argument as Bitmap?
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // The drawn signature is saved with the payload the fragment keeps on its view.
                    fragment.signatureChanged = true
                    fragment.tagSignature()
                }
            }
            7 -> {
                val binding = value as ImageProgressListBinding
                val height = binding.container.height
                val footerHeight = binding.footer.height
                // Padding is one tenth of the space left after the footer and 15 dp; with a 1000
                // px container, a 200 px footer and 45 px for 15 dp, (1000 − 245) × 0.1 = 75.5
                // becomes 75.
                val padding = ((height - (ScreenUtils.dpToPx(15) + footerHeight)) * 0.1).toInt()
                val boundsBuilder = LatLngBounds.builder()
                val markers = (target as Cluster<ClusterItem>).items
                // The bounds cover every item of the tapped cluster; LatLngBounds.Builder.build
                // needs at least one included point.
                for (marker in markers) {
                    boundsBuilder.include(marker.position)
                }
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
                (argument as MarkerMapFragment).googleMap?.animateCamera(cameraUpdate)
            }
            // Searches the list behind the activities tab that is selected now, with the same
            // index mapping as kind 8.
            9 -> {
                val binding = value as FrameTabsToolbarBinding
                val tabLayout = binding.tabLayout
                val tab = tabLayout.getTabAt(tabLayout.selectedTabPosition)
                if (tab != null) {
                    val container = target as ActivitiesContainerFragment
                    val query = argument as String
                    val tag = when (tab.position) {
                        0 -> "AssignedActivitiesView"
                        2 -> "CompleteActivitiesView"
                        else -> "PendingActivitiesView"
                    }
                    // Assigned children search through kind 13 and pending children through kind
                    // 17; the complete tab, or a child not found, gets no search.
                    val child = FragmentRouter.findChild(container, tag)
                    if (child is AssignedActivitiesFragment) {
                        val search = ActionLambda(13, child, query)
                        child.binding?.let { search.invoke(it) }
                    } else if (child is PendingActivitiesFragment) {
                        val search = ActionLambda(17, child, query)
                        child.binding?.let { search.invoke(it) }
                    }
                }
            }
            10, 11, 13 -> bindAssignedList(value as CounterListFabBinding)
            15, 17 -> bindPendingList(value as PendingActivitiesBinding)
            // Records into the caller's LongRef the id of the first fully visible item in the
            // related-activity list.
            18 -> {
                val binding = value as RelativeImagesListBinding
                val layoutManager = binding.recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // When no item is fully visible this is -1, getOrNull gives null, and the
                    // stored id becomes 0; the same happens with no adapter.
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val firstVisibleId = target as Ref.LongRef
                    val adapter = (argument as ActivityDetailFragment).adapter
                    val item = adapter?.currentList?.getOrNull(position) as ActivityUi?
                    firstVisibleId.element = item?.id ?: 0L
                }
            }
            20, 21 -> bindCalendar(value as CalendarBinding)
            22 -> {
                val binding = value as com.solbeno.presentation.databinding.ChatsViewBinding
                // Confirms chat deletion in a dialog; the negative button only dismisses it.
                val builder = MaterialAlertDialogBuilder(binding.root.context)
                val fragment = target as ChatsFragment2
                builder.setTitle(fragment.getString(2131886669))
                builder.setMessage(fragment.getString(2131886388))
                builder.setNegativeButton(fragment.getString(2131886297)) { dialog, _ -> dialog.dismiss() }
                val positiveText = fragment.getString(2131886289)
                val chatId = argument as String
                // The positive button hands the fragment and chat id to DeleteChatClickListener,
                // which acts only when that button is pressed.
                builder.setPositiveButton(positiveText, DeleteChatClickListener(fragment, chatId))
                builder.create().show()
            }
            23, 24 -> bindDeviceInfo(value as DeviceInfoViewBinding)
            25 -> {
                val binding = value as FoliosBinding
                val fragment = target as FoliosFragment
                // The chosen day is stored on the fragment as a Date at the same local time in the
                // system zone; null clears the day filter.
                val date = argument as LocalDateTime?
                fragment.selectedDate = date?.let { Date.from(it.atZone(ZoneId.systemDefault()).toInstant()) }
                val bundle = fragment.arguments
                // Without fragment arguments the date is stored but no reload starts.
                if (bundle != null) {
                    val folioType = bundle.getInt("folio_type")
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // The folios of the chosen day; with no day, all folios again.
                        val viewModel = FoliosFragment.getFoliosViewModel(fragment)
                        // selectedDate is read again inside the coroutine, so the value at run
                        // time is used, including one set by a later call.
                        val selected = fragment.selectedDate
                        if (selected != null) viewModel.filterByDate(selected) else fetchAllFolios(viewModel, false)
                    }
                }
            }
            // Searches the forms tab that is selected now, with the same index mapping as kind 26.
            27 -> {
                val binding = value as TabsToolbarBinding
                val tabLayout = binding.tabLayout
                val tab = tabLayout.getTabAt(tabLayout.selectedTabPosition)
                if (tab != null) {
                    val container = target as FormsContainerFragment
                    val query = argument as String
                    val tag = when (tab.position) {
                        1 -> "PendingForms"
                        2 -> "RejectForms"
                        3 -> "CompletedFormsView"
                        else -> "AssignedForms"
                    }
                    val child = FragmentRouter.findChild(container, tag)
                    if (child is AssignedFormsFragment) {
                        // The assigned list shows loading before the search starts on the view
                        // model's IO dispatcher; pending forms go through FormBindAction, and
                        // rejected or completed tabs get no search.
                        child.setLoading(true)
                        val viewModel = child.viewModel
                        viewModel.viewModelScope.launch(viewModel.dispatcher.io) {
                            viewModel.searchForms(query)
                        }
                    } else if (child is PendingFormsFragment) {
                        val search = FormBindAction(child, query)
                        child.binding?.let { search.invoke(it) }
                    }
                }
            }
            28 -> {
                // Saves the assigned forms list's scroll state in the activity passed as target,
                // under the key matching that tab's tag.
                val binding = value as CounterRecyclerBinding
                val state = binding.recyclerView.layoutManager?.onSaveInstanceState()
                (target as MainActivity).scrollStates["AssignedForms"] = state
            }
            else -> onActivity(value as MainActivity)
        }
    }
}
