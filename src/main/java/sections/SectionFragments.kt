package sections

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.events2.ChatDetailAction
import com.solbeno.presentation.R
import databinding.SectionDetailBinding
import databinding.SectionListBinding

/** The sections of a form (layout section_list), shown by [adapter]. */
class SectionListFragment : Fragment(R.layout.section_list) {
    var adapter: RecyclerView.Adapter<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ChatDetailAction(23, this).invoke(SectionListBinding.bind(view))
    }
}

/** One section's items (layout section_detail), shown by [adapter]. */
class SectionDetailFragment : Fragment(R.layout.section_detail) {
    var adapter: RecyclerView.Adapter<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ChatDetailAction(24, this).invoke(SectionDetailBinding.bind(view))
    }
}
