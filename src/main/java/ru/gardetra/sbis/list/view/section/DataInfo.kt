package ru.gardetra.sbis.list.view.section

import ru.gardetra.sbis.list.view.item.Item

/**
 * Секции списка и адресация их элементов по сквозной позиции.
 */
interface DataInfo {
    val sections: List<Section>
    val itemsTotal: Int

    /** Элемент по сквозной позиции. */
    fun getItem(position: Int): Item<*, *>

    /** Индекс секции, в которой стоит элемент со сквозной позицией. */
    fun getIndexOfSection(position: Int): Int

    /** Сколько спанов из [spanCount] занимает элемент: маленькая карточка - один, остальные - всю строку. */
    fun getSpanSize(position: Int, spanCount: Int): Int =
        if (sections[getIndexOfSection(position)].options.cardOption == SpanSmall) 1 else spanCount
}

/**
 * [DataInfo] над готовым списком секций; [backgroundColor] — принудительный фон списка, [headerCount] — число
 * элементов шапки перед данными.
 */
class SectionsHolder(
    override val sections: List<Section>,
    val backgroundColor: ForceBackgroundColor = ForceBackgroundColor.NONE,
    val headerCount: Int? = null
) : DataInfo {

    /** Сквозная позиция первого элемента каждой секции. */
    private val starts: IntArray = IntArray(sections.size).also { starts ->
        var total = 0
        sections.forEachIndexed { i, section -> starts[i] = total; total += section.items.size }
    }

    override val itemsTotal: Int = sections.sumOf { it.items.size }

    override fun getIndexOfSection(position: Int): Int {
        if (position < 0 || position >= itemsTotal) throw IndexOutOfBoundsException("$position of $itemsTotal")
        var index = starts.size - 1
        while (starts[index] > position || sections[index].items.isEmpty()) index--
        return index
    }

    override fun getItem(position: Int): Item<*, *> {
        val index = getIndexOfSection(position)
        return sections[index].items[position - starts[index]]
    }
}
