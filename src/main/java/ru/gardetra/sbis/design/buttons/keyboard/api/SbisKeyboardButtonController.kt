/*
 * Draws a square keyboard key: a rounded or circular background sized to the button, with a
 * centred title or icon from the base icon-and-text controller. Setters only store values until
 * the first onContentChanged, which builds the background drawer for the current size and item
 * type, sets isReady and applies the shadow. After that, itemType changes rebuild everything,
 * while corner radius and shadow changes patch the current drawer and outline in place.
 * onStateChanged keeps the background's drawable state in step with the button.
 */
package ru.gardetra.sbis.design.buttons.keyboard.api

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonNoIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.utils.style.COLOR_STATES
import ru.gardetra.sbis.design.buttons.base.models.style.colorStates
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonBackgroundDrawer
import ru.gardetra.sbis.design.buttons.base.utils.style.getButtonSizeDimension
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisIconAndTextButtonController
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonItemType
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonSize
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Контроллер клавиши клавиатуры: квадратный фон [activeBackgroundDrawer] со стороной размера
 * кнопки, заголовок или иконка [keyboardIcon] по центру.
 */
class SbisKeyboardButtonController :
    SbisIconAndTextButtonController<SbisKeyboardButtonSize>(SbisKeyboardButtonSize.L),
    SbisKeyboardButtonApi {

    /** Фон клавиши. */
    var activeBackgroundDrawer = ButtonBackgroundDrawer(0f, 0f, 0f, ColorStateList.valueOf(Color.TRANSPARENT))
        /**
         * Starts at zero size with a transparent colour; onContentChanged replaces it with a
         * drawer sized to the button.
         */
        private set

    /**
     * Before the first build the value is only stored; afterwards a change rebuilds the background
     * colours through onContentChanged.
     */
    override var itemType: SbisKeyboardButtonItemType = SbisKeyboardButtonItemType.FILLED
        set(value) {
            field = value
            if (isReady) onContentChanged()
        }

    /**
     * Mirrors the key icon into the base icon right away, even before the first build: a named
     * icon becomes a text icon, and no name means no icon.
     */
    override var keyboardIcon: SbisKeyboardIcon = SbisKeyboardIcon()
        set(value) {
            field = value
            icon = value.iconName?.let(::SbisButtonTextIcon) ?: SbisButtonNoIcon
        }

    /**
     * Kept apart from the drawer so the radius survives onContentChanged replacing the drawer;
     * null means half the side, which makes the key round.
     */
    private var customCornerRadius: Float? = null

    /**
     * Without a custom value the radius is half the drawer height, for example 36 for a 72px key.
     */
    override var cornerRadiusValue: Float
        get() = customCornerRadius ?: (activeBackgroundDrawer.height / 2)
        set(value) {
            customCornerRadius = value
            // Patches the current drawer without rebuilding it. invalidateOutline makes the shadow
            // outline pick up the new radius.
            activeBackgroundDrawer.cornerRadius = value
            if (isReady) {
                button.invalidateOutline()
                button.invalidate()
            }
        }

    /**
     * Once the key is ready, toggling this immediately swaps the outline provider and elevation.
     */
    override var needSetupShadow: Boolean = false
        set(value) {
            field = value
            if (isReady) setupShadow()
        }

    /** Кнопка подключена и фон собран. */
    private var isReady = false

    /**
     * The size is converted like sp through scaledDensity, so L with 32 at scaledDensity 2 gives
     * 64px.
     */
    override fun getTitleSize(): Float = size.titleSizeDp * button.resources.displayMetrics.scaledDensity

    /**
     * Icon size in dp times density; M with 24dp at density 3 gives 72px.
     */
    override fun getIconSize(): Float = keyboardIcon.iconSize.dp * button.resources.displayMetrics.density

    override fun getTitleColors(): ColorStateList = colorStates(TextColor.DEFAULT.getValue(button.context))

    /**
     * A colour set in the key icon wins; otherwise the default text colour is used.
     */
    override fun getIconColors(): ColorStateList =
        keyboardIcon.iconColor ?: colorStates(TextColor.DEFAULT.getValue(button.context))

    /**
     * For FILLED every state uses the contrast colour. For TRANSPARENT only the first entry of
     * COLOR_STATES gets it and the other two are transparent.
     */
    override fun onContentChanged() {
        val side = getButtonSizeDimension(size, button).toFloat()
        val base = BackgroundColor.CONTRAST.getValue(button.context)
        val colors = when (itemType) {
            SbisKeyboardButtonItemType.FILLED -> colorStates(base)
            SbisKeyboardButtonItemType.TRANSPARENT -> ColorStateList(
                COLOR_STATES,
                intArrayOf(base, Color.TRANSPARENT, Color.TRANSPARENT)
            )
        }
        // isReady is set right after the new drawer exists, so later setters patch this drawer
        // rather than one that is about to be discarded.
        activeBackgroundDrawer = ButtonBackgroundDrawer(side, side, customCornerRadius ?: (side / 2), colors)
        isReady = true
        setupShadow()
        super.onContentChanged()
    }

    /**
     * The custom outline provider reads activeBackgroundDrawer on each call, so it follows drawers
     * that are replaced later. The rectangle is shifted by the start and top padding, and the
     * radius is clamped to half the side: a 72px key with radius 50 gets min(50, 36, 36) = 36. The
     * elevation is 2dp times density, for example 6px at density 3. With the shadow off, the
     * outline falls back to the view background and the elevation drops to 0.
     */
    private fun setupShadow() {
        val button = button
        if (needSetupShadow) {
            button.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    val drawer = activeBackgroundDrawer
                    outline.setRoundRect(
                        view.paddingStart,
                        view.paddingTop,
                        view.paddingStart + drawer.width.roundToInt(),
                        view.paddingTop + drawer.height.roundToInt(),
                        minOf(cornerRadiusValue, drawer.width / 2, drawer.height / 2)
                    )
                }
            }
            button.elevation = SHADOW_ELEVATION_DP * button.resources.displayMetrics.density
        } else {
            button.outlineProvider = ViewOutlineProvider.BACKGROUND
            button.elevation = 0f
        }
        button.invalidateOutline()
    }

    /**
     * Applies the state to the key background before the base controller handles the title and
     * icon.
     */
    override fun onStateChanged(state: IntArray) {
        activeBackgroundDrawer.setState(state)
        super.onStateChanged(state)
    }

    private companion object {
        const val SHADOW_ELEVATION_DP = 2f
    }
}
