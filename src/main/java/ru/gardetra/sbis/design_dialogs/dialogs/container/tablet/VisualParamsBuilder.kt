package ru.gardetra.sbis.design_dialogs.dialogs.container.tablet

import android.view.Gravity
import androidx.annotation.DimenRes

/** Сторона якоря, у которой показывается окно [TabletContainerDialogFragment]. */
enum class AnchorGravity(val gravity: Int) {
    LEFT(Gravity.START or Gravity.CENTER_VERTICAL),
    RIGHT(Gravity.END or Gravity.CENTER_VERTICAL),
    TOP(Gravity.TOP or Gravity.CENTER_HORIZONTAL),
    BOTTOM(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
}

/**
 * Строитель [VisualParams]: отступы по краям, фиксированная ширина и сторона экрана по стороне
 * якоря. Режим клавиатуры окна не входит в [VisualParams] и не сохраняется.
 */
class VisualParamsBuilder {

    private val params = VisualParams()

    /** Горизонтальные отступы от краёв экрана. */
    fun horizontalMargin() = apply { params.isNeedHorizontalMargin = true }

    /** Ширина окна из ресурса [widthRes]. */
    fun fixedWidth(@DimenRes widthRes: Int) = apply { params.fixedWidth = widthRes }

    @Suppress("UNUSED_PARAMETER")
    fun softInputMode(mode: Int) = this

    /** Окно у якоря с тегом [anchorTag] (в списке [listTag]) со стороны [gravity]. */
    @Suppress("UNUSED_PARAMETER")
    fun autoAnchor(anchorTag: String, gravity: AnchorGravity, listTag: String) = apply { params.gravity = gravity.gravity }

    fun build(): VisualParams = params
}
