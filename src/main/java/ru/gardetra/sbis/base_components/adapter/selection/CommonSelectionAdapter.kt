package ru.gardetra.sbis.base_components.adapter.selection

/** Список выбора элементов. */
interface CommonSelectionAdapter {

    /** Нажатие на элемент списка выбора [item]. */
    fun interface OnItemClickListener {
        fun onSelectionItemClick(item: Any?)
    }
}
