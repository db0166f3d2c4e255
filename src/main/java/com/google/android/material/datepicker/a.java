package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import forms.ui.FormArguments;

/**
 * The app's merged Parcelable.Creator (not a class of the Material library): kind picks the
 * class it reads. 7 = FormArguments; the dialog structs (8, 9) are read here once they are in.
 */
public final class a implements Parcelable.Creator {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 7:
                // The same order FormArguments.writeToParcel writes.
                return new FormArguments(parcel.readLong(), parcel.readLong(), parcel.readLong(),
                        parcel.readString(), parcel.readString(), parcel.readString());
            default:
                throw new IllegalArgumentException("No parcelable of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 7:
                return new FormArguments[size];
            default:
                throw new IllegalArgumentException("No parcelable of kind " + this.kind);
        }
    }
}
