package ru.gardetra.sbis.barcodereader.view

import android.view.View

/**
 * Добавляет [top] к верхнему отступу.
 */
internal fun View.addTopPadding(top: Int) {
    setPadding(paddingLeft, paddingTop + top, paddingRight, paddingBottom)
}
