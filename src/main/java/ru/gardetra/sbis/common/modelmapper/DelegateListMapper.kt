package ru.gardetra.sbis.common.modelmapper

import io.reactivex.functions.Function

/**
 * Маппер списка: каждый элемент переводится делегатом, порядок сохраняется.
 */
class DelegateListMapper<FROM : Any, TO : Any>(
    private val delegate: Function<FROM, TO>
) : Function<List<FROM>, List<TO>> {

    override fun apply(models: List<FROM>): List<TO> = models.map { delegate.apply(it) }
}
