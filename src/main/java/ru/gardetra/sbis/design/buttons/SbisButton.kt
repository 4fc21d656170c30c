package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonDrawableIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonNoIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Кнопка с заголовком [title] и иконкой [icon] в стиле [style]. В состоянии
 * [SbisButtonState.IN_PROGRESS] вместо содержимого показан прогресс и нажатия не принимаются,
 * в [SbisButtonState.DISABLED] кнопка недоступна.
 */
open class SbisButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /** Заголовок кнопки. */
    var title: CharSequence? = text?.takeIf { it.isNotEmpty() }
        set(value) { field = value; updateContent() }

    /** Иконка кнопки (перед заголовком). */
    var icon: SbisButtonIcon = SbisButtonNoIcon
        set(value) { field = value; updateContent() }

    /** Состояние кнопки. */
    var state: SbisButtonState = SbisButtonState.ENABLED
        set(value) {
            field = value
            super.setEnabled(value == SbisButtonState.ENABLED)
            updateContent()
        }

    /** Стиль кнопки. */
    var style: SbisButtonStyle = SbisButtonStyle.DEFAULT
        set(value) { field = value; applyStyle() }

    /** Вид фона: залитый цветом стиля или только рамка этого цвета. */
    var backgroundType: SbisButtonBackground = SbisButtonBackground.Contrast
        set(value) { field = value; applyStyle() }

    /** Поля готовы: конструктор View может вызвать [setEnabled] до их инициализации. */
    private var ready = false

    init {
        ready = true
        isAllCaps = false
        gravity = Gravity.CENTER
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        minHeight = InlineHeight.XL.getDimenPx(context)
        val horizontal = Offset.L.getDimenPx(context)
        setPadding(horizontal, 0, horizontal, 0)
        applyStyle()
        updateContent()
    }

    fun setTitle(@StringRes titleRes: Int) {
        title = context.getString(titleRes)
    }

    fun setTitleRes(@StringRes titleRes: Int) = setTitle(titleRes)

    override fun setEnabled(enabled: Boolean) {
        if (!ready) return super.setEnabled(enabled)
        state = if (enabled) SbisButtonState.ENABLED else SbisButtonState.DISABLED
    }

    override fun performClick(): Boolean =
        if (state != SbisButtonState.ENABLED) false else super.performClick()

    private fun applyStyle() {
        val radius = Offset.XS.getDimen(context)
        background = GradientDrawable().apply {
            cornerRadius = radius
            if (backgroundType == SbisButtonBackground.BorderOnly) {
                setColor(Color.TRANSPARENT)
                setStroke(BorderThickness.M.getDimenPx(context), style.getBackgroundColor(context))
            } else {
                color = style.getBackgroundColor(context)
                setStroke(1, style.getBorderColor(context))
            }
        }
        setTextColor(if (backgroundType == SbisButtonBackground.BorderOnly) style.getBackgroundColor(context) else style.getTitleColor(context))
    }

    private fun updateContent() {
        val iconText = when (val i = icon) {
            is SbisButtonTextIcon -> i.icon
            is SbisButtonDrawableIcon, SbisButtonNoIcon -> null
        }
        val content = when {
            state == SbisButtonState.IN_PROGRESS -> PROGRESS
            iconText != null && !title.isNullOrEmpty() -> "$iconText  $title"
            else -> iconText ?: title ?: ""
        }
        super.setText(content, BufferType.NORMAL)
        contentDescription = title
    }

    private companion object {
        const val PROGRESS = "\u2022 \u2022 \u2022"
    }
}
