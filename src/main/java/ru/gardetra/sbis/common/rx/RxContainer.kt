package ru.gardetra.sbis.common.rx

/** Значение потока вместе с признаком, что оно пришло от вью (а не от программы). */
class RxContainer(val value: Any?, val fromView: Boolean = false)
