/*
 * Draws an application logo as a custom Android view, with all logo state kept in a LogoController
 * and this class acting as a thin front to it. The constructor wraps the incoming context through
 * ThemeContextBuilder, and the init block registers updateView with the controller before applying
 * the XML style and type attributes. Size comes from the controller's measurements, and drawing
 * picks a branch by the kind of icon currently held.
 */
package ru.gardetra.sbis.design.logo

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import kotlin.math.ceil
import ru.gardetra.sbis.design.logo.api.SbisLogoApi
import ru.gardetra.sbis.design.logo.api.SbisLogoType
import ru.gardetra.sbis.design.logo.utils.SbisLogoStyle
import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.design.theme.zen.RalroTraModel
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Представление логотипа приложений.
 *
 * При установке нужных значений атрибутов вёрстки заголовок и иконка устанавливаются автоматически.
 */
class SbisLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : View(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr,
    defStyleRes
), SbisLogoApi {

    /**
     * Built from the property this.context, which is the themed context passed to the View
     * superclass, not the raw constructor parameter.
     */
    private val logoController = LogoController(this.context)

    init {
        // Registered before any attribute is applied, so the callback is already attached when
        // style and type are first assigned below.
        logoController.attach(::updateView)
        // Here context is the constructor parameter, which shadows the property, so the attributes
        // are read through the original, unthemed context.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SbisLogo, defStyleAttr, defStyleRes)
        // Default 1 and any unlisted value give Page; for example 3 gives Terminal.
        logoController.style = when (array.getInt(R.styleable.SbisLogo_SbisLogo_style, 1)) {
            2 -> SbisLogoStyle.Navigation
            3 -> SbisLogoStyle.Terminal
            4 -> SbisLogoStyle.TerminalReversed
            else -> SbisLogoStyle.Page
        }
        @Suppress("DEPRECATION")
        array.getInt(R.styleable.SbisLogo_SbisLogo_type, 0).let {
            // 0 or any unlisted value yields null, so type is left as the controller already holds
            // it; 4 builds an app-name type where missing strings become empty and the icon
            // position defaults to LEFT.
            when (it) {
                1 -> SbisLogoType.TextIcon
                2 -> SbisLogoType.IconText
                3 -> SbisLogoType.Icon
                4 -> with(array) {
                    SbisLogoType.TextIconAppName(
                        createString(getString(R.styleable.SbisLogo_SbisLogo_appName).orEmpty()),
                        createString(getString(R.styleable.SbisLogo_SbisLogo_brandName).orEmpty()),
                        ThemeUtil.loadEnum(
                            array,
                            R.styleable.SbisLogo_SbisLogo_iconHorizontalPosition,
                            HorizontalPosition.LEFT,
                            *HorizontalPosition.entries.toTypedArray()
                        ),
                        SbisDrawable.Value(getDrawable(R.styleable.SbisLogo_SbisLogo_logo))
                    )
                }
                else -> null // пустой тип
            }?.let { type = it }
        }
        // Placed after the type branch because that branch still reads strings and a drawable from
        // the array.
        array.recycle()
    }

    fun setIcon(icon: SbisLogoIcon) {
        this.icon = icon
    }

    override var icon: SbisLogoIcon
        get() = logoController.icon
        /**
         * The JVM setter is renamed so it does not clash with the explicit setIcon function above;
         * the same pattern is used for type and title.
         */
        @JvmName("assignIcon") set(value) {
            logoController.icon = value
        }

    override var style: SbisLogoStyle
        get() {
            return logoController.style
        }
        set(value) {
            logoController.style = value
        }

    fun setType(type: SbisLogoType) {
        this.type = type
    }

    override var type: SbisLogoType
        get() = logoController.type
        @JvmName("assignType") set(value) {
            logoController.type = value
        }

    fun setTitle(title: SbisLogoTitle) {
        this.title = title
    }

    override var title: SbisLogoTitle
        get() = logoController.title
        @JvmName("assignTitle") set(value) {
            logoController.title = value
        }

    override fun onDraw(canvas: Canvas) {
        when (val icon = logoController.icon) {
            is SbisLogoIcon.BrandImage -> {
                // A brand image is stretched to the full measured size; the other branches draw
                // with whatever bounds the drawable already has.
                icon.getDrawable(context).bounds.set(0, 0, measuredWidth, measuredHeight)
                icon.getDrawable(context).draw(canvas)
            }
            is SbisLogoIcon.BrandLogo -> {
                logoController.titleLayout.draw(canvas)
                icon.getDrawable(context).draw(canvas)
            }
            is SbisLogoIcon.DefaultIcon -> {
                if (logoController.style is SbisLogoStyle.Navigation) {
                    // Horizontal centre of the icon, rounded up: left 10 and width 25 give 10 +
                    // ceil(12.5) = 23.
                    val cx = (icon.getDrawable(context).bounds.left +
                            ceil(icon.getDrawable(context).bounds.width() / 2.0).toFloat())
                    val cy = logoController.styleHolder.viewHeight / 2f
                    canvas.drawCircle(
                        cx,
                        cy,
                        logoController.styleHolder.brandIconBackgroundCircleRadius.toFloat(),
                        logoController.styleHolder.circleIconPaint
                    )
                }
                // The title is drawn first, so the icon paints over it wherever the two overlap.
                logoController.titleLayout.draw(canvas)
                icon.getDrawable(context).draw(canvas)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both measure specs are ignored, so parent constraints such as match_parent or an exact
        // size do not change the result.
        setMeasuredDimension(
            logoController.measureViewWidth(),
            logoController.styleHolder.viewHeight
        )
    }

    /**
     * Установить указанную wysiwyg иконку по умолчанию.
     */
    override fun setDefaultAttrIcon() {
        logoController.setDefaultAttrIcon()
    }

    /**
     * Установить указанный wysiwyg заголовок по умолчанию.
     */
    override fun setDefaultAttrTitle() {
        logoController.setDefaultAttrTitle()
    }

    override fun setRalroTra(themeModel: RalroTraModel) {
        logoController.setRalroTra(themeModel)
    }

    fun updateView() {
        // requestLayout triggers a new measurement because the width can change, and invalidate
        // triggers a redraw of the new content.
        requestLayout()
        invalidate()
    }
}
