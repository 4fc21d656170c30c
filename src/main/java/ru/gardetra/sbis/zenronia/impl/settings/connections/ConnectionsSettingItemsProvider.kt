/*
 * Shows one switch whose checked state is the inverse of the allow-remote-control setting. prepare
 * reads the setting into viewOnly. A click updates the view and viewOnly, writes the inverted
 * value through the interactor and then notifies the listener.
 */
package ru.gardetra.sbis.zenronia.impl.settings.connections

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.runBlocking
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
 * Пункты экрана подключений: подключение только для просмотра (без удалённого управления).
 */
class ConnectionsSettingItemsProvider @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted private val valuesChangedListener: (Boolean) -> Unit,
    private val zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor
) : SettingItemsProvider {

    /**
     * True means remote control is not allowed.
     */
    private var viewOnly = false

    override suspend fun prepare() {
        viewOnly = !zenroNiaSettingsInteractor.allowRemoteControl()
    }

    override fun provide(): SettingsModel {
        val holder = ContentHolder()
        holder.addGroup(
            Switcher(
                titleRes = R.string.zenronia_settings_connections_view_only,
                onClick = ClickCommand<Boolean, SwitcherView> { newState, _, _, view ->
                    view.setChecked(newState)
                    // The field has to follow the click because initialize reads viewOnly when the
                    // view binds, so a rebind shows the clicked state.
                    viewOnly = newState
                    // runBlocking holds the clicking thread until the interactor has stored the
                    // setting, so the listener runs after the write. Example: turning the switch
                    // on stores allowRemoteControl(false).
                    runBlocking { zenroNiaSettingsInteractor.allowRemoteControl(!newState) }
                    valuesChangedListener(newState)
                },
                initialize = Initialize<SwitcherView> { _, _, _, view -> view.setChecked(viewOnly) }
            )
        )
        return SettingsModel(
            items = holder,
            title = context.getString(R.string.zenronia_settings_connections)
        )
    }
}
