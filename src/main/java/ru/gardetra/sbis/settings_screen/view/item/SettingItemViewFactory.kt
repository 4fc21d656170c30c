/*
 * Builds the row view for one settings Item. The item inflates its own view using the parent's
 * context and resources.
 */
package ru.gardetra.sbis.settings_screen.view.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.binding.ViewFactory
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Фабрика, позволяющая создать view для item списка.
 *
 */
class SettingItemViewFactory(private val item: Item, private val delegate: Delegate) : ViewFactory {

    override fun createView(parentView: ViewGroup): View =
        item.getView(LayoutInflater.from(parentView.context), parentView.context.resources, delegate)
            .apply {
                // Whatever layout params the item's view had are replaced, so the row is full
                // width and as tall as its content.
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }


    /**
     * The type is the item's runtime class, so all items of one Item subclass report the same
     * Class. The cast is needed because item::class.java is typed as Class<out Item>.
     */
    @Suppress("UNCHECKED_CAST")
    override val type: Class<Item>
        get() = item::class.java as Class<Item>
}
