package ru.gardetra.sbis.list.base.domain.entity

/** Обновляет сущность списка данными [DATA]. */
interface EntityFactory<ENTITY, DATA> {

    fun updateEntity(entity: ENTITY, data: DATA): ENTITY
}
