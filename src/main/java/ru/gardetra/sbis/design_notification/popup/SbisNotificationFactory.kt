package ru.gardetra.sbis.design_notification.popup

import android.content.Context
import android.view.View

/** Фабрика вью всплывающего уведомления. */
fun interface SbisNotificationFactory {
    fun createView(context: Context): View

    /** Вью уведомления, нажатие на которую выполняет [onClick]. */
    fun createView(context: Context, onClick: () -> Unit): View = createView(context).apply { setOnClickListener { onClick() } }
}
