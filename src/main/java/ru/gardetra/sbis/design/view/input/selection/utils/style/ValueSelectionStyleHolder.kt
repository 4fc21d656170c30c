package ru.gardetra.sbis.design.view.input.selection.utils.style

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.view.input.R as AppResources

/**
 * Класс для обработки стиля ValueSelectionInputView
 *
 * @property property - статические свойства обьекта
 * @constructor - создание обьекта через конструктор принимает состояние [PropertyHolder]
 *
 */
internal class ValueSelectionStyleHolder(
    val property: PropertyHolder = PropertyHolder(),
) {

    /**
     * Структура данных для хранения состояния [ValueSelectionStyleHolder]
     *
     * @property iconText - значение иконки для dropdown-иконки
     * @property isIconVisible - значение видимости иконки
     */
    data class PropertyHolder(
        var iconText: CharSequence = SbisMobileIcon.Icon.smi_menu.character.toString(),
        var isIconVisible: Boolean = true
    )

    /**
     * Заполнение параметров из стиля
     *
     * @param context контекст
     * @param attrs свойства
     * @param defStyleAttr атрибут
     * @param defStyleRes ресурс стиля
     */
    fun loadStyle(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        /**
         * Attributes resolve from the XML first, then the defStyleAttr theme attribute, then
         * defStyleRes. The current property values are kept when none of them set an attribute.
         */
        val attr = context.obtainStyledAttributes(
            attrs,
            AppResources.styleable.ValueSelectionInputView,
            defStyleAttr,
            defStyleRes
        )
        /**
         * getString gives null when the attribute is absent, so the default menu icon stays in
         * place.
         */
        property.iconText = attr.getString(AppResources.styleable.ValueSelectionInputView_inputView_iconText)
            ?: property.iconText
        property.isIconVisible =
            attr.getBoolean(AppResources.styleable.ValueSelectionInputView_inputView_isIconVisible, property.isIconVisible)
        /**
         * The TypedArray is recycled here, so every read from attr must come before this line.
         */
        attr.recycle()
    }
}
