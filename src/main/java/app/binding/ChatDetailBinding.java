/*
 * Groups six views (a relative-layout root, an edit text, a linear layout, a recycler view, an
 * image view and a toolbar) as final fields set once by the constructor, so callers reach each
 * view directly. b() hands back the root, which stands for the whole group.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ChatDetailBinding implements i1.a {
    public final RelativeLayout root;
    public final AppCompatEditText editText;
    public final LinearLayout content;
    public final RecyclerView recyclerView;
    public final AppCompatImageView avatar;
    public final MaterialToolbar toolbar;

    /**
     * Stores the references as given, with no null checks, so a null argument only fails later
     * when its field is used.
     */
    public ChatDetailBinding(RelativeLayout root, AppCompatEditText editText, LinearLayout content, RecyclerView recyclerView, AppCompatImageView avatar, MaterialToolbar toolbar) {
        this.root = root;
        this.editText = editText;
        this.content = content;
        this.recyclerView = recyclerView;
        this.avatar = avatar;
        this.toolbar = toolbar;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
