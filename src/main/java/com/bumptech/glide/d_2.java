package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * A class the shrinker merged Room's CursorUtil into: i is getColumnIndexOrThrow, h is
 * getColumnIndex.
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
}
