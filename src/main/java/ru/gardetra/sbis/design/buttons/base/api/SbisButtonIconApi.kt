package ru.gardetra.sbis.design.buttons.base.api

import androidx.annotation.DrawableRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonDrawableIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonNoIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon

/**
 * API иконки кнопки.
 */
interface SbisButtonIconApi {

    /** Иконка кнопки. */
    var icon: SbisButtonIcon

    /** Иконка из шрифта иконок; null убирает иконку. */
    fun setIcon(icon: SbisMobileIcon.Icon?)

    /** Иконка-символ; null убирает иконку. */
    fun setIconChar(icon: Char?)

    /** Масштабировать иконку вместе с размером шрифта системы; null — как задано по умолчанию. */
    fun setIconScaleOn(scaleOn: Boolean?)

    /** Иконка из ресурса изображения. */
    fun setIconDrawable(@DrawableRes iconRes: Int)

    /** Иконка-текст (со стилями); null убирает иконку. */
    fun setIconSpannable(icon: CharSequence?)
}

/**
 * [SbisButtonIconApi] поверх чтения [getIcon] и записи [setIcon] иконки кнопки.
 */
class ButtonIconApiAdapter(
    private val getIcon: () -> SbisButtonIcon,
    private val setIcon: (SbisButtonIcon) -> Unit
) : SbisButtonIconApi {

    override var icon: SbisButtonIcon
        get() = getIcon()
        set(value) = setIcon(value)

    override fun setIcon(icon: SbisMobileIcon.Icon?) {
        this.icon = icon?.let(::SbisButtonTextIcon) ?: SbisButtonNoIcon
    }

    override fun setIconChar(icon: Char?) {
        this.icon = icon?.let { SbisButtonTextIcon(it.toString()) } ?: SbisButtonNoIcon
    }

    override fun setIconScaleOn(scaleOn: Boolean?) {
        (icon as? SbisButtonTextIcon)?.let { icon = it.copy(scaleOn = scaleOn) }
    }

    override fun setIconDrawable(@DrawableRes iconRes: Int) {
        icon = SbisButtonDrawableIcon(iconRes)
    }

    override fun setIconSpannable(icon: CharSequence?) {
        this.icon = icon?.let { SbisButtonTextIcon(it) } ?: SbisButtonNoIcon
    }
}
