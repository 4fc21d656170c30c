/*
 * Holds the logo's style, icon and title, and turns them into drawable bounds, title text layout
 * and a measured width for the view it is attached to. Each property setter skips equal values and
 * otherwise calls updateAppearance. That method tints a default icon, reapplies the title text to
 * titleLayout and invokes the callback passed to attach. measureViewWidth picks the width by icon
 * kind. For icons other than BrandImage it calls layoutContent, which sets the icon drawable's
 * bounds and the title position as a side effect. Call attach before changes should reach a view;
 * until then the callback does nothing.
 */
package ru.gardetra.sbis.design.logo

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import app.logo.LogoTextSizeSetter
import app.logo.LogoTitleTextSetter
import app.logo.NoOpAction
import org.jetbrains.annotations.TestOnly
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.logo.api.SbisLogoApi
import ru.gardetra.sbis.design.logo.api.SbisLogoType
import ru.gardetra.sbis.design.logo.api.internal.IconProvider
import ru.gardetra.sbis.design.logo.api.internal.TitleProvider
import ru.gardetra.sbis.design.logo.utils.SbisLogoStyle
import ru.gardetra.sbis.design.logo.utils.SbisLogoStyleHolder
import ru.gardetra.sbis.design.logo.utils.icon.GlobalIconProvider
import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.logo.utils.title.GlobalTitleProvider
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.zen.RalroTraModel

/**
 * Контроллер управления логотипом.
 *
 */
internal class LogoController(
    internal val context: Context,
    internal val styleHolder: SbisLogoStyleHolder = SbisLogoStyleHolder(context)
) : SbisLogoApi, IconProvider, TitleProvider {

    /**
     * The logoIcon and logoTitle getters at the end read from these providers, so the initial icon
     * and title and the attribute defaults all come from them.
     */
    private val iconProvider = GlobalIconProvider(context)
    private val titleProvider = GlobalTitleProvider(context)

    /**
     * Stays a no-op until attach replaces it, so changes made earlier restyle the controller
     * without notifying any view.
     */
    private var updateLayout: () -> Unit = NoOpAction

    /**
     * Стиль логотипа
     */
    override var style: SbisLogoStyle = SbisLogoStyle.Page
        set(value) {
            // Assigning an equal style returns here, so it does not re-tint, reconfigure the title
            // or request a new layout.
            if (value == field) return
            field = value
            updateAppearance()
        }

    override var icon: SbisLogoIcon = logoIcon
        set(value) {
            if (value == field) return
            field = value
            updateAppearance()
        }

    override var title: SbisLogoTitle = logoTitle
        set(value) {
            if (value == field) return
            field = value
            updateAppearance()
        }

    /**
     * Логотип, состоящий из заголовка и иконки.
     * При установке значения обновятся атрибуты title и icon.
     */
    @Suppress("DEPRECATION")
    @Deprecated("Будет удалён по задаче: https://tasks.example/opendoc.html?guid=98a7f935-8c4e-4571-8885-88af8809f270&client=3")
    override var type: SbisLogoType = SbisLogoType.Empty
        set(value) {
            if (value == field) return
            field = value
            // Each part is applied through the title and icon setters, so a type with both parts
            // triggers two updateAppearance calls, and a null part keeps the current value; an
            // icon image that cannot be resolved falls back to a magenta ColorDrawable.
            value.getLogoTitle(context)?.let { title = it }
            value.iconImage?.let {
                icon = SbisLogoIcon.DefaultIcon(it.getOrDefault(context, ColorDrawable(Color.MAGENTA)))
            }
        }

    /**
     * The text size setter is applied once here, while the title text itself is reapplied on every
     * updateAppearance.
     */
    internal val titleLayout = TextLayout().apply { configure(LogoTextSizeSetter(this@LogoController)) }

    /**
     * Runs after the titleLayout initializer because updateAppearance configures it; the initial
     * style, icon and title come from initializers, which bypass the setters.
     */
    init {
        updateAppearance()
    }

    /**
     * Установить указанную wysiwyg иконку по умолчанию.
     */
    override fun setDefaultAttrIcon() {
        icon = logoIcon
    }

    /**
     * Установить указанный wysiwyg заголовок по умолчанию.
     */
    override fun setDefaultAttrTitle() {
        title = logoTitle
    }

    /**
     * Обновить стили логотипа.
     */
    fun updateAppearance() {
        (icon as? SbisLogoIcon.DefaultIcon)?.getDrawable(context)?.setTint(this.style.getStyleData(context).iconColor)
        titleLayout.configure(LogoTitleTextSetter(this))
        updateLayout.invoke()
    }

    /**
     * Связать контроллер с View.
     *
     * @param updateLayout коллбек обновления View.
     */
    internal fun attach(updateLayout: () -> Unit) {
        this.updateLayout = updateLayout
    }

    /**
     * Представление иконки в формате [Rect].
     */
    fun getIconBounds(startX: Int): Rect {
        // Centres the icon vertically: with viewHeight 40 and icon height 24, top is 8 and bottom
        // is 32.
        val top = (styleHolder.viewHeight - getSmallIconHeight()) / 2
        val bottom = top + getSmallIconHeight()
        return Rect(startX, top, startX + getIconWidth(), bottom)
    }

    /**
     * Расстояние между иконкой и текстом.
     */
    fun getIconTextOffset(): Int {
        val style = this.style
        return when {
            // An empty title gets no gap, so the content width is just the icon.
            title.isEmpty() -> 0
            style is SbisLogoStyle.Navigation -> styleHolder.navigationIconTextOffset
            else -> styleHolder.defaultIconTextOffset
        }
    }

    /**
     * Ширина иконки в пикселях.
     */
    @TestOnly
    internal fun getIconWidth(): Int {
        // Picks a target height by icon kind, then scales the width by the drawable's aspect
        // ratio: height 24 with an intrinsic size of 48x32 gives 24 * 1.5 = 36, truncated to Int.
        val height = when (icon) {
            is SbisLogoIcon.BrandLogo -> getSmallIconHeight()
            is SbisLogoIcon.BrandImage -> styleHolder.viewHeight
            is SbisLogoIcon.DefaultIcon -> getSmallIconHeight()
        }
        return (height * (icon.getDrawable(context)
            .intrinsicWidth.toFloat() / icon.getDrawable(context).intrinsicHeight)).toInt()
    }

    /**
     * Высота иконки.
     */
    @TestOnly
    internal fun getSmallIconHeight(): Int {
        val icon = this.icon
        return when {
            // A BrandLogo is sized to the circle diameter, and a default icon uses the navigation
            // height only in Navigation style; every other case uses the page height.
            icon is SbisLogoIcon.BrandLogo -> styleHolder.brandIconBackgroundCircleRadius * 2
            icon is SbisLogoIcon.DefaultIcon && style is SbisLogoStyle.Navigation -> styleHolder.brandIconHeightNavigation
            else -> styleHolder.brandIconHeightPage
        }
    }

    /**
     * A BrandImage takes only its scaled icon width and its title is not laid out; the other kinds
     * go through layoutContent, which also positions the drawable and the title.
     */
    internal fun measureViewWidth(): Int {
        return when (icon) {
            is SbisLogoIcon.DefaultIcon -> layoutContent()
            is SbisLogoIcon.BrandImage -> getIconWidth()
            is SbisLogoIcon.BrandLogo -> layoutContent()
        }
    }

    private fun LogoController.layoutContent(titleAlign: HorizontalPosition = HorizontalPosition.LEFT): Int {
        val isNavigationWithoutTitle = style is SbisLogoStyle.Navigation
        val title = titleLayout
        val context = context
        val styleHolder = styleHolder
        return when {
            // Centres the icon inside the circle of diameter 2r: with r 16 and icon width 20,
            // startX is 6, and the text starts at 32 plus the icon-text offset.
            isNavigationWithoutTitle -> {
                // иконка в форме круга
                val brandIcon = icon
                val diameter = 2 * styleHolder.brandIconBackgroundCircleRadius
                brandIcon.getDrawable(context).bounds = getIconBounds(startX = (diameter - getIconWidth()) / 2)
                val textStart = diameter + getIconTextOffset()
                // Centres the title vertically by its own height.
                title.layout(textStart, (styleHolder.viewHeight - title.height) / 2)
                textStart + title.width
            }
            style is SbisLogoStyle.Navigation && titleAlign == HorizontalPosition.RIGHT -> {
                // текст слева, иконка в форме круга справа
                title.layout(0, (styleHolder.viewHeight - title.height) / 2)
                val textWidth = title.width
                val iconLeft = textWidth + getIconTextOffset()
                icon.getDrawable(context).bounds = getIconBounds(
                    startX = (2 * styleHolder.brandIconBackgroundCircleRadius - getIconWidth()) / 2 + iconLeft
                )
                2 * styleHolder.brandIconBackgroundCircleRadius + iconLeft
            }
            else -> {
                // иконка без формы и текст
                icon.getDrawable(context).bounds = getIconBounds(startX = 0)
                val textStart = getIconWidth() + getIconTextOffset()
                title.layout(textStart, (styleHolder.viewHeight - title.height) / 2)
                textStart + title.width
            }
        }
    }

    override fun setRalroTra(themeModel: RalroTraModel) {
        // Goes through the style setter, so the Zen style is applied and the view is updated.
        style = SbisLogoStyle.Zen(themeModel)
    }

    override val logoIcon: SbisLogoIcon
        get() = iconProvider.logoIcon

    override val logoTitle: SbisLogoTitle
        get() = titleProvider.logoTitle
}
