/*
 * Filter screen that turns chip toggles into SQL LIKE conditions. The fragment is its own chip
 * callback: tag chips and value chips go into separate ordered maps. Each map is then rejoined
 * with OR into tagQuery or references, which FilterViewBinder passes to the parent screen on
 * click. setupViews and loadData hand their work to FilterViewBinder, and onDestroyView empties
 * all filter state.
 */
package filter

import android.content.Context
import androidx.lifecycle.j0_2
import androidx.lifecycle.ViewModelProvider.Factory as s0_2
import app.activity2.ReferenceViewModel
import app.binding.FilterBinding as ChipFilterViewBinding
import app.codec.ByteCodec
import app.host.ViewModelInitializer
import app.ui.forms.ViewBindingFragment
import app.vision.telemetry.ByteWriterUtils
import qrauth.LazyViewModelStore
import qrauth.ViewModelFactoryProvider

class FilterFragment : ViewBindingFragment<ChipFilterViewBinding>(), Function1<FilterChip, Unit> {

    var adapter: FilterAdapter? = null
    var factory: s0_2? = null
    var tagQuery: String = ""
    var references: String = ""

    /**
     * Keyed by chip label, so selecting the same chip twice keeps a single condition. Insertion
     * order sets the order of the OR terms.
     */
    val tagSelections = LinkedHashMap<String, String>()
    val valueSelections = LinkedHashMap<String, String>()

    private val factoryProducer = j0_2(18, this)
    private val initializer = lazy(LazyThreadSafetyMode.NONE) { ViewModelInitializer(9, this)() }

    val viewModel = ByteCodec.viewModelLazy(
        this,
        ReferenceViewModel::class,
        LazyViewModelStore(initializer, 8),
        ViewModelFactoryProvider(initializer, 8),
        factoryProducer
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // factory stays null until the fragment is attached.
        factory = ByteWriterUtils.entryPoint(this).component().component().viewModelFactory()
    }

    override fun getTheme(): Int = 2131951937

    override fun getBindingInflater() = ChipFilterInflater.instance

    override fun setupViews() {
        withBinding(FilterViewBinder(this, 1))
    }

    override suspend fun loadData() {
        val currentBinding = binding
        if (currentBinding != null) FilterViewBinder(this, 2)(currentBinding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        references = ""
        tagQuery = ""
        valueSelections.clear()
        tagSelections.clear()
    }

    override fun invoke(filterChip: FilterChip) {
        val kind = filterChip.kind
        val label = filterChip.label

        if (kind == 0) {
            if (filterChip.selected) {
                // Example: selecting tag a'b stores `tags`  LIKE '%' || 'a''b' || '%' , with the
                // quote doubled inside the SQL string literal.
                tagSelections[label] = "`tags`  LIKE '%' || '${label.replace("'", "''")}' || '%' "
            } else {
                tagSelections.remove(label)
            }

            val list = ArrayList<String>(tagSelections.size)
            for (entry in tagSelections.entries) {
                list.add(entry.value)
            }
            // Rebuilt from every stored condition on each toggle. With tags x and y selected, it
            // reads the x condition, then OR, then the y condition. It becomes empty when no tags
            // remain.
            tagQuery = list.joinToString(" OR ")
        } else {
            if (filterChip.selected) {
                // Only the text after the first colon is matched, with newlines removed and quotes
                // doubled. For example, label k:v:w matches v:w.
                val parts = label.split(":", limit = 2)
                val value = parts.getOrNull(1)
                valueSelections[label] = "`value`  LIKE '%' || '${value?.replace("\n", "")?.replace("'", "''")}' || '%' "
            } else {
                valueSelections.remove(label)
            }

            val list = ArrayList<String>(valueSelections.size)
            for (entry in valueSelections.entries) {
                list.add(entry.value)
            }
            references = list.joinToString(" OR ")
        }
    }
}
