package ru.gardetra.sbis.base_components.adapter.vmadapter

/**
 * Базовый класс, отвечающий за разные функции проверки
 */
sealed class ItemChecker<T> {

    /**
     * Предназначен для проверки двух элементов на предмет их эквивалентности.
     * @param left первый элемент сравнения
     * @param right второй элемента сравнения
     */
    open fun areItemsTheSame(left: T, right: T): Boolean {
        // By default an item is the same only when equals holds; data classes compare every
        // property.
        return left == right
    }

    /**
     * Отвечает за проверку двух ячеек на предмет замены содержимого на эквивалентны.
     */
    open class ForDiffUtils<T : Any> : ItemChecker<T>() {

        /**
         * Отвечает за проверку двух ячеек на предмет замены содержимого на эквивалентные.
         * @param left первый элемент сравнения
         * @param right второй элемента сравнения
         */
        open fun areContentsTheSame(left: T, right: T): Boolean {
            // This default matches areItemsTheSame, so a cell whose content changed is reported as
            // removed and inserted rather than changed.
            return left == right
        }

    }

    /**
     * Отвечает за влитие двух ячеек в одну.
     */
    open class ForViewModelMerge<T : Any> : ItemChecker<T>() {

        /**
         * Метод для запроса на объединение одного элемента с другим
         * @param left Первый объект (сохраняемый)
         * @param right Второй объект (приводимый к первому)
         */
        open fun merge(left: T, right: T) {
        }

    }
}
