/*
 * A SwipeRefreshLayout whose spinner and spinner-background colours come from styled attributes,
 * resolved against a context built by ThemeContextBuilder from the given default attribute and
 * style; all styling happens once, in init.
 */
package ru.gardetra.sbis.design.progress

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * SwipeRefreshLayout с кастомными цветами.
 *
 * @constructor Создать экземпляр SbisPullToRefresh для [context] с набором атрибутов [attrs] и
 * стилем по умолчанию [defStyleAttr] и [defStyleRes].
 */
class SbisPullToRefresh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.sbisPullToRefreshTheme,
    @StyleRes defStyleRes: Int = R.style.SbisPullToRefreshDefaultTheme
) : SwipeRefreshLayout(ThemeContextBuilder(context, defStyleAttr, defStyleRes).build(), attrs) {

    init {
        // Атрибуты читаются из контекста с применённой темой
        this.context.obtainStyledAttributes(
            attrs, R.styleable.SbisPullToRefresh, defStyleAttr, defStyleRes
        ).apply {
            // getColor returns the magenta fallback when attrs, defStyleAttr and defStyleRes all
            // lack this attribute.
            setColorSchemeColors(
                getColor(
                    R.styleable.SbisPullToRefresh_SbisPullToRefresh_progressColor,
                    Color.MAGENTA
                )
            )
            // A single colour is passed here, while the scheme call above could take several
            // colours for the spinner to cycle through.
            setProgressBackgroundColorSchemeColor(
                getColor(
                    R.styleable.SbisPullToRefresh_SbisPullToRefresh_progressBackground,
                    Color.MAGENTA
                )
            )
            // The TypedArray is recycled only after both colours are read, and it must not be read
            // afterwards.
            recycle()
        }
    }

}
