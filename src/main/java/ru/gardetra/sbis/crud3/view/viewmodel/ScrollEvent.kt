package ru.gardetra.sbis.crud3.view.viewmodel

/**
 * Скрол.
 *
 * @property dx горизонтальная дельта скрола
 * @property dy вертикальная дельта скрола
 */
data class ScrollEvent(val dx: Int, val dy: Int)
