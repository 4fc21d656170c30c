/*
 * Implements the notification factory as a data class: createView builds an SbisInfoView from the
 * stored style, text and icon, applying viewStyle as a theme when one is given.
 */
package ru.gardetra.sbis.design_notification.popup

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import androidx.annotation.StyleRes

/** Фабрика информационного уведомления стиля [style] с текстом [messageText]. */
data class SbisInfoNotificationFactory(
    val style: SbisPopupNotificationStyle,
    val messageText: CharSequence,
    @StyleRes val viewStyle: Int? = null,
    val icon: String? = null
) : SbisNotificationFactory {

    /**
     * With viewStyle null, the caller's context is used unchanged. Otherwise a ContextThemeWrapper
     * layers that style resource over the context.
     */
    override fun createView(context: Context): View =
        SbisInfoView(viewStyle?.let { ContextThemeWrapper(context, it) } ?: context, style, messageText, icon)
}
