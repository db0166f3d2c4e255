/*
 * Holds a binding fragment, a second fragment and an integer kind in final fields. It implements
 * the EventListener marker interface and has no behaviour of its own.
 */
package app.presentation;

import androidx.fragment.app.Fragment;

import java.util.EventListener;

import app.base.BaseBindingFragment;

public final class ItemBinding implements EventListener {
    public final int kind;
    public final BaseBindingFragment adapter;
    public final Fragment callback;

    public ItemBinding(BaseBindingFragment baseBindingFragment, Fragment fragment, int i) {
        this.kind = i;
        this.adapter = baseBindingFragment;
        this.callback = fragment;
    }
}
