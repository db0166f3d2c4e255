/*
 * Bottom sheet that searches and browses a catalog held in a MenuAdapter. Typing triggers
 * afterTextChanged, which cancels the previous filter job, does a case-insensitive substring match
 * on the IO dispatcher, and applies the result on Main through FilterResultTask. onViewCreated
 * connects the row callback, the clear button and the text watcher only if query was set before
 * the view was created. Each of them shares one IntRef and that query. loadOptions reads one
 * catalog level from the database and posts its rows to the list. The parent fragment must
 * implement ItemSelectedListener.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.ViewUtils
import app.base.BaseFragment
import app.binding.SearchBinding
import app.click.ClearClickListener
import app.events2.ViewActionLambda
import app.filter.FilterResultTask
import app.interfaces.ItemSelectedListener
import app.parse.CatalogDataSource
import app.runnable.ScrollRunnable
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.adapters.MenuAdapter
import util.reflect.CoroutineScopes

class SearchFragment : BaseFragment(), TextWatcher, View.OnFocusChangeListener {
    var binding: SearchBinding? = null
    var adapter: MenuAdapter? = null
    var listener: ItemSelectedListener? = null
    var query: String? = null
    /**
     * Emptied in onDestroyView so nothing carries over to a recreated view.
     */
    private val pendingResults = LinkedHashMap<Any, Any>()
    /**
     * Kept so that each keystroke cancels the filter still running before it starts a new one.
     */
    private var filterJob: kotlinx.coroutines.Job? = null
    /** The parent id opened at each catalog level; going back reloads the level before. */
    val options = LinkedHashMap<Int, String>()
    /** The control whose catalog the sheet browses. */
    var control: app.catalog2.BaseControl? = null
    /** The level load still running; it is cancelled before another level is loaded. */
    var pendingRequest: kotlinx.coroutines.Job? = null

    override val themeResId = R.style.AppBottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws when the sheet is attached, not later when a row is picked.
        listener = parentFragment as? ItemSelectedListener
            ?: throw RuntimeException("ItemSelectedListener not impl ${parentFragment?.javaClass?.simpleName}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = MenuAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.search_layout, container, false)
        binding = SearchBinding.bind(view).apply {
            list.itemAnimator = null
            list.adapter = adapter
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
        pendingResults.clear()
    }

    override fun afterTextChanged(s: Editable?) {
        // Posting runs the scroll on the list's message queue after the current layout pass.
        binding?.list?.post(
            ScrollRunnable(
                21,
                binding
            )
        )
        filterJob?.cancel()
        filterJob = CoroutineScopes.scopeOf(viewLifecycleOwner).launch(Dispatchers.IO) {
            adapter?.let {
                val filter = s.toString()
                val newList = ArrayList<CatalogDataSource>()
                // An empty filter brings back the adapter's full onRejectLongClick list.
                if (filter.isEmpty()) {
                    newList.addAll(it.onRejectLongClick as List<CatalogDataSource>)
                } else {
                    for (next in it.onRejectLongClick as List<CatalogDataSource>) {
                        // Both sides are lowercased with Locale.ROOT, so the device locale does
                        // not affect matching. For example, filter "ab" keeps "Cable" because
                        // "cable" contains "ab".
                        val lowerCase = next.value.lowercase(Locale.ROOT)
                        val lowerCase2 = filter.lowercase(Locale.ROOT)
                        if (lowerCase.contains(lowerCase2, false)) {
                            newList.add(next)
                        }
                    }
                }
                // The filtered list is applied to the adapter only on the main thread.
                withContext(
                    Dispatchers.Main,
                    FilterResultTask(it, newList)
                )
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onViewCreated(view: View) {
        ViewUtils.setEnabledAlpha(binding?.clearButton, false)
        (query ?: return).also { query ->
            // Shared between the adapter callback and the button click listener
            val selection = kotlin.jvm.internal.Ref.IntRef()
            // This point is reached only when query is non-null. The adapter callback and the
            // clear button share selection, so each sees changes the other makes.
            adapter?.onRejectClick = ViewActionLambda(this, selection, query, 1)
            binding?.clearButton?.setOnClickListener(
                ClearClickListener(
                    selection,
                    this,
                    query,
                    1
                )
            )
            // The watcher is added only here, so without a query typing never filters.
            binding?.searchInput?.addTextChangedListener(this)
        }

    }

    /** A picked row (ViewActionLambda case 1): the parent loads the control's next level with it, as submitData does. */
    fun applyInput(item: CatalogDataSource, query: String, selection: kotlin.jvm.internal.Ref.IntRef) {
        (listener as app.catalog.CatalogSubFormFragment?)?.loadOptions(query, item)
    }

    /** Loads the catalog rows under [parentId] (one level of [controlId]'s catalog) and hands them to the list. */
    suspend fun loadOptions(parentId: String, controlId: String) {
        // Rows come from the catalog DAO by parent id. Each entity's metadata is cast to a
        // Metadata list, and every row is built with the last flag set to true.
        val rows = app.util.appComponent(this).database.getCatalogDao().getByParentId(parentId).map { entity ->
            CatalogDataSource(entity.id, entity.metadata as List<app.parse.Metadata>, entity.value, entity.parentId, true)
        }
        // Posting to the list hands the rows over on the main thread. If the view is already gone,
        // the rows are dropped.
        binding?.let { it.list.post(app.camera4.TaskRunnable(it, this, rows, 19)) }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
