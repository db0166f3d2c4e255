package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.metrics.V4_2;
import com.solbeno.presentation.ui.customs.NotifyView;

/**
 * Layout raíz LinearLayout o FrameLayout según {@code kind}, con dos vistas hijas.
 */
public final class ContainerBinding implements i1.a {

    /**
     * kind controls the cast applied to root; kinds 0, 1 and 3 expect a FrameLayout, the rest a
     * LinearLayout.
     */
    public final int kind;
    public final ViewGroup root;
    public final View firstView;
    public final View secondView;
    /** The value line of a catalog row (kind 2), under the name its holders use. */
    public final View subtitleView;
    /** The first child (the title line, or the image of a menu row), under the name its holders use. */
    public final View titleView;

    public ContainerBinding(ViewGroup root, View firstView, View secondView, int kind) {
        this.kind = kind;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.subtitleView = secondView;
        this.titleView = firstView;
    }

    /**
     * The view is inflated without attaching to parent, which only supplies layout params; the
     * caller attaches it.
     */
    public static ContainerBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View view = inflater.inflate(2131492976, parent, false);
        // missingId is updated before each lookup so the exception names the first view not found.
        int missingId = 2131296710;
        TextView titleView = (TextView) V4_2.l(view, 2131296710);
        if (titleView != null) {
            missingId = 2131296936;
            TextView valueView = (TextView) V4_2.l(view, 2131296936);
            if (valueView != null) {
                // Always kind 2, so b() casts root to LinearLayout.
                return new ContainerBinding((LinearLayout) view, titleView, valueView, 2);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds the main activity's container layout: the screen container and the toast card over it.
     */
    public static ContainerBinding bind(View view) {
        int missingId = com.solbeno.presentation.R.id.main_container;
        FrameLayout mainContainer = (FrameLayout) V4_2.l(view, missingId);
        if (mainContainer != null) {
            missingId = com.solbeno.presentation.R.id.toast;
            NotifyView toast = (NotifyView) V4_2.l(view, missingId);
            if (toast != null) {
                return new ContainerBinding((FrameLayout) view, mainContainer, toast, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /** The root view, under the name the holders use. */
    public final View getView() {
        return b();
    }

    /** The toast card of the main activity's container. */
    public final NotifyView getToast() {
        return (NotifyView) secondView;
    }

    /**
     * Both branches cast root; with a LinearLayout root this throws ClassCastException.
     */
    public final FrameLayout getFrameContainer() {
        switch (kind) {
            case 0:
            case 1:
                return (FrameLayout) root;
            default:
                return (FrameLayout) root;
        }
    }

    @Override
    public final View b() {
        switch (kind) {
            case 0:
            case 1:
            case 3:
                return getFrameContainer();
            case 2:
            case 4:
                return getLinearContainer();
            default:
                return getLinearContainer();
        }
    }

    /**
     * Every branch casts root to LinearLayout.
     */
    public final LinearLayout getLinearContainer() {
        switch (kind) {
            case 2:
                return (LinearLayout) root;
            case 4:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }
}
