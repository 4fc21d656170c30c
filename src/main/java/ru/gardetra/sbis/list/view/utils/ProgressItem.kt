/*
 * Builds a list item that shows a centred ProgressBar at the top, right or bottom of a feed. One
 * shared helper object creates the holder: a FrameLayout wrapping a ProgressBar. On each bind the
 * helper sets the holder's layout params from the item's ProgressItemPlace. All progress items
 * report the same view type, so their holders can be reused for any place.
 */
package ru.gardetra.sbis.list.view.utils

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/** Элемент ленты с индикатором подгрузки следующей (предыдущей) страницы. */
class ProgressItem(place: ProgressItemPlace) : Item<ProgressItemPlace, RecyclerView.ViewHolder> {
    /**
     * The place is the item's only data, and the bind step reads it to choose the layout params.
     */
    override val data: ProgressItemPlace = place
    /**
     * A single helper object is shared by every ProgressItem instance.
     */
    override val viewHolderHelper: ViewHolderHelper<ProgressItemPlace, RecyclerView.ViewHolder> = ProgressViewHolderHelper
    /**
     * No comparator is supplied for this item.
     */
    override val comparable: ComparableItem<*>? = null
    override val options: Options = Options()

    private object ProgressViewHolderHelper : ViewHolderHelper<ProgressItemPlace, RecyclerView.ViewHolder> {
        // Uses the class object as the type key, so TOP, RIGHT and BOTTOM items share one view
        // type and one holder pool.
        override val viewHolderType: Any = ProgressItem::class

        override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder {
            // The container is created without layout params; they are set later, on each bind.
            val container = FrameLayout(parentView.context)
            container.addView(
                ProgressBar(parentView.context),
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
            // An empty anonymous subclass is enough, because the holder only needs to carry the
            // container view.
            return object : RecyclerView.ViewHolder(container) {}
        }

        // Params are replaced on every bind, because a recycled holder may have last shown a
        // different place.
        override fun bindToViewHolder(data: ProgressItemPlace, viewHolder: RecyclerView.ViewHolder) {
            // Сбоку ленты индикатор занимает высоту ленты, сверху и снизу - её ширину.
            viewHolder.itemView.layoutParams = if (data == ProgressItemPlace.RIGHT) {
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
