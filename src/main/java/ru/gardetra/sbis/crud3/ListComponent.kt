package ru.gardetra.sbis.crud3

/**
 * Компонент списка: коллекция с преобразованием элементов.
 */
interface ListComponent<FILTER, SOURCE_ITEM, OUTPUT_ITEM> : ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM>
