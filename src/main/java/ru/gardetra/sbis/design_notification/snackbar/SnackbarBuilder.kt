package ru.gardetra.sbis.design_notification.snackbar

import android.view.View

/**
 * Параметры снекбара: текст [text], текст действия [actionText] и его обработчик [actionListener].
 */
class SnackbarBuilder(
    val text: CharSequence,
    val actionText: CharSequence? = null,
    val actionListener: View.OnClickListener? = null
)
