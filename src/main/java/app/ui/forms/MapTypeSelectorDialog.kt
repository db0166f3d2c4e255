/*
 * Lets the user pick a map type from a dialog and hands the choice to the parent MainView's view
 * model. loadData passes the binding to ChatDetailAction with code 13 and this dialog.
 */
package app.ui.forms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MapTypeSelectorDialogBinding
import app.events2.ChatDetailAction
import app.photosync.PreferenceWriter
import app.ui.main.MainView
import kotlinx.coroutines.launch

class MapTypeSelectorDialog : ViewBindingFragment<MapTypeSelectorDialogBinding>(), View.OnClickListener {
    override fun getTheme(): Int = R.style.dialog_layer

    /**
     * Hybrid maps to 0, road 1, satellite 2 and terrain 3; a null or other view falls back to 1.
     * When the parent is not a MainView the click does nothing; otherwise PreferenceWriter runs on
     * the background dispatcher.
     */
    override fun onClick(v: View?) {
        var mapType = 1
        if (v != null && v.id == R.id.container_hybrid) {
            mapType = 0
        } else if (v != null && v.id == R.id.container_road) {
            mapType = 1
        } else if (v != null && v.id == R.id.container_satellite) {
            mapType = 2
        } else if (v != null && v.id == R.id.container_terrain) {
            mapType = 3
        }
        val parentHost = parentFragment
        if (parentHost is MainView) {
            val viewModel = parentHost.viewModel
            C.f_2.d(viewModel).launch(
                viewModel.dispatchers.background,
                block = PreferenceWriter(viewModel, mapType, null)
            )
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> MapTypeSelectorDialogBinding {
        return MapTypeSelectorInflater
    }

    override fun setupViews() {}

    override suspend fun loadData() {
        binding?.let { ChatDetailAction(13, this).invoke(it) }
    }
}
