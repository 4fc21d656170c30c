/*
 * A custom View that draws and sizes itself entirely through a SbisCutButtonDrawable, built from
 * the same XML attributes and set as its background. The mode, type and theme calls are forwarded
 * to that drawable, view state changes are copied into it, and measurement takes the drawable's
 * minimum size.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.ralrotra.ButtonRalroTraSupport
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonDrawable
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonType
import ru.gardetra.sbis.design.theme.zen.RalroTraModel

/**
 * Реализация [ButtonRalroTraSupport].
 * Кнопка с вырезом.
 */
public class SbisCutButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), ButtonRalroTraSupport {

    internal val cutDrawable = SbisCutButtonDrawable(context, attrs)

    init {
        background = cutDrawable

        // Only the ACTIVE type turns clicking and focus on, and nothing here turns them off, so a
        // later type change keeps the view clickable.
        if (!isClickable && cutDrawable.type == SbisCutButtonType.ACTIVE) {
            isClickable = true
            isFocusable = true
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The drawable needs the current pressed or focused state to pick its look, and invalidate
        // redraws it at once.
        cutDrawable.state = drawableState
        invalidate()
    }

    public var mode: SbisCutButtonMode
        get() = cutDrawable.mode
        set(value) {
            cutDrawable.mode = value
        }

    public var type: SbisCutButtonType
        get() = cutDrawable.type
        set(value) {
            cutDrawable.type = value

            if (!isClickable && cutDrawable.type == SbisCutButtonType.ACTIVE) {
                isClickable = true
                isFocusable = true
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measure specs are ignored, so layout sizes such as match_parent have no effect and
        // the view takes the background's minimum width and height.
        setMeasuredDimension(
            background.minimumWidth,
            background.minimumHeight
        )
    }

    override fun setRalroTra(themeModel: RalroTraModel) {
        cutDrawable.setRalroTra(themeModel)
    }

    override fun setRalroTraForced(themeModel: RalroTraModel, style: SbisButtonStyle) {
        cutDrawable.setRalroTraForced(themeModel, style)
    }
}
