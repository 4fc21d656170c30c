package ru.gardetra.sbis.design.topNavigation.internal_view.footer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.setTopPadding

/**
 * Элемент футера панели навигации с текстовым заголовком и изображением.
 *
 * @property styleHolder вспомогательный класс для хранения значений кастомизируемых свойств вью
 * @property titleView текстовое представление заголовка
 * @property drawableImageView [ImageView] для отображения изображения в виде [Drawable]
 * @property collageView [PersonCollageView] для отображения изображения в виде коллажа из аватаров
 *
 * @constructor создает экземпляр класса [SbisTopNavigationLargeTitleItemView] без изображения. Додавать заголовок можно
 * через представление, полученное в [getTitleView]
 *
 * @constructor создает экземпляр класса [SbisTopNavigationLargeTitleItemView]
 *
 * @see SbisTopNavigationImage
 *
 * @param context контекст, в котором будет создаваться представление
 * @param attrs XML-атрибуты, являющиеся источником значений для стилизации представления
 * @param defStyleAttr ссылка на ресурс стиля со значениями для стилизации по умолчанию
 * @param defStyleRes идентификатор стиля с значениями для стилизации по умолчанию
 */
class SbisTopNavigationLargeTitleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.sbisTopNavigationTheme,
    @StyleRes defStyleRes: Int = R.style.SbisTopNavigationDefaultStyle
) : LinearLayout(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr,
    defStyleRes
) {

    /** @SelfDocumented */
    var styleHolder: SbisTopNavigationStyleHolder = SbisTopNavigationStyleHolder()
        /**
         * Only the secondary constructor replaces the holder. The primary constructor keeps a
         * fresh holder and does not call initFooterResources on it.
         */
        private set

    //region Элементы
    private val drawableImageView by lazy(LazyThreadSafetyMode.NONE) {
        ImageView(this.context)
    }

    // Размер выставляется в конструкторе, после создании представления
    private val collageView by lazy {
        // Unlike the other views, this lazy uses the default synchronized mode. The collage takes
        // the outer attrs and defStyleAttr.
        PersonCollageView(this.context, attrs, defStyleAttr)
    }

    private val imageIconView by lazy(LazyThreadSafetyMode.NONE) {
        SbisTextView(this.context)
    }

    /** @SelfDocumented */
    internal val titleView by lazy(LazyThreadSafetyMode.NONE) {
        SbisTextView(this.context).apply {
            // Only one line is shown, because extra lines would not fit the fixed height set in
            // onMeasure.
            maxLines = MAX_LINES
        }
    }
    // endregion Элементы

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height ignores the parent's height spec and is always top padding plus footerTitleHeight
        // plus bottom padding, measured as EXACTLY. For example, 12 + 24 + 8 gives 44 px.
        val resultHeight = paddingTop + styleHolder.footerTitleHeight + paddingBottom
        super.onMeasure(widthMeasureSpec, MeasureSpecUtils.makeExactlySpec(resultHeight))
    }

    //region Конструкторы
    /**
     * @param context контекст, в котором будет создаваться представление
     * @param attrs XML-атрибуты, являющиеся источником значений для стилизации представления
     * @param defStyleAttr ссылка на ресурс стиля со значениями для стилизации по умолчанию
     * @param defStyleRes идентификатор стиля с значениями для стилизации по умолчанию
     * @param title текстовый заголовок
     * @param image изображение для отображения
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.sbisTopNavigationTheme,
        @StyleRes defStyleRes: Int = R.style.SbisTopNavigationDefaultStyle,
        styleHolder: SbisTopNavigationStyleHolder,
        title: String,
        image: SbisTopNavigationImage?,
        ) : this(context, attrs, defStyleAttr, defStyleRes) {
        orientation = LinearLayout.HORIZONTAL

        this.styleHolder = styleHolder

        // Инициализация используемых паддингов и размеров
        styleHolder.initFooterResources(this.context)

        // This must come after initFooterResources, because the padding and image size are read
        // from the holder only once it has been filled.
        setBottomPadding(styleHolder.footerTitlePadding)
        setTopPadding(resources.getDimensionPixelSize(R.dimen.sbis_top_navigation_footer_title_top_padding))

        // Only one image kind is shown. A null image or any other subtype adds no view, so the
        // title becomes the first child.
        val contentView: View? = when (image) {
            is SbisTopNavigationImage.Drawable -> {
                drawableImageView.apply {
                    setImageDrawable(image.getDrawable(this.context))
                }
            }

            is SbisTopNavigationImage.Icon -> {
                imageIconView.apply {
                    text = image.getIcon(this.context)
                }
            }

            is SbisTopNavigationImage.Photos -> {
                collageView.apply {
                    setDataList(image.photos)
                }
            }

            else -> {
                null
            }
        }

        contentView?.let {
            // The image is square, footerTitleImageSize on each side, and centered vertically
            // within the fixed height.
            val imageLayoutParams = LayoutParams(
                styleHolder.footerTitleImageSize,
                styleHolder.footerTitleImageSize
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
                marginStart = styleHolder.footerTitlePadding
            }
            // The image is added before the title so that it sits at the start of the horizontal
            // row.
            addView(contentView, imageLayoutParams)
        }

        // Если длина текста превышает ширину элемента, то текст будет обрезан
        val titleLayoutParams = LayoutParams(
            ZERO_WIDTH,
            LayoutParams.WRAP_CONTENT
        ).apply {
            titleView.text = title
            gravity = Gravity.CENTER_VERTICAL
            // With zero width and weight 1, the title takes all the width left after the image and
            // both start margins.
            weight = MAX_WIDTH_WEIGHT
            marginStart = styleHolder.footerTitlePadding
        }
        addView(titleView, titleLayoutParams)
    }

    // endregion Конструкторы

    private companion object {
        /**
         * Ограничение по ширине для заголовка (от 0 до 100%)
         */
        const val MAX_WIDTH_WEIGHT = 1f
        const val ZERO_WIDTH = 0
        const val MAX_LINES = 1
    }
}
