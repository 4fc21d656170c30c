package ru.gardetra.sbis.fendelix.view.canvas

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.view.View
import androidx.annotation.ColorInt
import fendelix.dismissmessage.text.CaptionTextStyler
import fendelix.dismissmessage.text.HasIconVisibilitySetter
import fendelix.dismissmessage.text.IconTextStyler
import fendelix.dismissmessage.text.LayoutSizeConfigurer
import fendelix.dismissmessage.text.StaticTextSetter
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Слой сообщения на месте смахнутого элемента: иконка [icon] над текстом [message], по центру
 * области высотой [viewHeight]; рисуется на canvas [ownerView]. Иконка скрывается, если вместе с
 * сообщением не помещается по высоте.
 */
class SwipeDismissMessageLayout(
    private val context: Context,
    message: String,
    icon: String,
    @ColorInt textColor: Int,
    /** Показывать ли иконку. */
    var hasIcon: Boolean = icon.isNotEmpty()
) {
    /** View, на canvas которой рисуется слой. */
    var ownerView: View? = null

    /** Задано ли своё сообщение вместо сообщения по умолчанию. */
    var hasCustomMessage: Boolean = false

    val resources: Resources get() = context.resources

    /** Отступ между иконкой и сообщением. */
    val iconSpacing: Int = Offset.S.getDimenPx(context)

    /** Сумма отступов сверху и снизу. */
    val verticalPadding: Int = 2 * Offset.S.getDimenPx(context)

    private val horizontalPadding: Int = Offset.L.getDimenPx(context)

    /** Высота области слоя. */
    var viewHeight: Int = 0
        private set

    /** Ширина, доступная сообщению. */
    var messageWidth: Int = 0
        private set

    val iconLayout = TextLayout().apply {
        configure(IconTextStyler(context, this@SwipeDismissMessageLayout))
        configure(StaticTextSetter(icon))
        configure { paint.color = textColor }
    }

    val messageLayout = TextLayout().apply {
        configure(CaptionTextStyler(context, this@SwipeDismissMessageLayout))
        configure(StaticTextSetter(message))
        configure { paint.color = textColor; maxLines = null }
    }

    private var width = 0

    /** Измеряет слой под область [width] x [height]. */
    fun measure(width: Int, height: Int) {
        this.width = width
        viewHeight = height
        messageWidth = (width - 2 * horizontalPadding).coerceAtLeast(0)
        iconLayout.configure(HasIconVisibilitySetter(this))
        messageLayout.configure(LayoutSizeConfigurer(this))
        messageLayout.buildLayout()
    }

    /** Располагает иконку и сообщение по центру области с левым верхним углом [left], [top]. */
    fun layout(left: Int, top: Int) {
        val contentHeight = iconLayout.height + messageLayout.height
        var y = top + (viewHeight - contentHeight) / 2
        iconLayout.layout(left + (width - iconLayout.width) / 2, y)
        y += iconLayout.height
        messageLayout.layout(left + (width - messageLayout.width) / 2, y)
    }

    fun draw(canvas: Canvas) {
        iconLayout.draw(canvas)
        messageLayout.draw(canvas)
    }
}
