package ru.gardetra.sbis.login.screens.mainscreen.ui

import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Обработчик выбора стенда на главном экране авторизации
 *
 * @property impl [ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl]
 *                  Компонент главного экрана авторизации
 *
 * @see ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl
 */
internal class StandSelectedHandler(
    private val impl: EntryViewImpl,
    private val standName: String
) : () -> Unit {
    override fun invoke() {
        // standName must exactly match a Server.Host constant name, because Enum.valueOf throws
        // IllegalArgumentException for any other string.
        impl.dispatch(
            EntryView.Event.StandSelected(
                stand = standName,
                domain = Server.Host.valueOf(standName).hostUrl
            )
        )
    }
}
