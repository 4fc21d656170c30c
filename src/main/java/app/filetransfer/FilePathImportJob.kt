package app.filetransfer

import android.os.Environment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.zenronia.impl.settings.filetransfer.FileTransferSettingsFragment

/**
 * Сохраняет выбранную папку как папку для принятых файлов.
 *
 * @param path путь из URI дерева документов, например "/tree/primary:Download/ZenroNia".
 */
internal class FilePathImportJob(
    private val fragment: FileTransferSettingsFragment,
    private val path: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.zenroNiaSettingsInteractor.setDownloadPath(toFileSystemPath(path))
        fragment.settingsViewModel.updateSettingsItems()
    }

    companion object {
        /** Путь в файловой системе для пути дерева документов основного хранилища. */
        fun toFileSystemPath(path: String): String {
            val relative = path.substringAfter(':', missingDelimiterValue = "")
            return if (relative.isEmpty() && !path.contains(':')) path
            else File(Environment.getExternalStorageDirectory(), relative).path
        }
    }
}
