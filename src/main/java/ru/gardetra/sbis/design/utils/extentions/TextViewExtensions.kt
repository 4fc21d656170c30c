package ru.gardetra.sbis.design.utils.extentions

import android.os.Build
import android.widget.TextView

/**
 * На устройствах Xiaomi долгое нажатие по тексту со ссылками открывает системное меню выделения и
 * нажатие по ссылке теряется: долгое нажатие отключается.
 */
fun TextView.fixLinksForXiaomi() {
    if (Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)) {
        isLongClickable = false
    }
}
