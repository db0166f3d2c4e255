package app.map2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.activity2.ActivityViewModel
import app.binding.TextListBinding
import app.list.InfoListAdapter
import app.util.appComponent

/** The activity detail's dialog listing the activity's media (data_type 0) or its actions. */
class ProxyFragment : I0.o_2() {

    companion object {
        const val START_MODE = 0
    }

    var binding: TextListBinding? = null

    @JvmField
    var binding2: InfoListAdapter? = null

    val viewModel: ActivityViewModel by viewModels { appComponent(this).viewModelFactory }

    override fun W0(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = ActivityDetailInfoViewInflater(inflater, container, false)
        binding = viewBinding
        // Mode 1 makes the adapter, then sets up the list with it.
        DetailInfoBindAction(this, 1).invoke(viewBinding)
        return viewBinding.root
    }

    override fun i1(view: View) {
        binding?.let { DetailInfoBindAction(this, 2).invoke(it) }
    }

    override fun Y0() {
        super.Y0()
        binding = null
    }
}
