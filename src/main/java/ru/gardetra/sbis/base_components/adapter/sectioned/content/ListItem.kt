package ru.gardetra.sbis.base_components.adapter.sectioned.content

/**
 * Элемент секции списка, сравниваемый при обновлении: тот же элемент - по [itemTypeId], то же содержимое - по
 * [areContentsTheSame].
 */
interface ListItem {

    /** Идентификатор элемента: у старого и нового вида одного элемента совпадает. */
    val itemTypeId: Any?

    /** То же ли содержимое у [other]; null - элемент не решает, и сравниваются сами элементы. */
    fun areContentsTheSame(other: ListItem?): Boolean? = null
}
