package ru.gardetra.sbis.settings_screen_common.content.button

import ru.gardetra.sbis.design.SbisMobileIcon

/** Иконка шрифта как текст для иконки кнопки. */
fun SbisMobileIcon.Icon.asString(): String = character.toString()

/** Иконка шрифта [icon] как текст для иконки кнопки. */
@JvmName("iconAsString")
fun asString(icon: SbisMobileIcon.Icon): String = icon.asString()
