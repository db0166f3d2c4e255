package com.google.android.material.datepicker

import android.view.View
import fragments.BaseBindingFragment

/**
 * The app's merged click listener (not a class of the Material library): [kind] picks the body,
 * [target] is the screen it acts on.
 *
 * - 5: a pending form row's action icon: runs the row's action (target is a DispatchLambda).
 * - 6: the settings' "check updates" row (target is its ButtonViewHolder): opens UpdateAppView.
 * - 12: the time picker's confirm button (target is its TimePickerFragment): the picked time goes to
 *   its listener for the control it was opened for, and the picker closes.
 * - 13: the code list capture's scan icon (target is its PhotoCaptureFragment): opens the code scanner.
 * - 16: the activities map's back arrow: the map closes (target is its ActivitiesMapFragment).
 * - 17: the chat detail's back arrow: back to the screen it was opened from (target is its ChatDetailFragment).
 * - 20: the folios toolbar's back arrow: the screen's back press.
 * - 22: the pending forms' action button: asks to confirm the upload of every listed form.
 *
 * The other kind (25 sub-forms filter) comes with its screen.
 */
class n_2(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            5 -> (target as Function0<*>).invoke()
            6 -> ((target as ui.holders.ButtonViewHolder).listener as app.settings3.ListViewModel?)?.withActivity<com.solbeno.presentation.MainActivity>(app.settings3.SettingsClickHandler.updateAction)
            12 -> (target as app.dialog.TimePickerFragment).run { listener?.onTimeSelected(timeFormat.format(calendar.time), timeLabel.orEmpty()); dismiss() }
            // The code list's scan icon: the container opens the code scanner (mode 2, as for the type-16 code).
            13 -> (target as app.capture2.PhotoCaptureFragment).hysteresis<app.capture.CaptureViewModel> { showModeFragment(2) }
            // The activities map's back arrow.
            16 -> (target as app.activities.ActivitiesMapFragment).onCloseRequested()
            17 -> (target as chat.ChatDetailFragment).onNavigateBack()
            20 -> (target as BaseBindingFragment).onBackPressed()
            22 -> (target as app.events.PendingFormsFragment).let { it.runWhenReady(app.events.FormBindAction(null, it)) }
            else -> throw IllegalStateException("No click of kind $kind")
        }
    }
}
