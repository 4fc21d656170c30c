/*
 * Builds the permissions screen as one titled group of four switches. prepare asks the interactor,
 * using the given context, whether remote control, file access, overlay and notifications are
 * available. provide turns each flag into a switch whose click goes to the matching callback from
 * the caller. The provider writes nothing back and never sets a switch on click. Only onDeploySsh
 * receives the view and can change it directly, and the shown states otherwise change only after
 * prepare runs again.
 */
package ru.gardetra.sbis.zenronia.impl.settings.permissions

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.base_app_components.settings.SettingItemsProvider
import ru.gardetra.sbis.base_app_components.settings.SettingsModel
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_common.content.switcher.ClickCommand
import ru.gardetra.sbis.settings_screen_common.content.switcher.Switcher
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

/**
 * Пункты экрана разрешений: удалённое управление, доступ к файлам, показ поверх окон, уведомления.
 * Состояние каждого переключателя читается из системы при подготовке.
 */
class PermissionsSettingItemsProvider @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted("onDeploySsh") private val onDeploySsh: (Boolean, SwitcherView) -> Unit,
    @Assisted("onWriteStorage") private val onWriteStorage: (Boolean) -> Unit,
    @Assisted("onShowOnTop") private val onShowOnTop: (Boolean) -> Unit,
    @Assisted private val onNotificationsSwitchChanged: NotificationSettingStateObserver,
    private val zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor
) : SettingItemsProvider {

    /**
     * These four fields are snapshots from the last prepare. They all start as false, so before
     * prepare every switch shows off.
     */
    private var remoteControl = false
    private var storage = false
    private var showOnTop = false
    private var notifications = false

    override suspend fun prepare() {
        remoteControl = zenroNiaSettingsInteractor.isRemoteControlAvailable(context)
        storage = zenroNiaSettingsInteractor.isFileTransferAvailable(context)
        showOnTop = zenroNiaSettingsInteractor.isOverlayAvailable(context)
        notifications = zenroNiaSettingsInteractor.isNotificationsAvailable(context)
    }

    override fun provide(): SettingsModel {
        val holder = ContentHolder()
        // One group holds all four switches, and its title is the same string used as the screen
        // title.
        holder.addGroup(
            switcher(R.string.zenronia_settings_item_title_special_features,
                R.string.zenronia_settings_item_subtitle_special_features, remoteControl) { checked, view ->
                onDeploySsh(checked, view)
            },
            switcher(R.string.zenronia_settings_item_title_file_transfer,
                R.string.zenronia_settings_item_subtitle_file_transfer, storage) { checked, _ ->
                onWriteStorage(checked)
            },
            switcher(R.string.zenronia_settings_item_title_display_over_windows,
                R.string.zenronia_settings_item_subtitle_display_over_windows, showOnTop) { checked, _ ->
                onShowOnTop(checked)
            },
            switcher(R.string.zenronia_settings_item_title_notifications,
                R.string.zenronia_settings_item_subtitle_notifications, notifications) { checked, _ ->
                onNotificationsSwitchChanged.onChanged(checked)
            },
            title = context.getString(R.string.zenronia_settings_item_permissions_group)
        )
        return SettingsModel(
            items = holder,
            title = context.getString(R.string.zenronia_settings_item_permissions_group)
        )
    }

    /**
     * checked is a value captured when provide runs, so initialize shows that snapshot even after
     * the user has toggled the switch. The view is passed to onChange, and only the remote-control
     * handler uses it.
     */
    private fun switcher(titleRes: Int, summaryRes: Int, checked: Boolean, onChange: (Boolean, SwitcherView) -> Unit) =
        Switcher(
            titleRes = titleRes,
            summaryRes = summaryRes,
            onClick = ClickCommand<Boolean, SwitcherView> { newState, _, _, view -> onChange(newState, view) },
            initialize = Initialize<SwitcherView> { _, _, _, view -> view.setChecked(checked) }
        )
}
