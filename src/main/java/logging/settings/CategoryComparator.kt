package logging.settings

import ru.gardetra.sbis.logging.settings.model.CategoryVm
import ru.gardetra.sbis.logging.settings.model.LogBinaryOption

/**
 * Компаратор для категорий, всегда считающий их одинаковыми
 */
internal class CategoryComparator private constructor() : (CategoryVm, CategoryVm) -> Boolean {
    /**
     * Any two categories count as equal, whatever their contents.
     */
    override fun invoke(a: CategoryVm, b: CategoryVm): Boolean =
        true

    companion object {
        /**
         * Предикат, всегда возвращающий true
         */
        val ALWAYS_TRUE = CategoryComparator()
    }
}

/**
 * Компаратор для опций бинарного типа, по умолчанию проверяется,
 * что поле title обоих одинаково.
 */
internal class BinaryItemsComparator private constructor() : (LogBinaryOption, LogBinaryOption) -> Boolean {
    /**
     * Options with equal titles count as equal even when their other fields differ.
     */
    override fun invoke(a: LogBinaryOption, b: LogBinaryOption): Boolean =
        a.title == b.title

    companion object {
        val TITLE_COMPARATOR = BinaryItemsComparator()
    }
}
