package status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.events2.ChatDetailAction
import app.util.appComponent
import databinding.DeviceStatusBinding

/**
 * The device status panel: the camera, data, Bluetooth and GPS indicators and a refresh button.
 * ChatDetailAction 21 wires it and starts the loads.
 */
class DeviceStatusFragment : Fragment() {

    val viewModel: DeviceStatusViewModel by viewModels { appComponent(this).viewModelFactory }

    var binding: DeviceStatusBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DeviceStatusBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { ChatDetailAction(21, this).invoke(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Lights the indicators from each permission list loaded. */
    suspend fun observeStatus() {
        viewModel.status.collect { list -> binding?.let { ChatDetailAction(22, list).invoke(it) } }
    }

    /** A change of the stored commands loads the status again. */
    suspend fun observeCommands() {
        viewModel.commandSender.commandChanges.collect { viewModel.refresh() }
    }

    /** A command from the platform loads the status again. */
    suspend fun observeAlerts() {
        viewModel.commandSender.platformCommandActions.collect { viewModel.refresh() }
    }

    fun onRefreshClick() {
        viewModel.refresh()
    }
}
