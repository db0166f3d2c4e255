package app.updateview

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solbeno.presentation.R

/**
 * Shown by the splash instead of the login when an id of an earlier installation is stored
 * ("EvidenceConfigs/device_id"); the splash ignores Back while it is up.
 */
class AppMigrationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (24 * inflater.context.resources.displayMetrics.density).toInt()
        return TextView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setText(R.string.app_migration_message)
        }
    }
}
