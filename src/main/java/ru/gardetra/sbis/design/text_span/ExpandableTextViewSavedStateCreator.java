/*
 * Rebuilds an ExpandableTextView.SavedState from a Parcel and creates typed arrays of it, so that
 * saved view state can be restored.
 */
package ru.gardetra.sbis.design.text_span;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExpandableTextViewSavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ExpandableTextView.SavedState savedState = new ExpandableTextView.SavedState(parcel);
        // The flag is read only after the constructor has been given the parcel, so the writer
        // must put it after whatever that constructor reads.
        savedState.expanded = parcel.readInt() != 0;
        return savedState;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExpandableTextView.SavedState[size];
    }
}
