/*
 * Provides a switch that allows file transfer and a button that shows the download folder. prepare
 * caches both values from the interactor, and provide builds the items from that cache. The switch
 * writes its new state back, while the button only calls onSettingUpdated and leaves folder
 * selection to the caller.
 */
package ru.gardetra.sbis.zenronia.impl.settings.filetransfer

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.base_app_components.settings.SettingItemsProvider
import ru.gardetra.sbis.base_app_components.settings.SettingsModel
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_common.content.switcher.ClickCommand
import ru.gardetra.sbis.settings_screen_common.content.switcher.Switcher
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

/**
 * Пункты настроек передачи файлов: разрешение передачи файлов и папка для принятых файлов.
 */
class FileTransferSettingItemsProvider @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val onSettingUpdated: () -> Unit,
    private val zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor
) : SettingItemsProvider {

    private var allowFileTransfer = false
    /**
     * This is null when no folder is set, and the button summary is then an empty string.
     */
    private var downloadPath: String? = null

    override suspend fun prepare() {
        allowFileTransfer = zenroNiaSettingsInteractor.allowFileTransfer()
        downloadPath = zenroNiaSettingsInteractor.downloadPath
    }

    override fun provide(): SettingsModel {
        val holder = ContentHolder()
        holder.addGroup(
            Switcher(
                titleRes = R.string.zenronia_settings_item_title_file_transfer,
                summaryRes = R.string.zenronia_settings_item_subtitle_file_transfer,
                onClick = ClickCommand<Boolean, SwitcherView> { newState, _, _, view ->
                    view.setChecked(newState)
                    // The field follows the click so that initialize, which reads it at bind time,
                    // shows the clicked state.
                    allowFileTransfer = newState
                    // Blocks the clicking thread until the setting is stored.
                    runBlocking { zenroNiaSettingsInteractor.allowFileTransfer(newState) }
                },
                initialize = Initialize<SwitcherView> { _, _, _, view -> view.setChecked(allowFileTransfer) }
            )
        )
        // The summary is the path cached by the last prepare, so a newly chosen folder appears
        // only after prepare runs and provide is called again.
        holder.addGroup(
            Button(
                titleRes = R.string.zenronia_settings_file_transfer_path,
                summary = downloadPath.orEmpty(),
                action = { _, _, _ -> onSettingUpdated() }
            )
        )
        return SettingsModel(
            items = holder,
            title = context.getString(R.string.zenronia_settings_item_title_file_transfer)
        )
    }
}
