package ru.gardetra.sbis.design.buttons.cut

/** Что показывает кнопка-«срез»: стрелку вниз (развернуть) или вверх (свернуть). */
enum class SbisCutButtonMode { ARROW_DOWN, ARROW_UP }

/** Вид кнопки-«среза»: нажимаемая ([ACTIVE]) или только показывающая, что содержимое обрезано ([DEFAULT]). */
enum class SbisCutButtonType { DEFAULT, ACTIVE }
