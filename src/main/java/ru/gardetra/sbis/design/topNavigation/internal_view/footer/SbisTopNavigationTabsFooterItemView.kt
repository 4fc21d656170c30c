/*
 * Hosts one tabs view in a themed frame for the top navigation footer. The constructors build a
 * themed context from the given attributes and style. Init then creates the tabs in that context,
 * and the style-holder constructor attaches them at a fixed height and insets.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view.footer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.tabs.view.SbisTabsView
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Представление табов в футере.
 *
 * @see SbisTabsView
 */
internal class SbisTopNavigationTabsFooterItemView : FrameLayout {

    /**
     * Created in init, so it exists after any constructor, but it is a child of this layout only
     * when the style-holder constructor was used.
     */
    internal val tabsView: SbisTabsView

    /**
     * Runs after the superclass constructor, so context here is already the one built by
     * ThemeContextBuilder and the tabs take its theme.
     */
    init {
        SbisTopNavigationStyleHolder().let {
            tabsView = SbisTabsView(context).apply {
                id = R.id.top_navigation_tabs_footer
                // Passed as dp rather than pixels, so the 28 dp baseline offset scales with screen
                // density.
                tabTextBaseline = SbisDimen.Dp(BASELINE_MARGIN)
            }
        }
    }

    /**
     * @constructor Создаёт экземпляр [SbisTopNavigationTabsFooterItemView].
     *
     * [context] [Context].
     * [attrs] [AttributeSet].
     * [defStyleAttr] Дефолтный аттрибут стиля.
     * [defStyleRes] Дефолтный ресурс стиля.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.sbisTopNavigationTheme,
        @StyleRes defStyleRes: Int = R.style.SbisTopNavigationDefaultStyle
    ) : super(
        ThemeContextBuilder(
            context = context,
            attrs = attrs,
            defStyleAttr = defStyleAttr,
            defaultStyle = defStyleRes
        ).build(),
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * @constructor Создаёт экземпляр [SbisTopNavigationTabsFooterItemView].
     *
     * [context] [Context].
     * [attrs] [AttributeSet].
     * [defStyleAttr] Дефолтный аттрибут стиля.
     * [defStyleRes] Дефолтный ресурс стиля.
     * [styleHolder] Холдер стилей.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.sbisTopNavigationTheme,
        @StyleRes defStyleRes: Int = R.style.SbisTopNavigationDefaultStyle,
        styleHolder: SbisTopNavigationStyleHolder
    ) : this(context, attrs, defStyleAttr, defStyleRes) {
        // Width fills the parent, and height is the S inline height converted to pixels, with the
        // tabs centred vertically in that strip.
        addView(tabsView, LayoutParams(LayoutParams.MATCH_PARENT, InlineHeight.S.getDimenPx(context)).apply {
            // Both sides use the style holder's search input padding, so the tabs start and end at
            // the same inset as that input.
            marginStart = styleHolder.searchInputHorizontalPadding
            marginEnd = styleHolder.searchInputHorizontalPadding
            gravity = Gravity.CENTER_VERTICAL
        })
    }

    private companion object {
        /**
         * Отступ базовой линии текста табов
         */
        const val BASELINE_MARGIN = 28
    }
}
