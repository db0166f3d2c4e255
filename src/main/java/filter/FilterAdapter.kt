package filter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.activity.items.ActivityItemUi
import com.google.android.material.chip.Chip

/** The filter's tags and references as chips; each toggle goes to [listener] as a [FilterChip]. */
class FilterAdapter(
    private val listener: (FilterChip) -> Unit,
    private val checkable: Boolean
) : ListAdapter<ActivityItemUi, FilterAdapter.ChipHolder>(SameItem) {

    /** Labels of the chips now checked, so a recycled chip shows its own state. */
    private val checked = HashSet<String>()

    class ChipHolder(val chip: Chip) : RecyclerView.ViewHolder(chip)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder =
        ChipHolder(Chip(parent.context).apply { isCheckable = checkable })

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val item = getItem(position)
        holder.chip.setOnCheckedChangeListener(null)
        holder.chip.text = item.value
        holder.chip.isChecked = item.value in checked
        holder.chip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checked.add(item.value) else checked.remove(item.value)
            listener(FilterChip(item.type, item.value, isChecked))
        }
    }

    private object SameItem : DiffUtil.ItemCallback<ActivityItemUi>() {
        override fun areItemsTheSame(oldItem: ActivityItemUi, newItem: ActivityItemUi) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ActivityItemUi, newItem: ActivityItemUi) = oldItem == newItem
    }
}
