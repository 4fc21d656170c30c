package ru.gardetra.sbis.modalwindows.dialogalert

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Базовый диалог-предупреждение: аргументы и получатель событий нажатий на кнопки.
 */
abstract class BaseAlertDialogFragment : DialogFragment() {

    /** Получатель событий диалога, заданный снаружи, если он есть. */
    var outerListenerOrNull: Any? = null

    /** Аргументы фрагмента; если их нет, создаются пустые. */
    fun getOrCreateArguments(): Bundle = arguments ?: Bundle().also { arguments = it }

    /** Нажата положительная кнопка. */
    open fun onPositiveButtonClick() = dismissAllowingStateLoss()

    /** Нажата отрицательная кнопка. */
    open fun onNegativeButtonClick() = dismissAllowingStateLoss()
}
