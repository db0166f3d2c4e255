package app.database;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

/**
 * AppCompat's AlertDialog as the dialog builder (DatabaseHolder kind 0) makes it: the builder
 * fills in controller, and the dialog hands its title, icon, message, buttons and list on to the
 * AppCompat dialog when it is created.
 */
public class CompatAlertDialog extends AlertDialog {
    public final DialogController controller;

    public CompatAlertDialog(Context context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
        this.controller = new DialogController(getContext(), this);
    }

    /**
     * A full resource id (package byte set) is used as it is; anything else takes the theme's
     * alertDialogTheme, as AppCompat's AlertDialog does.
     */
    public static int resolveDialogTheme(Context context, int resId) {
        if (((resId >>> 24) & 0xFF) >= 1) {
            return resId;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        controller.applyTo(this);
        super.onCreate(savedInstanceState);
    }
}
