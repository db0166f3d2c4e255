package app.evidence;

import android.content.Context;
import android.view.View;

import java.io.File;
import java.io.IOException;

import app.adapter.MultiTypeAdapter;

/** Long press on the menu's log entry: copies the Evidence database out to the app's external files directory. */
public final class LogExportLongClickListener implements View.OnLongClickListener {
    public final MultiTypeAdapter adapter;

    public LogExportLongClickListener(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        Context context = view.getContext();
        File target = context.getExternalFilesDir(null);
        if (target == null) {
            target = context.getFilesDir();
        }
        target.mkdirs();
        try {
            MultiTypeAdapter.copyDirectory(context, context.getDatabasePath("Evidence.db"), target);
        } catch (IOException ignored) {
        }
        return true;
    }
}
