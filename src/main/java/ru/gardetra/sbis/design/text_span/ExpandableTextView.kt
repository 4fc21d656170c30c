package ru.gardetra.sbis.design.text_span

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.text_span.text.expandable.AbstractExpandableTextView

/**
 * Сворачиваемый текст, который помнит, развёрнут ли он, при пересоздании экрана ([SavedState]).
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractExpandableTextView(context, attrs) {

    override fun onSaveInstanceState(): Parcelable =
        SavedState(super.onSaveInstanceState()).also { it.expanded = isExpanded }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) return super.onRestoreInstanceState(state)
        super.onRestoreInstanceState(state.superState)
        if (state.expanded != isExpanded) toggleState()
    }

    /** Состояние: развёрнут ли текст. Читает его [ExpandableTextViewSavedStateCreator]. */
    class SavedState : View.BaseSavedState {
        @JvmField
        var expanded: Boolean = false

        constructor(superState: Parcelable?) : super(superState)

        constructor(parcel: Parcel) : super(parcel)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (expanded) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<*> = ExpandableTextViewSavedStateCreator()
        }
    }
}
