package ru.gardetra.sbis.design.topNavigation.internal_view.footer

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Элемент футера панели навигации с полем поиска.
 *
 * @property searchView виджет для отображения поисковой строки на панели
 *
 * @constructor создает экземпляр класса [SbisTopNavigationSearchFooterItemView]
 *
 * @param context контекст, в котором будет создаваться представление
 * @param attrs XML-атрибуты, являющиеся источником значений для стилизации представления
 * @param defStyleAttr ссылка на ресурс стиля со значениями для стилизации по умолчанию
 * @param defStyleRes идентификатор стиля с значениями для стилизации по умолчанию
 */
internal class SbisTopNavigationSearchFooterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.sbisTopNavigationTheme,
    @StyleRes defStyleRes: Int = R.style.SbisTopNavigationDefaultStyle
) : FrameLayout(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr,
    defStyleRes
) {

    /** @SelfDocumented */
    var styleHolder: SbisTopNavigationStyleHolder = SbisTopNavigationStyleHolder()

    /** @SelfDocumented */
    val searchView: SearchInput = SearchInput(
        ContextThemeWrapper(
            this.context,
            R.style.SearchInputTheme
        )
    ).apply {
        // A fixed id lets the field be found by id within the view hierarchy.
        id = R.id.top_navigation_search_input_footer
        setRoundSearchInputBackground(true)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is always footerSearchInputHeight as EXACTLY, whatever the parent's spec or this
        // view's padding.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpecUtils.makeExactlySpec(styleHolder.footerSearchInputHeight)
        )
    }

    //region Конструкторы
    /**
     * @param context контекст, в котором будет создаваться представление
     * @param attrs XML-атрибуты, являющиеся источником значений для стилизации представления
     * @param defStyleAttr ссылка на ресурс стиля со значениями для стилизации по умолчанию
     * @param defStyleRes идентификатор стиля с значениями для стилизации по умолчанию
     * @param styleHolder вспомогательный объект для стилизации элементов
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.sbisTopNavigationTheme,
        @StyleRes defStyleRes: Int = R.style.SbisTopNavigationDefaultStyle,
        styleHolder: SbisTopNavigationStyleHolder
    ) : this(context, attrs, defStyleAttr, defStyleRes) {
        // This must come before the layout params. The margins are read only once here, so
        // assigning styleHolder later changes the measured height but not the margins.
        this.styleHolder = styleHolder

        val searchInputLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // The field spans the full width minus equal margins. For example, a 360 px width with
            // 16 px margins leaves 328 px.
            marginStart = styleHolder.searchInputHorizontalPadding
            marginEnd = styleHolder.searchInputHorizontalPadding
            gravity = Gravity.CENTER_VERTICAL
        }
        // Only this constructor adds the field. The primary constructor creates searchView but
        // never attaches it.
        this.addView(searchView, searchInputLayoutParams)
    }
    // endregion Конструкторы
}
