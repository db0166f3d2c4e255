package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Small steps shared by many classes: row inflation, the closing part of generated toString()
 * texts, string joins and the check left where a cast to a type that is never created was.
 */
public final class J0_2 {

    private J0_2() {
    }

    /**
     * The lazy that holds a view model's owner. The kind is the one the initializer was built
     * with; the initializer already carries it.
     */
    public static <T> Lazy<T> b(Function0<? extends T> initializer, int kind, LazyThreadSafetyMode mode) {
        return LazyKt.lazy(mode, initializer);
    }

    /**
     * Inflates a row layout with the parent's context, e.g. c(parent, id, parent, false) for a
     * RecyclerView item that the adapter attaches itself.
     */
    public static View c(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** "+" and 3 give "+3". */
    public static String g(String prefix, int value) {
        return prefix + value;
    }

    public static String h(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String j(String first, String second) {
        return first + second;
    }

    /** Appends the last int field and the closing text, and returns the whole text. */
    public static String m(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the last String field and the closing text, and returns the whole text. */
    public static String n(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static StringBuilder o(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder r(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    /**
     * Stands where the code cast a value to a type of which no instance is ever made: null passes,
     * anything else fails the cast.
     */
    public static void z(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
