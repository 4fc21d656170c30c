/*
 * Binds one quick-action menu item to a reused RecyclerView row, setting its title, click
 * handling, rounded background, padding, icon margins, fixed size and an optional icon. The item's
 * own title and icon colours win when present, and the shared style holder supplies the fallback
 * colours plus every size and offset, so all rows come out the same size.
 */
package ru.gardetra.sbis.design.design_menu.quick_action_menu

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizePx
import ru.gardetra.sbis.design.design_menu.QuickActionMenuItem
import ru.gardetra.sbis.design.design_menu.databinding.QuickActionMenuItemBinding
import ru.gardetra.sbis.design.utils.extentions.setHorizontalMargin
import ru.gardetra.sbis.design.utils.extentions.setRightPadding

/**
 * ViewHolder для пунктов QuickActionMenuView
 *
 * @property binding вью биндинг быстрых действий QuickActionMenuView
 * @property styleHolder стилевой холдер для окна дополнительного действия
 */
internal class QuickActionMenuItemViewHolder(
    private val binding: QuickActionMenuItemBinding,
    val styleHolder: QuickActionMenuStyleHolder
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: QuickActionMenuItem, clickListener: ((QuickActionMenuItem) -> Unit)?) {
        with(binding) {
            quickActionMenuTitle.text = item.title.getString(itemView.context)
            // A null titleColor on the item falls back to the style holder's text colour.
            quickActionMenuTitle.setTextColor(
                item.titleColor?.getColor(root.context) ?: styleHolder.textColor
            )
            // The size is given in pixels from maxTextSize, so every row uses the same text size.
            quickActionMenuTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, styleHolder.maxTextSize)
            // With a null listener the row still takes clicks, but nothing happens.
            itemView.setOnClickListener { clickListener?.invoke(item) }
            // Two equal gradient colours give a solid fill; a GradientDrawable is used so that a
            // corner radius can be applied.
            root.background = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(styleHolder.itemBackgroundColor, styleHolder.itemBackgroundColor)
            ).also { it.cornerRadius = styleHolder.quickActionMenuCornerRadius }
            binding.root.setRightPadding(styleHolder.quickActionMenuItemInnerOffset)
            binding.quickActionMenuIcon.setHorizontalMargin(styleHolder.imageOffset, styleHolder.imageOffset)
            with(root) {
                // Assigning layoutParams back after changing them makes the view apply the new
                // height and width.
                layoutParams = layoutParams.also { params ->
                    params.height = styleHolder.quickActionMenuItemHeight
                    params.width = styleHolder.maxItemWidth
                }
            }
            val iconColor = item.imageColor?.getColor(binding.root.context) ?: styleHolder.iconColor
            quickActionMenuIcon.apply {
                // With no image the drawable is cleared, because the holder is reused and would
                // otherwise keep the previous item's icon.
                item.image?.let { iconData ->
                    val icon = IconicsDrawable(itemView.context, iconData).apply {
                        sizePx = styleHolder.iconSize
                        colorInt = iconColor
                    }
                    setImageDrawable(icon)
                } ?: setImageDrawable(null)
            }
        }
    }

    companion object {
        /** Тип Item (не используется) */
        internal const val defaultViewType = 0
    }
}
