package ru.gardetra.sbis.master_detail

/**
 * Мастер-фрагмент, который сам управляет подсветкой выбранных элементов своего списка.
 */
interface SelectionHelper {

    /** Включить подсветку выбранного элемента. */
    fun shouldHighlightSelectedItems()

    /** Снять подсветку выбранного элемента. */
    fun cleanSelection()
}
