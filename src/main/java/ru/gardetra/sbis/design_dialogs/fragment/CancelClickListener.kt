package ru.gardetra.sbis.design_dialogs.fragment

import android.content.DialogInterface

/**
 * Обработчик кнопки диалога; вид [kind] выбирает действие. Вид 1: отменить диалог.
 */
class CancelClickListener(private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            1 -> dialog.cancel()
        }
    }
}
