package ru.gardetra.sbis.design.radio_group.control.models

/** Стиль группы радиокнопок. */
enum class SbisRadioGroupStyle { DEFAULT }
