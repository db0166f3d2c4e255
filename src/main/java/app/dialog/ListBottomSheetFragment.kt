/*
 * Bottom-sheet list that parses pendingQuery into rows on the IO dispatcher, then expands the
 * sheet to fit the row count and runs LabelArrayAdapter with the rows on the main thread. The
 * parent fragment must implement ItemSelectedListener, and onAttach throws if it does not.
 * onCreate creates the adapter, onCreateView attaches it to the RecyclerView, and onDestroyView
 * clears every reference. pendingQuery must therefore be set before the view is created.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MultiTypeAdapter
import app.base.BaseFragment
import app.binding.MultiCardBinding
import app.events2.ChatDetailAction
import app.interfaces.ItemSelectedListener
import app.parse.RecordParser
import app.vision.telemetry.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.reflect.CoroutineScopes

class ListBottomSheetFragment : BaseFragment() {
    override val themeResId = R.style.AppBottomSheetDialogTheme
    private var binding: MultiCardBinding? = null
    var listener: ItemSelectedListener? = null
    var adapter: MultiTypeAdapter? = null
    var pendingQuery: String? = null
    var title: String? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails when the sheet is attached instead of later, when an item is picked.
        listener = parentFragment as? ItemSelectedListener
            ?: throw RuntimeException(
                "SimpleBottomSheetDialogList.ItemSelectedListener not impl ${
                    parentFragment?.javaClass?.simpleName
                }"
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = MultiTypeAdapter(4)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.multiselect_layout, container, false)
        binding = MultiCardBinding.bind(view).apply {
            // Without an item animator, rows appear without animation.
            values.itemAnimator = null
            values.layoutManager = LinearLayoutManager(values.context)
            values.adapter = adapter
        }
        return binding!!.linearLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pendingQuery = null
        title = null
        // These are cleared together, so a recreated view depends on onCreate and the caller to
        // set them again.
        adapter = null
        listener = null
        binding = null
    }


    override fun onViewCreated(view: View) {
        // With no query, nothing is parsed and the list stays empty.
        pendingQuery?.also { q ->
            adapter?.callback = ChatDetailAction(
                8,
                this
            )
            CoroutineScopes.scopeOf(viewLifecycleOwner).launch(Dispatchers.IO) {
                // Parsing runs on the IO dispatcher, and the dialog is touched only after
                // switching to Main.
                val uiList = RecordParser(q, 4).parseList()
                val size = uiList.size
                withContext(Dispatchers.Main) {
                // The !! throws if the dialog or its design_bottom_sheet frame is missing.
                dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                    .also { b ->
                        BottomSheetBehavior.from(b).apply {
                            state = BottomSheetBehavior.STATE_EXPANDED
                            // Peek height is ScreenUtils.dp(40) times the row count, so 6 rows
                            // peek at six times that height.
                            peekHeight = ScreenUtils.dp(40) * size
                        }
                    }
                }
                // The parsed rows are handed over on the main thread, after the sheet has been
                // sized.
                withContext(Dispatchers.Main, LabelArrayAdapter(this@ListBottomSheetFragment, uiList))
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}
