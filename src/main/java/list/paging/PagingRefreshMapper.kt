/*
 * Function object whose behaviour is fixed by the constructor that built it: the (entity,
 * repository) order selects SHORT, and the (repository, entity) order selects FULL. SHORT treats
 * the input as a string map, refreshes every page filter of the entity through the service and
 * returns page-number/result pairs. FULL treats the input as a list of items, writes them into the
 * entity through the entity factory and returns that same entity.
 */
package list.paging

import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity

/**
 * Единый маппер для обновления данных в пейджинных списках.
 */
internal class PagingRefreshMapper private constructor(
        private val mode: Mode,
        private val repository: CrudRepository,
        private val entity: PagingListScreenEntity
) : (Any?) -> Any? {

    constructor(entity: PagingListScreenEntity, repository: CrudRepository): this(Mode.SHORT, repository, entity)
    constructor(repository: CrudRepository, entity: PagingListScreenEntity): this(Mode.FULL, repository, entity)

    override fun invoke(data: Any?): Any? {
        return when(mode) {
            Mode.SHORT -> {
                @Suppress("UNCHECKED_CAST")
                val params = data as Map<String, String>
                refreshListFromPage2(params, repository, entity)
            }
            Mode.FULL -> {
                @Suppress("UNCHECKED_CAST")
                val items = data as List<Any>
                repository.entityFactory.updateEntityWithData(entity, items)
                entity
            }
        }
    }

    private fun refreshListFromPage2(response: Map<String, String>, repository: CrudRepository, entity: PagingListScreenEntity): List<Pair<Int, Any?>> {
        val service = repository.serviceWrapper

        // Обновление одной страницы: номер страницы и результат обновления по её фильтру
        val getOneStep = { filter : FilterAndPageProvider -> filter.pageNumber to service.refresh(filter.serviceFilter, response) }

        // Yields one pair per page filter, in the filters' order; an entity with no filters gives
        // an empty list.
        return entity.pageFilters.map (getOneStep)
    }

    /**
     * enum-режим работы.
     */
    private enum class Mode {
        SHORT,
        FULL
    }
}
