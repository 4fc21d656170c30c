package ru.gardetra.sbis.toolbox_decl.widget.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Immutable класс для представления фильтров виджетов.
 * Предоставляет список доступных полей родительского класса.
 * @see [WidgetMutableFilter]
 * @see [build]
 */
@Parcelize
data class WidgetFilter(internal val source: Map<String, String>)
    : Map<String, String> by source, Parcelable {

    companion object {

        /**
         * Возвращает пустой фильтр.
         */
        fun empty(): WidgetFilter = WidgetFilter(mapOf())

        /**
         * Создает и возвращает фильтр в заданной через [builder] конфигурации.
         *
         * Пример:
         * ```
         *  WidgetFilter.build {
         *      put("field1", "val1")
         *  }
         *  ```
         * @see [WidgetMutableFilter]
         * @see [WidgetFilter]
         */
        inline fun build(builder: WidgetMutableFilter.() -> Unit): WidgetFilter {
            // The configured builder itself becomes the delegated source map. No copy is taken, so
            // the filter reads through that same instance.
            return WidgetFilter(WidgetMutableFilter().apply(builder))
        }
    }

}
