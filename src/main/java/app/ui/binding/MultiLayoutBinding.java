/*
 * Wraps the views of any of three layouts behind one set of fields, so callers read titleText,
 * subtitleText and viewE through viewH alike, whichever layout was bound. Each constructor fixes
 * layoutType and decides which concrete view lands in each field. getRoot uses layoutType to cast
 * root back to the type that constructor received.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solbeno.docscan.views.ImageCropView;

import i1.ViewBinding;

/**
 * View binding shared by three layouts; {@link #layoutType} tells which one it holds
 * (0 and 1 have a FrameLayout root, 2 a LinearLayout root).
 */
final public class MultiLayoutBinding implements ViewBinding {
    public final int layoutType;
    public final View viewE;
    public final TextView subtitleText;
    public final View viewF;
    public final View viewG;
    public final ViewGroup root;
    public final TextView titleText;

    public final View viewH;

    /**
     * Sets layoutType 1; here titleText and subtitleText are plain TextViews.
     */
    public MultiLayoutBinding(FrameLayout root, TextView titleText, TextView subtitleText, AppCompatTextView viewE, TextView viewF, AppCompatTextView viewG, View viewH) {
        super();
        this.layoutType=1;
        this.root=root;
        this.titleText=titleText;
        this.subtitleText=subtitleText;
        this.viewE=viewE;
        this.viewF=viewF;
        this.viewG=viewG;
        this.viewH=viewH;
    }

    @Override
    public final View getRoot() {
        // layoutType is final and set only by the constructors, so each cast matches the root that
        // constructor stored.
        switch (layoutType) {
            case 0:
            case 1:
                return (FrameLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    /**
     * Sets layoutType 0. Parameters come in a different order from the fields, e.g. viewG third
     * and subtitleText fifth, and titleText and subtitleText hold MaterialButtons, which are
     * TextViews.
     */
    public MultiLayoutBinding(FrameLayout root, MaterialButton titleText, AppCompatImageView viewE, ImageCropView viewG, MaterialButton subtitleText, CircularProgressIndicator viewH, AppCompatImageView viewF) {
        super();
        this.layoutType=0;
        this.root=root;
        this.titleText=titleText;
        this.viewE=viewE;
        this.viewG=viewG;
        this.subtitleText=subtitleText;
        this.viewH=viewH;
        this.viewF=viewF;
    }

    /**
     * Sets layoutType 2 with a LinearLayout root; subtitleText comes first and titleText holds a
     * MaterialButton.
     */
    public MultiLayoutBinding(LinearLayout root, TextView subtitleText, TextView viewF, MaterialButton titleText, TextView viewG, RecyclerView viewH, AppCompatImageView viewE) {
        super();
        this.layoutType=2;
        this.root=root;
        this.subtitleText=subtitleText;
        this.viewF=viewF;
        this.titleText=titleText;
        this.viewG=viewG;
        this.viewH=viewH;
        this.viewE=viewE;
}
}
