/*
 * Keeps the selected tab index across view state saving. writeToParcel appends it after the
 * superclass state, and the Parcel constructor reads it back in the same order, with CREATOR
 * building instances from a parcel.
 */
package ru.gardetra.sbis.design.tabs.util

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * Сохраняемое состояние [SbisTabsView].
 */
internal class SbisTabsViewSavedState : View.BaseSavedState {

    var selectedItemIndex: Int = 0

    constructor(superState: Parcelable?): super(superState)

    constructor(source: Parcel?) : super(source) {
        // A null parcel gives index 0.
        selectedItemIndex = source?.readInt() ?: 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(selectedItemIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SbisTabsViewSavedState> =
            object : Parcelable.Creator<SbisTabsViewSavedState> {
                override fun createFromParcel(source: Parcel): SbisTabsViewSavedState =
                    SbisTabsViewSavedState(source)

                override fun newArray(size: Int): Array<SbisTabsViewSavedState?> = arrayOfNulls(size)
            }
    }
}
