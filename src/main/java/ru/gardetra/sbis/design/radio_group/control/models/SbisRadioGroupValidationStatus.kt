package ru.gardetra.sbis.design.radio_group.control.models

/** Статус проверки выбора в группе радиокнопок: [ERROR] красит маркеры невыбранных элементов в цвет ошибки. */
enum class SbisRadioGroupValidationStatus { NONE, ERROR }
