package ru.gardetra.sbis.design.view.input.base.utils

import android.view.View

/** Выполняет [update] после каждой разметки вью, к которой подключён. */
class InputViewChangeListener(private val update: () -> Unit) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) = update()
}
