package com.bumptech.glide;

import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * A class the shrinker merged Room's CursorUtil into: i is getColumnIndexOrThrow, h is
 * getColumnIndex; o tells whether the context's configuration is in night mode.
 */
public final class d_2 {

    private d_2() {
    }

    public static int i(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int h(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** String resource resId as the view's context gives it. */
    public static String m(android.view.View view, int resId) {
        return view.getContext().getString(resId);
    }

    public static boolean o(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
