/*
 * Adapts an ItemInSectionMapper to the ItemMapper interface by wrapping each result in
 * ItemWithSection, so section-aware mappers can go where plain mappers are expected.
 */
package ru.gardetra.sbis.crud3

import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.domain.ItemMapper

/**
 * Превращает маппер элемента в маппер элемента с секцией.
 */
class SectionMapperWrapper<SOURCE_ITEM, OUTPUT_ITEM>(
    val mapper: ItemInSectionMapper<SOURCE_ITEM, OUTPUT_ITEM>
) : ItemMapper<SOURCE_ITEM, ItemWithSection<OUTPUT_ITEM>> {

    override fun map(item: SOURCE_ITEM, defaultClickAction: (SOURCE_ITEM) -> Unit): ItemWithSection<OUTPUT_ITEM> =
        ItemWithSection(mapper.map(item, defaultClickAction))

    /**
     * Equality and hashCode follow the wrapped mapper, so two wrappers around the same mapper
     * compare equal.
     */
    override fun equals(other: Any?): Boolean = other is SectionMapperWrapper<*, *> && other.mapper == mapper

    override fun hashCode(): Int = mapper.hashCode()
}
