/*
 * Adapts a Toolbar to the CollapsingLayoutChildToolbar contract by forwarding the view, title and
 * title margins directly to the toolbar. It also adds extra views into the toolbar. The custom
 * title size falls back to the interface's default implementation.
 */
package ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar

import android.view.View
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import ru.gardetra.sbis.design.toolbar.R

/**
 * Стандартная реализация интерфейса [CollapsingLayoutChildToolbar] через использование методов [Toolbar].
 *
 * @param toolbar тулбар, к которому применяется интерфейс.
 *
 * @see CollapsingLayoutChildToolbar
 * @see Toolbar
 *
 */
internal class DefaultCollapsingLayoutChildToolbar(private val toolbar: Toolbar) : CollapsingLayoutChildToolbar {

    /**
     * Runs once at construction and changes nothing if the toolbar has no AppCompatImageButton
     * child.
     */
    init {
        toolbar.children.firstOrNull {
            it is AppCompatImageButton
        }?.let {
            // An id already set on the button is kept; only a button with View.NO_ID gets
            // R.id.toolbar_left_icon, so it can then be looked up by that id.
            it.id = if (it.id == View.NO_ID) R.id.toolbar_left_icon else it.id
        }
    }

    /**
     * @exclude
     */
    override val view: Toolbar
        get() = toolbar

    /**
     * @exclude
     */
    override val title: CharSequence?
        get() = toolbar.title

    /**
     * @exclude
     */

    override fun getTitleMarginTop(): Int = toolbar.titleMarginTop

    /**
     * @exclude
     */
    override fun getTitleMarginBottom(): Int = toolbar.titleMarginBottom

    /**
     * @exclude
     */
    override fun getTitleMarginStart(): Int = toolbar.titleMarginStart

    /**
     * @exclude
     */
    override fun getTitleMarginEnd(): Int = toolbar.titleMarginEnd

    /**
     * @exclude
     */
    @Px
    override fun getCustomTitleTextSize(): Float? = super.getCustomTitleTextSize()

    /**
     * @exclude
     */
    override fun addDummyView(view: View) {
        // This overload takes width and height, and -1 equals ViewGroup.LayoutParams.MATCH_PARENT,
        // so the view is appended as the last child filling the toolbar in both directions.
        toolbar.addView(view, -1, -1)
    }
}
