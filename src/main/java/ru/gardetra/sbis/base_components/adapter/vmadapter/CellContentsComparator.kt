package ru.gardetra.sbis.base_components.adapter.vmadapter

/**
 * Реализация функции сравнения одинаковости содержимого ячеек
 * @param adapter адаптер
 */
internal class CellContentsComparator(
    private val adapter: ViewModelAdapter
) : (Any, Any) -> Boolean {
    override fun invoke(left: Any, right: Any): Boolean {
        val checker = adapter.getCellInfo(left).itemChecker
        // The cell's checker must be an ItemChecker.ForDiffUtils, otherwise this cast throws
        // ClassCastException.
        return (checker as ItemChecker.ForDiffUtils<Any>).areContentsTheSame(left, right)
    }

}
