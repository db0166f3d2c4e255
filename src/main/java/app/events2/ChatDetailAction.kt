/*
 * One callable object uses a fixed integer id to pick one of many jobs: binding fragment views,
 * routing the splash screen, filtering location fixes, closing a data store and navigating the
 * main activity. invoke casts the argument and target to the types that id expects, then either
 * does the work inline or hands it to bindStatus (ids 21 and 22) or onActivity (ids 16, 17, 25, 26
 * and 28). Every cast is an unchecked "as", so a mismatched id, target and argument ends in
 * ClassCastException. Longer work is launched on the fragment's view-lifecycle scope or the view
 * model's scope, often on an IO dispatcher, so the caller returns at once.
 */
package app.events2

import app.activity3.ActivityMapUi
import app.functional.CameraSetup
import android.content.Intent
import android.location.Location
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import filter.CalendarFragment
import androidx.camera.core.CameraState
import chat.ChatDetailFragment
import app.chat.ui.ItemAdapter
import app.chat.ui.StatusDiffCallback
import codefield.CodeFieldFragment
import com.solbeno.comunicacionubiqo.SplashActivity
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.services.AppService
import com.solbeno.presentation.ui.auth.AuthActivity
import com.solbeno.presentation.ui.components.basics.adapter.util.PreloadLinearLayoutManager
import app.binding.CalendarBinding
import app.binding.ChatDetailViewBinding
import databinding.CodeFieldBinding
import databinding.DateFieldBinding
import databinding.FormBinding
import app.binding.FabToolbarBinding
import app.binding.ProgressFabBinding
import com.solbeno.presentation.databinding.SubFormsFilterDialogBinding
import databinding.NumberFieldBinding
import databinding.OptionRowBinding
import app.binding.MapTypeSelectorDialogBinding
import databinding.ReviewCapturedSubFormsBinding
import databinding.SectionDetailBinding
import databinding.SectionListBinding
import databinding.TextFieldBinding
import datefield.DateFieldFragment
import app.dialog.ListBottomSheetFragment
import app.dialog.ResponseParseTask
import app.parse.Option
import formui.FormFragment
import helpers.NetworkInfo
import app.vision.telemetry.NetworkInfo2
import app.vision.telemetry.ScreenUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.map.MapFragment
import app.activities.PendingActivitiesFragment
import location.tracker.LocationTracker
import app.device2.Device
import app.device2.DevicePermissionsUi
import numberfield.NumberFieldFragment
import optionfield.ChecklistFragment
import app.ui.forms.SubFormsFragment
import app.ui.forms.MapTypeSelectorDialog
import app.ui.forms.FormDetailFragment
import app.capture.ReviewCapturedSubFormsFragment
import recapture.RecaptureItem
import scanner.ScannerBinding
import app.scanner.ScannerFragment
import sections.SectionDetailFragment
import sections.SectionListFragment
import status.DeviceStatusFragment
import databinding.DeviceStatusBinding
import text.StringUtils
import subform.CapturedSubForm
import menu.data.MenuItem2
import textfield.TextFieldFragment
import app.consent.Logger2

/**
 * Shared callback: [id] selects the behaviour and [target] holds the object it works on.
 */
class ChatDetailAction(
    val id: Int,
    val target: Any?
) : Function1<Any?, Any?> {

    /**
     * With id 21 this wires the device status screen. Any other id reads target as a permission
     * list and toggles indicators, and invoke reaches that branch only with id 22.
     */
    fun bindStatus(binding: DeviceStatusBinding) {
        when (id) {
            21 -> {
                val fragment = target as DeviceStatusFragment
                // The three collectors run on the view lifecycle scope, so they are cancelled
                // together with the fragment's view.
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.observeStatus() }
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.observeCommands() }
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.observeAlerts() }
                binding.refreshButton.setOnClickListener { fragment.onRefreshClick() }
                // refresh() runs before the two loads are launched. Both loads run on the view
                // model's io dispatcher, so the order in which they finish is not fixed.
                fragment.viewModel.refresh()
                val viewModel = fragment.viewModel
                val dispatchers = viewModel.dispatchers
                viewModel.viewModelScope.launch(dispatchers.io) { viewModel.loadStatus() }
                // The codes go to loadCommands unchanged; four of them are the same ids that the
                // other branch maps to indicators.
                val codes = listOf("FBP", "CDC", "CBTH", "CAM", "CGPS", "ACTRESCAM", "SOSOFF", "OK:SOS")
                viewModel.viewModelScope.launch(dispatchers.io) { viewModel.loadCommands(codes) }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                for (item in target as List<DevicePermissionsUi>) {
                    // Ids not listed leave the binding untouched. If the list holds an id twice,
                    // the later item's allow value wins because each match overwrites isEnabled.
                    when (item.id) {
                        "CAM" -> binding.cameraIndicator.isEnabled = item.allow
                        "CDC" -> binding.dataIndicator.isEnabled = item.allow
                        "CBTH" -> binding.bluetoothIndicator.isEnabled = item.allow
                        "CGPS" -> binding.gpsIndicator.isEnabled = item.allow
                    }
                }
            }
        }
    }

    /**
     * Ids 16, 17, 25 and 26 navigate on the main activity. Any other id, including 28 from invoke,
     * reads target as the toolbar binding and passes its title text to handleText.
     */
    fun onActivity(activity: MainActivity) {
        when (id) {
            16 -> {
                val fragment = target as MapFragment
                // openIn runs on Dispatchers.IO inside the fragment's view lifecycle, so it is
                // cancelled if the view is destroyed before it finishes.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.openIn(activity)
                }
            }
            17 -> {
                val item = target as ActivityMapUi
                // Navigation happens only when status is -1. Other items do nothing here.
                if (item.status == -1) {
                    // The argument joins id and type with a comma, so id 42 and type 3 give
                    // "42,3".
                    activity.navigateTo(
                        "ActivityDetailView",
                        args = arrayOf<Any>(item.id, item.type).joinToString(",")
                    )
                }
            }
            25 -> activity.navigateTo(
                "SimplifiedCapturedSubFormsDetailView",
                true,
                args = (target as CapturedSubForm).captureId
            )
            // The recapture item's payload is passed unchanged as the navigation argument.
            26 -> activity.navigateTo("SubFormRecaptureContainer", args = (target as RecaptureItem).payload)
            else -> activity.handleText((target as FabToolbarBinding).txTitleToolbar.text.toString())
        }
    }

    /**
     * The expected type of p1 depends on id. Only id 1 returns a value (a Boolean); every other
     * branch ends by returning Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                // A non-null throwable is first published to the cache as a FinalState, and the
                // connection is closed afterwards whether or not there was an error.
                val ex = p1 as Throwable?
                if (ex != null) {
                    (target as LocalDataStore).cache.tryUpdate(FinalState(ex))
                }
                val store = target as LocalDataStore
                // The lazy connection is closed only if its value was already created, so this
                // check never forces it to be created.
                if (store.connection.isInitialized()) {
                    store.connection.value.close()
                }
            }
            1 -> {
                val entry = p1 as Map.Entry<*, *>
                // Returns true when the entry's view has a transition name contained in target. A
                // view without a transition name turns this into a contains(null) check.
                // entry.value must be a View.
                return (target as Collection<*>).contains(ViewCompat.getTransitionName(entry.value as View))
            }
            2 -> {
                val status = p1 as CameraState
                // Only the OPEN state changes the UI; all other camera states are ignored.
                when (status.type) {
                    CameraState.Type.OPEN -> {
                        val binding = target as ScannerBinding
                        val title = binding.title
                        // The title's text is restored from its tag, and with no tag the text
                        // becomes null.
                        title.text = title.tag?.toString()
                        binding.overlay.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
            3 -> {
                // The analyzer hands over a failed result (its error), so it is passed on as text.
                val code = p1.toString()
                val listener = (target as CameraSetup).delegate
                // Without a delegate the code is dropped. Posting to the preview makes
                // onCodeDetected run on the UI thread, and the post is skipped when the scanner
                // binding or preview is null.
                if (listener != null) {
                    val fragment = listener as ScannerFragment
                    fragment.scannerBinding?.cameraPreview?.post { fragment.onCodeDetected(code) }
                }
            }
            4 -> {
                val state = p1 as Device?
                val activity = target as SplashActivity
                // firstLaunch is cleared before any routing, whatever the device state.
                activity.firstLaunch = false
                state?.let {
                    // A null state and an unauthenticated device both lead to AuthActivity. Only
                    // an authenticated device starts the service and opens MainActivity.
                    if (it.authenticated) {
                        try {
                            val service = Intent(activity, AppService::class.java)
                            // The service is not started for a destroyed activity. Any exception
                            // while starting it is only logged, so MainActivity still opens below.
                            if (!activity.isDestroyed) {
                                // From Android O on, startForegroundService is used; older
                                // versions use startService.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    activity.startForegroundService(service)
                                } else {
                                    activity.startService(service)
                                }
                            }
                        } catch (e: Exception) {
                            Logger2.logException(e)
                        }
                        SplashActivity.startActivityClearingTask(activity, MainActivity::class.java)
                    } else {
                        SplashActivity.startActivityClearingTask(activity, AuthActivity::class.java)
                    }
                } ?: SplashActivity.startActivityClearingTask(activity, AuthActivity::class.java)
            }
            5 -> {
                val location = p1 as Location?
                if (location != null) {
                    val tracker = target as LocationTracker
                    // only locations younger than 15 seconds are forwarded
                    if ((System.currentTimeMillis() - location.time) / 1000 < 15L) {
                        tracker.locationEvents.tryEmit(location)
                    }
                }
            }
            6 -> {
                // p1 is not used. The message is shown in the target view's context, followed by a
                // fixed log line.
                Logger2.showMessage((target as View).context, "Sent successfully...")
                Logger2.log("Task: addOnSuccessListener")
            }
            7 -> {
                val binding = p1 as TextFieldBinding
                val fragment = target as TextFieldFragment
                binding.actionButton.setOnClickListener { fragment.onActionClick() }
                binding.input.addTextChangedListener(fragment)
                // Once the listeners are attached, a host form, when present, recomputes its
                // progress. A host that is not a FormFragment fails the cast.
                val fieldHost = fragment.fieldHost
                if (fieldHost != null) {
                    (fieldHost as FormFragment).refreshProgress()
                }
            }
            8 -> {
                // A row of a catalog control's list sheet; the sheet's title holds the control's id.
                val option = p1 as Option
                val fragment = target as ListBottomSheetFragment
                val fieldId = fragment.title
                // Without a title the selection is ignored. Otherwise the parse task is started
                // from an IO coroutine tied to the view lifecycle.
                if (fieldId != null) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        ResponseParseTask(fragment, fieldId, option).execute()
                    }
                }
            }
            9 -> {
                val binding = p1 as DateFieldBinding
                val fragment = target as DateFieldFragment
                // The picker button passes this binding to showPicker, while the date and time
                // buttons call the fragment's own handlers.
                binding.pickerButton.setOnClickListener { fragment.showPicker(binding) }
                binding.dateButton.setOnClickListener { fragment.onDateClick() }
                binding.timeButton.setOnClickListener { fragment.onTimeClick() }
                val fieldHost = fragment.fieldHost
                if (fieldHost != null) {
                    (fieldHost as FormFragment).refreshProgress()
                }
            }
            10 -> {
                val binding = p1 as CodeFieldBinding
                val fragment = target as CodeFieldFragment
                // The checks run in order, connectivity first and then NetworkInfo.isAllowed. The
                // first failing check shows its message and stops, so input setup and the text
                // watcher happen only when both checks pass.
                if (!NetworkInfo2.isOnline(fragment.requireContext())) {
                    Logger2.showMessage(fragment, 2131886335)
                } else if (!NetworkInfo.isAllowed(fragment)) {
                    Logger2.showMessage(fragment, 2131886492)
                } else {
                    fragment.setupInput()
                    binding.input.addTextChangedListener(fragment)
                }
            }
            11 -> {
                val binding = p1 as NumberFieldBinding
                val fragment = target as NumberFieldFragment
                binding.actionButton.setOnClickListener { fragment.onActionClick() }
                binding.input.addTextChangedListener(fragment)
                // Same host progress refresh as the text field branch.
                val fieldHost = fragment.fieldHost
                if (fieldHost != null) {
                    (fieldHost as FormFragment).refreshProgress()
                }
            }
            12 -> {
                val row = p1 as OptionRowBinding
                val fragment = target as ChecklistFragment
                val fieldId = fragment.fieldId
                // A checklist without a field id saves nothing. Otherwise the row is saved on IO
                // within the view lifecycle.
                if (fieldId != null) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.saveRow(row, fieldId)
                    }
                }
            }
            13 -> {
                val binding = p1 as MapTypeSelectorDialogBinding
                val listener = target as MapTypeSelectorDialog
                // Only direct children of the dialog root get the listener; views nested deeper
                // are not wired.
                for (child in binding.root.children) {
                    child.setOnClickListener(listener)
                }
            }
            // If the fragment has no listener, the selected item is dropped.
            14 -> {
                val item = p1 as MenuItem2
                (target as FormDetailFragment).listener?.onSubFormSelected(item)
            }
            15 -> {
                val binding = p1 as SubFormsFilterDialogBinding
                val listener = target as SubFormsFragment
                // As with the map type dialog, only direct children of the root are wired to the
                // fragment.
                for (child in binding.root.children) {
                    child.setOnClickListener(listener)
                }
            }
            // Ids 16, 17, 25, 26 and 28 all expect a MainActivity argument and go through
            // onActivity; id 28 lands in its toolbar-title branch.
            16 -> onActivity(p1 as MainActivity)
            17 -> onActivity(p1 as MainActivity)
            18 -> {
                val binding = p1 as ProgressFabBinding
                binding.recyclerList.adapter = (target as PendingActivitiesFragment).collectJob
            }
            19 -> {
                val binding = p1 as CalendarBinding
                // The calendar takes the device's default zone and locale. Weeks start on Monday,
                // the layout is forced to left-to-right, and days of adjacent months are shown.
                val zone = TimeZone.getDefault()
                val locale = Locale.getDefault()
                val calendar = binding.calendar
                calendar.setLocale(zone, locale)
                calendar.setUseThreeLetterAbbreviation(true)
                calendar.setIsRtl(false)
                calendar.setEventIndicatorStyle(3)
                calendar.displayOtherMonthDays(true)
                calendar.shouldDrawIndicatorsBelowSelectedDays(true)
                calendar.setFirstDayOfWeek(Calendar.MONDAY)
                calendar.setListener(target as CalendarFragment)
                // The label uses the current system time, formatted in the default locale as the
                // full month name, " - " and a four-digit year, and is then capitalized.
                val month = SimpleDateFormat("MMMM - yyyy", Locale.getDefault())
                    .format(System.currentTimeMillis())
                binding.monthLabel.text = StringUtils.capitalize(month)
            }
            20 -> {
                val binding = p1 as ChatDetailViewBinding
                val fragment = target as ChatDetailFragment
                @Suppress("UNCHECKED_CAST")
                fragment.adapter = ItemAdapter(StatusDiffCallback.INSTANCE as U0.t_2<app.ui.model.MessageUi>)
                val manager = LinearLayoutManager(binding.root.context)
                // stackFromEnd anchors items to the bottom, so a short conversation sits at the
                // bottom of the list.
                manager.stackFromEnd = true
                val messages = binding.list
                messages.layoutManager = manager
                messages.adapter = fragment.adapter
            }
            // Ids 21 and 22 share bindStatus, which branches on id again.
            21 -> bindStatus(p1 as DeviceStatusBinding)
            22 -> bindStatus(p1 as DeviceStatusBinding)
            23 -> {
                val binding = p1 as SectionListBinding
                // The list uses whatever adapter the fragment holds at bind time.
                binding.list.adapter = (target as SectionListFragment).adapter
            }
            24 -> {
                val binding = p1 as SectionDetailBinding
                binding.list.adapter = (target as SectionDetailFragment).adapter
            }
            25 -> onActivity(p1 as MainActivity)
            26 -> onActivity(p1 as MainActivity)
            27 -> {
                val binding = p1 as ReviewCapturedSubFormsBinding
                val root = binding.root
                val manager = PreloadLinearLayoutManager(LinearLayoutManager.VERTICAL)
                // preload half a screen ahead
                manager.extraLayoutSpace = ScreenUtils.screenSize(root.context).height / 2
                val list = binding.recyclerList
                list.layoutManager = manager
                list.adapter = (target as ReviewCapturedSubFormsFragment).adapter
            }
            28 -> onActivity(p1 as MainActivity)
            else -> {
                // Every id not matched above lands here, with p1 as a FormBinding and target as a
                // FormFragment.
                val binding = p1 as FormBinding
                // swallows clicks on the root
                binding.root.setOnClickListener { }
                val fragment = target as FormFragment
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.observeForm(binding) }
                // Without form arguments a message is shown and no sub-forms load, but the click
                // handlers and the event observer below are still set up.
                fragment.formArguments()?.let { arguments ->
                    val viewModel = fragment.formViewModel()
                    viewModel.viewModelScope.launch(viewModel.dispatcher.io) { viewModel.loadSubForms(arguments) }
                } ?: Logger2.showMessage(fragment, "Arguments not found ")
                binding.saveButton.setOnClickListener { fragment.onSaveClick() }
                binding.toolbar.setNavigationOnClickListener { fragment.onBackClick() }
                // observeForm and observeEvents run as separate coroutines on the view lifecycle
                // scope, so both stop when the view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.observeEvents() }
                binding.title.setOnClickListener { fragment.onTitleClick(binding) }
            }
        }
        return Unit
    }
}
