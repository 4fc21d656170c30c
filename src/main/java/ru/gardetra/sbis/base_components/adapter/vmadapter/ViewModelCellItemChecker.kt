/*
 * Lets a cell supply its own comparisons to diff-based list updates.
 */
package ru.gardetra.sbis.base_components.adapter.vmadapter

/**
 * Реализация [ItemChecker.ForDiffUtils] для ячейки, передающая сравнение объектов в заданные функции.
 */
internal class ViewModelCellItemChecker(
    private val checkAreItemsTheSame: (Any, Any) -> Boolean,
    private val checkAreContentsTheSame: (Any, Any) -> Boolean,
) : ItemChecker.ForDiffUtils<Any>() {

    /**
     * Content equality is forwarded unchanged to the supplied function.
     */
    override fun areContentsTheSame(left: Any, right: Any): Boolean = checkAreContentsTheSame.invoke(left, right)

    /**
     * Item identity is forwarded the same way, with both arguments in their given order.
     */
    override fun areItemsTheSame(left: Any, right: Any): Boolean = checkAreItemsTheSame.invoke(left, right)

}
