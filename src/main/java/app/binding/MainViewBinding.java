package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The main view (layout main_view): toolbar with title and status icons, progress bar, bottom
 * navigation; built by ui.main.MainViewBindingInflater.
 */
public final class MainViewBinding implements i1.a {

    public final ConstraintLayout root;

    public final BottomNavigationView b_nav_principal;

    public final AppCompatImageView cloudIcon;

    public final AppCompatImageView deleteIcon;

    public final AppCompatImageView locationIcon;

    public final FrameLayout go_top;

    public final AppCompatImageView ic_detail_map_type;

    public final LinearProgressIndicator linearProgress;

    public final AppCompatImageView networkStatusIcon;

    public final AppCompatImageView syncIcon;

    public final TextView tvTitle;

    public final LinearLayout tvToolBar;

    public MainViewBinding(ConstraintLayout root, BottomNavigationView b_nav_principal, AppCompatImageView cloudIcon, AppCompatImageView deleteIcon, AppCompatImageView locationIcon, FrameLayout go_top, AppCompatImageView ic_detail_map_type, LinearProgressIndicator linearProgress, AppCompatImageView networkStatusIcon, AppCompatImageView syncIcon, TextView tvTitle, LinearLayout tvToolBar) {
        this.root = root;
        this.b_nav_principal = b_nav_principal;
        this.cloudIcon = cloudIcon;
        this.deleteIcon = deleteIcon;
        this.locationIcon = locationIcon;
        this.go_top = go_top;
        this.ic_detail_map_type = ic_detail_map_type;
        this.linearProgress = linearProgress;
        this.networkStatusIcon = networkStatusIcon;
        this.syncIcon = syncIcon;
        this.tvTitle = tvTitle;
        this.tvToolBar = tvToolBar;
    }

    /** The location toggle under the name the main view's binder uses. */
    public AppCompatImageView getExtraButton() {
        return locationIcon;
    }

    /** The toolbar's logo, settings and chats buttons and its two action buttons, by id. */
    public View getLogoView() {
        return root.findViewById(com.solbeno.presentation.R.id.logoView);
    }

    /** The SOS state icon (alert or shield). */
    public AppCompatImageView getIcon() {
        return root.findViewById(com.solbeno.presentation.R.id.icon);
    }

    public View getFirstActivityButton() {
        return root.findViewById(com.solbeno.presentation.R.id.firstActivityButton);
    }

    public View getSecondActivityButton() {
        return root.findViewById(com.solbeno.presentation.R.id.secondActivityButton);
    }

    public View getFirstTabButton() {
        return root.findViewById(com.solbeno.presentation.R.id.firstTabButton);
    }

    public View getSecondTabButton() {
        return root.findViewById(com.solbeno.presentation.R.id.secondTabButton);
    }

    /** The bottom navigation under the name the tab binders use. */
    public BottomNavigationView getBottomNavigation() {
        return b_nav_principal;
    }

    @Override
    public View b() {
        return root;
    }
}
