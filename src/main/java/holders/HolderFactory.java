package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ContainerBinding;
import app.binding.MultiLayoutBinding;
import app.binding.TextBinding;
import app.ui.detail.TextListHolder;
import app.ui.detail.TitleImageHolder;
import app.ui.holder.ListHolder;

/**
 * Inflates the rows that several view types share: the review's text list and title with image,
 * and the captured sub-form's list.
 */
public final class HolderFactory {

    public static TextListHolder createTextListHolder(RecyclerView parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(TextListHolder.layoutRes, parent, false);
        LinearLayout container = (LinearLayout) find(itemView, 2131296453);
        // Kind 2: the root is a FrameLayout, the rows go into the container.
        return new TextListHolder(new TextBinding((FrameLayout) itemView, container, 2));
    }

    public static TitleImageHolder createTitleImageHolder(RecyclerView parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(TitleImageHolder.layoutRes, parent, false);
        View image = find(itemView, 2131296622);
        View text = find(itemView, 2131296439);
        // Kind 2: a LinearLayout root with the image over its text.
        return new TitleImageHolder(new ContainerBinding((LinearLayout) itemView, image, text, 2));
    }

    public static ListHolder createListHolder(RecyclerView parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131493072, parent, false);
        LinearLayout items = (LinearLayout) find(itemView, 2131296479);
        FrameLayout frame = (FrameLayout) find(itemView, 2131296454);
        AppCompatImageView icon = (AppCompatImageView) find(itemView, 2131296604);
        AppCompatTextView noData = (AppCompatTextView) find(itemView, 2131296770);
        // Kind 3: a RelativeLayout root; the sub-form's row frame (title, status) sits in the same root.
        MultiLayoutBinding binding = new MultiLayoutBinding((RelativeLayout) itemView, items, frame, icon, noData);
        return new ListHolder(binding, MultiLayoutBinding.bind((RelativeLayout) itemView));
    }

    private static View find(View itemView, int id) {
        View view = ViewBindings.findChildViewById(itemView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        }
        return view;
    }
}
