package U0;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the shrunk name of PagerSnapHelper; a is attachToRecyclerView.
 */
public final class Q_2 extends PagerSnapHelper {
    public final void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
