package ru.gardetra.sbis.base_components.adapter

/** Нажатие на элемент списка в позиции [position]. */
fun interface ItemClickListener {
    fun onItemClick(position: Int)
}
