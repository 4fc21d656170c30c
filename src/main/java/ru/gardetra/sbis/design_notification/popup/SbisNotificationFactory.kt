/*
 * A single-method contract for building a notification view from a context, usable as a lambda.
 */
package ru.gardetra.sbis.design_notification.popup

import android.content.Context
import android.view.View

/** Фабрика вью всплывающего уведомления. */
fun interface SbisNotificationFactory {
    fun createView(context: Context): View
}
