package ru.gardetra.sbis.zenronia.impl.settings.permissions

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/** Фабрика для создания [PermissionsSettingItemsProvider]. */
@AssistedFactory
interface PermissionsSettingItemsProviderFactory {

    /**
     * @param onDeploySsh переключатель удалённого управления (служба специальных возможностей).
     * @param onWriteStorage переключатель доступа к файлам.
     * @param onShowOnTop переключатель показа поверх других окон.
     * @param onNotificationsSwitchChanged переключатель уведомлений.
     */
    fun create(
        @Assisted context: Context,
        @Assisted("onDeploySsh") onDeploySsh: (Boolean, SwitcherView) -> Unit,
        @Assisted("onWriteStorage") onWriteStorage: (Boolean) -> Unit,
        @Assisted("onShowOnTop") onShowOnTop: (Boolean) -> Unit,
        @Assisted onNotificationsSwitchChanged: NotificationSettingStateObserver
    ): PermissionsSettingItemsProvider
}
