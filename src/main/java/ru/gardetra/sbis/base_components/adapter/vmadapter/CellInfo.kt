package ru.gardetra.sbis.base_components.adapter.vmadapter

/**
 * Дескриптор ячейки.
 *
 * @param layoutId идентификатор макета
 * @param bindingId идентификатор в DataBinding
 * @param itemChecker проверяющий объект
 */
data class CellInfo(
    val layoutId: Int,
    val bindingId: Int,
    val itemChecker: ItemChecker<Any>
)
