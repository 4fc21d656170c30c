/*
 * Parcelable creator for CustomBottomSheetBehavior.SavedState; both read paths build it with the
 * same two-argument constructor.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final CustomBottomSheetBehavior.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new CustomBottomSheetBehavior.SavedState(in, loader);
    }

    @Override
    public final CustomBottomSheetBehavior.SavedState createFromParcel(Parcel in) {
        // With no class loader given, null is passed and the constructor handles that case.
        return new CustomBottomSheetBehavior.SavedState(in, null);
    }

    @Override
    public final CustomBottomSheetBehavior.SavedState[] newArray(int size) {
        return new CustomBottomSheetBehavior.SavedState[size];
    }
}
