package ru.gardetra.sbis.list.view.section

import android.graphics.Color

/** Принудительный фон списка (атрибут forceBackgroundColor компонента списка). */
enum class ForceBackgroundColor(val color: Int) {
    NONE(0),
    WHITE(Color.WHITE),
    DARK(Color.rgb(0x30, 0x30, 0x30))
}
