package com.google.android.material.datepicker

import android.view.View
import fragments.BaseBindingFragment

/**
 * The app's merged click listener (not a class of the Material library): [kind] picks the body,
 * [target] is the screen it acts on.
 *
 * - 5: a pending form row's action icon: runs the row's action (target is a DispatchLambda).
 * - 6: the settings' "check updates" row (target is its ButtonViewHolder): opens UpdateAppView.
 * - 20: the folios toolbar's back arrow: the screen's back press.
 *
 * The other kinds (12 time picker, 13 capture, 16 activities map, 17 chat detail, 22 forms list,
 * 25 sub-forms filter) come with their screens.
 */
class n_2(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            5 -> (target as Function0<*>).invoke()
            6 -> ((target as ui.holders.ButtonViewHolder).listener as app.settings3.ListViewModel?)?.withActivity<com.solbeno.presentation.MainActivity>(app.settings3.SettingsClickHandler.updateAction)
            20 -> (target as BaseBindingFragment).onBackPressed()
            else -> throw IllegalStateException("No click of kind $kind")
        }
    }
}
