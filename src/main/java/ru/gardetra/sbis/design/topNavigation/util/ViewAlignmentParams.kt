package ru.gardetra.sbis.design.topNavigation.util

/** Параметры выравнивания вью шапки: гравитация [gravity] её содержимого. */
class ViewAlignmentParams(val gravity: Int)
