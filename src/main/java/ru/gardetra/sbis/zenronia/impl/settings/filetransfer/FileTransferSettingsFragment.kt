/*
 * File-transfer settings screen. The provider's folder button opens the system folder picker,
 * whose result goes to ActivityResultHandler, and each onResume asks the view model to rebuild the
 * items. The launcher is registered in a property initializer, during construction, which is when
 * AndroidX requires result launchers to be registered.
 */
package ru.gardetra.sbis.zenronia.impl.settings.filetransfer

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.collectors.ActivityResultHandler
import javax.inject.Inject
import ru.gardetra.sbis.base_app_components.settings.SettingsViewModel
import ru.gardetra.sbis.zenronia.impl.settings.MasterContainerFragment
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

/** Экран настроек передачи файлов: разрешение передачи и папка для принятых файлов. */
class FileTransferSettingsFragment : MasterContainerFragment() {

    @Inject
    internal lateinit var fileTransferSettingItemsProvider: FileTransferSettingItemsProviderFactory

    @Inject
    internal lateinit var zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor

    /** Выбор папки загрузок, результат разбирает [ActivityResultHandler]. */
    private val directoryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> ActivityResultHandler(this, DOWNLOAD_PATH_RESULT_KIND).onActivityResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // The lambda only forwards button presses to openFile, so the provider never touches the
        // picker itself.
        settingItemsProvider = fileTransferSettingItemsProvider.create(requireContext()) { openFile() }
        settingsViewModel = SettingsViewModel(settingItemsProvider)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, including when the folder picker closes.
        settingsViewModel.updateSettingsItems()
    }

    /** Открывает выбор папки для принятых файлов. */
    internal fun openFile() {
        // ACTION_OPEN_DOCUMENT_TREE asks the user to pick a directory, and the result comes back
        // through the launcher callback.
        directoryLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
    }

    private companion object {
        /** Ветка [ActivityResultHandler], которая импортирует путь к папке. */
        const val DOWNLOAD_PATH_RESULT_KIND = 7
    }
}
