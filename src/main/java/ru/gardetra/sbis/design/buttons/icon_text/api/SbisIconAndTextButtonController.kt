/*
 * Builds and holds the drawers for a button's title and icon. attach first reads android:text,
 * then the base attach binds the view and triggers the first rebuild. After that, any change to
 * icon, title, size or style rebuilds both drawers, reapplies the view's current drawable state
 * and invalidates. onStateChanged, which the view calls, only recolors the existing drawers.
 */
package ru.gardetra.sbis.design.buttons.icon_text.api

import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.base.AbstractButtonController
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonDrawableIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonNoIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonComponentDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonDrawableDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonTextDrawer
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel
import kotlin.math.roundToInt

/**
 * Контроллер кнопки с иконкой [icon] и заголовком [title]: готовит их части для рисования
 * ([iconDrawer], [titleDrawer]) по размеру и стилю кнопки. Заголовок по умолчанию берётся из
 * атрибута android:text.
 */
abstract class SbisIconAndTextButtonController<SIZE : AbstractHeightModel>(defaultSize: SIZE) :
    AbstractButtonController<SIZE>(defaultSize), SbisButtonIconAndTextApi<SIZE> {

    /** Иконка кнопки. */
    var icon: SbisButtonIcon = SbisButtonNoIcon
        set(value) {
            field = value
            // Before attach, button is not set yet, so a rebuild here would fail. The value is
            // only stored, and attach rebuilds later.
            if (isAttached) onContentChanged()
        }

    /** Заголовок кнопки. */
    var title: CharSequence? = null
        set(value) {
            field = value
            if (isAttached) onContentChanged()
        }

    /** Рисует иконку; null — иконки нет. */
    var iconDrawer: ButtonComponentDrawer? = null
        /**
         * Only onContentChanged replaces the drawer, so a drawer that is kept can become stale
         * after a style change until the next rebuild.
         */
        private set

    /** Рисует заголовок; null — заголовка нет. */
    var titleDrawer: ButtonComponentDrawer? = null
        private set

    /** Текст для служб доступности: заголовок, иначе описание кнопки. */
    val accessibilityText: CharSequence
        get() = title?.takeIf { it.isNotEmpty() } ?: button.contentDescription ?: ""

    /**
     * This is set inside attach before super.attach, which is what allows title and icon setters
     * to rebuild from then on.
     */
    private var isAttached = false

    /** Размер шрифта заголовка в px. */
    protected abstract fun getTitleSize(): Float

    /** Размер иконки в px. */
    protected abstract fun getIconSize(): Float

    /** Цвета заголовка. */
    protected open fun getTitleColors(): ColorStateList = style.getTitleColor(button.context)

    /** Цвета иконки. */
    protected open fun getIconColors(): ColorStateList = style.getIconColor(button.context)

    override fun attach(button: View, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        val values = button.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text), defStyleAttr, defStyleRes)
        try {
            // An XML title applies only if no title was set in code beforehand. Since isAttached
            // is still false here, assigning it does not trigger a rebuild.
            values.getText(0)?.let { if (title == null) title = it }
        } finally {
            values.recycle()
        }
        isAttached = true
        // Base attach stores button and calls onContentChanged, which performs the first build
        // with the final title.
        super.attach(button, attrs, defStyleAttr, defStyleRes)
    }

    override fun onContentChanged() {
        val context = button.context
        // An empty or null title produces no title drawer.
        titleDrawer = title?.takeIf { it.isNotEmpty() }?.let {
            ButtonTextDrawer(it, TypefaceManager.getRobotoRegularFont(context), getTitleSize(), getTitleColors())
        }
        iconDrawer = when (val icon = icon) {
            is SbisButtonTextIcon -> {
                // Only scaleOn == true scales the icon. For example, an icon size of 20 px with
                // fontScale 1.3 gives 26 px. Null and false both keep 1.
                val scale = if (icon.scaleOn == true) context.resources.configuration.fontScale else 1f
                ButtonTextDrawer(icon.icon, TypefaceManager.getSbisMobileIconTypeface(context), getIconSize() * scale, getIconColors())
            }
            is SbisButtonDrawableIcon -> (icon.drawable ?: AppCompatResources.getDrawable(context, icon.iconRes))
                ?.mutate()
                ?.let { ButtonDrawableDrawer(it, getIconSize().roundToInt()) }
            SbisButtonNoIcon -> null
        }
        // New drawers start with default colors, so the view's current state is applied to them
        // right away.
        onStateChanged(button.drawableState)
        button.invalidate()
        // A relayout is requested only once the button has been measured, because the drawer sizes
        // can change with new content.
        if (isMeasured) button.requestLayout()
    }

    override fun onStateChanged(state: IntArray) {
        // The drawers may be null. The state is also reapplied by onContentChanged after every
        // rebuild.
        titleDrawer?.setState(state)
        iconDrawer?.setState(state)
    }
}
