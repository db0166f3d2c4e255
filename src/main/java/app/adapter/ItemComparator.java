/*
 * Compares Photo entries for list updates: identity goes by uri alone, and contents by the whole
 * Photo, both through h_2.d.
 */
package app.adapter;

import Lb.h_2;

import recycler.DiffCallbackBase;

import forms.ui.Photo;

public final class ItemComparator extends DiffCallbackBase {

    /**
     * Holds no fields, so one shared instance serves every caller.
     */
    public static final ItemComparator INSTANCE = new ItemComparator();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Photo oldPhoto = (Photo) oldItem;
        Photo newPhoto = (Photo) newItem;
        return h_2.d(oldPhoto.uri, newPhoto.uri);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return h_2.d((Photo) oldItem, (Photo) newItem);
    }
}
