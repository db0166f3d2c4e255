/*
 * Inflates the settings view binding from the given inflater, parent and attach flag;
 * ListViewModel returns it from getBindingInflater.
 */
package app.settings3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solbeno.presentation.databinding.SettingsViewBinding

object SettingsInflater : (LayoutInflater, ViewGroup?, Boolean) -> SettingsViewBinding {
    override fun invoke(inflater: LayoutInflater, p2: ViewGroup?, p3: Boolean): SettingsViewBinding = SettingsViewBinding.inflate(inflater, p2, p3)
}
