/*
 * Builds view holders for switch rows. It also reports a fixed view type and reads the active flag
 * and value of SwitchState items. readFrom lets a Writer fill at most a given number of bytes of a
 * ByteBuffer.
 */
package app.adapter2;

import app.binding.TextBinding;
import app.metrics.ViewFinder;

import ui.holders.SwitchViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.nio.ByteBuffer;

import state.SwitchState;
import state.ViewTypeProvider;

import transport.Factory;
import transport.Reader;
import transport.Writer;

public final class ViewHolderFactory implements ViewTypeProvider, Factory, Reader {

    public ViewHolderFactory() {
        super();
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView can add the view itself. The layout
     * root must be a FrameLayout. A missing switchToggle child throws NullPointerException naming
     * the resource.
     */
    public static SwitchViewHolder createViewHolder(
            RecyclerView rv) {
        Intrinsics.checkNotNullParameter(rv, "parent");
        View view = LayoutInflater.from(rv.getContext()).inflate(R.layout.switch_item, rv, false);
        int id = R.id.switchToggle;
        MaterialSwitch switchView = (MaterialSwitch) ViewFinder.findChildView(view, id);
        if (switchView == null) {
            String id2 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + id2);
        }

        TextBinding binding = new TextBinding((FrameLayout) view,
                switchView,
                10);

        return new SwitchViewHolder(binding);
    }

    @Override
    public int getViewType() {
        // A constant that is the same for every item.
        return 443;
    }

    @Override
    public boolean isEnabled(Object item) {
        // item must be a SwitchState, or the cast throws ClassCastException.
        return ((SwitchState) item).isActive();
    }

    @Override
    public int getCount(Object item) {
        return ((SwitchState) item).getValue();
    }

    /**
     * Narrows the limit so the Writer can fill at most amount bytes, then restores it. Example:
     * position 8, limit 100 and amount 16 give a limit of 24 during the read and 100 after it.
     */
    @Override
    public int readFrom(Writer into, int amount, Object state, int ofst) {
        ByteBuffer bb = (ByteBuffer) state;
        int oldLimit = bb.limit();
        bb.limit(bb.position() + amount);
        into.readToBuffer(bb);
        bb.limit(oldLimit);
        return 0;
    }
}
