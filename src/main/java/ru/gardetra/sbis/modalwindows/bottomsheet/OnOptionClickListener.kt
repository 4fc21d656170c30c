package ru.gardetra.sbis.modalwindows.bottomsheet

/** Нажатие на пункт боттомшита в позиции [position]. */
fun interface OnOptionClickListener {
    fun onOptionClick(position: Int)
}
