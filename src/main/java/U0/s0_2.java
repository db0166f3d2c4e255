package U0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the shrunk name of RecyclerView.ViewHolder; e is its itemView.
 */
public abstract class s0_2 extends RecyclerView.ViewHolder {
    public final View e;

    public s0_2(View itemView) {
        super(itemView);
        this.e = itemView;
    }
}
