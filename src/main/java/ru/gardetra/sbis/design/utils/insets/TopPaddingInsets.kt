package ru.gardetra.sbis.design.utils.insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached

/**
 * Добавить к верхнему отступу вью высоту системных панелей сверху (статус-бар, вырез экрана).
 * Исходный отступ сохраняется, поэтому повторное применение отступов не накапливает их.
 */
fun View.addTopPaddingByInsets() {
    val initialTop = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()).top
        view.updatePadding(top = initialTop + top)
        insets
    }
    requestApplyInsetsWhenAttached()
}
