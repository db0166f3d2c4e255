package app.ui.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.adapter.MultiTypeAdapter
import app.events2.ChatDetailAction
import app.ui.base.BaseFragment
import com.solbeno.presentation.R
import app.binding.MultiCardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FormDetailFragment : BaseFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    var binding: MultiCardBinding? = null
    var adapter: MultiTypeAdapter? = null
    var listener: FormListener? = null
    /**
     * -1 means no position is selected.
     */
    var selectedPosition = -1
    val clickAction = ChatDetailAction(14, this)

    override fun getTheme(): Int = R.style.Theme_Application_Light;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = MultiTypeAdapter(3, clickAction)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.multi_card, container, false)
        // The adapter is created in onCreate, so it outlives a view teardown until onDestroyView
        // clears it; a recreated view creates a new one if it was cleared.
        binding = MultiCardBinding.bind(view).apply {
            values.adapter = adapter ?: MultiTypeAdapter(3, clickAction).also { adapter = it }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared together with the binding so nothing held here keeps a destroyed view alive;
        // adapter is recreated in onCreateView. The listener, set once by whoever shows the
        // dialog, stays until onDestroy.
        adapter = null
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }


    override fun onViewCreated(view: View) {
        // Without a "form_id" string argument the label keeps its layout text.
        this.arguments?.let {
            it.getString("form_id")?.let {
                (binding?.label as android.widget.TextView?)?.text = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { LoadDialogItemsJob(this@FormDetailFragment).run() }
    }
}
