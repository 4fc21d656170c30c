package ru.gardetra.sbis.mvp.presenter

import android.content.Context
import androidx.annotation.StringRes
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Утилитный класс для отображения сообщений об ошибках/предупреждениях.
 */
@Deprecated("Устаревший подход, переходим на mvi_extension")
object PopupNotification {

    /**
     * Отображает ошибку в popup диалоге.
     *
     * @param uiContext контекст, использующий ресурсы тем
     * @param message сообщение об ошибке
     */
    @JvmStatic
    fun showError(uiContext: Context, message: String) {
        // The icon is passed as the alert glyph's character, turned into a one-char string.
        SbisPopupNotification.push(uiContext,
                SbisPopupNotificationStyle.ERROR,
                message,
                SbisMobileIcon.Icon.smi_alert.character.toString())
    }

    /**
     * Отображает информационное сообщение в popup диалоге.
     *
     * @param uiContext - контекст, использующий ресурсы тем.
     * @param message   - сообщение
     */
    @JvmStatic
    fun showInfoMessage(uiContext: Context, message: String, icon: String?) {
        // The icon is passed through as given and may be null.
        SbisPopupNotification.push(uiContext,
                SbisPopupNotificationStyle.INFORMATION,
                message, icon)
    }

    /**
     * Публикация всплывающего уведомления об отсутствующей сети.
     *
     * @param uiContext контекст, использующий ресурсы тем.
     * @param message   Текст, отображаемый в нотификейшене.
     */
    @JvmStatic
    fun showNetworkError(uiContext: Context, message: String) {
        // Same as showError, but shows the no-Wi-Fi glyph instead of the alert one.
        SbisPopupNotification.push(uiContext,
                SbisPopupNotificationStyle.ERROR,
                message,
                SbisMobileIcon.Icon.smi_WiFiNone.character.toString())
    }

    /**
     * Показать сообщение об ошибке с текстом, заданным ссылкой на ресурс.
     *
     * @param uiContext      контекст, использующий ресурсы тем.
     * @param errorTextResId ссылка на ресурс, содержащий текст сообщения.
     */
    @JvmStatic
    fun showError(uiContext: Context, @StringRes errorTextResId: Int) {
        // The text is resolved through the given context. An unknown id throws
        // Resources.NotFoundException.
        showError(uiContext, uiContext.getString(errorTextResId))
    }

    /**
     * Публикация всплывающего уведомления об отсутствующей сети.
     *
     * @param uiContext    контекст, использующий ресурсы тем.
     * @param messageResId id ресурса-описания нотификейшена.
     */
    @JvmStatic
    fun showNetworkError(uiContext: Context, @StringRes messageResId: Int) {
        // The text is resolved through the given context, as in the resource-id overload of
        // showError.
        showNetworkError(uiContext, uiContext.getString(messageResId))
    }

    /**
     * Публикация всплывающего уведомления об отсутствующей сети.
     *
     * @param uiContext контекст, использующий ресурсы тем.
     */
    @JvmStatic
    fun showNetworkError(uiContext: Context) {
        // Uses the shared default "no network, check connection" string.
        showNetworkError(uiContext, R.string.common_no_network_available_check_connection)
    }
}
