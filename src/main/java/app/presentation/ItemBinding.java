package app.presentation;

import fragment.FragmentListener;
import binding.Fragment;

import app.base.BaseBindingFragment;

/**
 * Only holds a kind, a base fragment and a binding fragment. No methods beyond the constructor are
 * defined here.
 */
public final class ItemBinding implements FragmentListener {
    public final int kind;
    public final BaseBindingFragment adapter;
    public final Fragment callback;

    public ItemBinding(BaseBindingFragment baseBindingFragment, Fragment fragment, int i) {
        this.kind = i;
        this.adapter = baseBindingFragment;
        this.callback = fragment;
    }
}
