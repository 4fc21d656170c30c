/*
 * Carries the same three reset cases as Reset, but the mapper cases hold an ItemInSectionMapper.
 * SectionMapperWrapper can turn such a mapper into an ItemMapper that yields ItemWithSection
 * results, and ListComponentViewViewModel.reset accepts this type.
 */
package ru.gardetra.sbis.crud3.domain

/**
 * Что сменить в компоненте списка с секциями: фильтр, маппер или оба.
 */
sealed class ResetWithSection<FILTER, SOURCE_ITEM, OUTPUT_ITEM> {

    class Filter<FILTER, SOURCE_ITEM, OUTPUT_ITEM>(val filter: FILTER) : ResetWithSection<FILTER, SOURCE_ITEM, OUTPUT_ITEM>()

    class MapperWithSection<FILTER, SOURCE_ITEM, OUTPUT_ITEM>(
        val mapper: ItemInSectionMapper<SOURCE_ITEM, OUTPUT_ITEM>
    ) : ResetWithSection<FILTER, SOURCE_ITEM, OUTPUT_ITEM>()

    class FilterAndMapperWithSection<FILTER, SOURCE_ITEM, OUTPUT_ITEM>(
        val filter: FILTER,
        val mapper: ItemInSectionMapper<SOURCE_ITEM, OUTPUT_ITEM>
    ) : ResetWithSection<FILTER, SOURCE_ITEM, OUTPUT_ITEM>()
}
