/*
 * Handles the file-transfer toggle. It starts a FileTransferUpdater with the new value. If the
 * toggle was switched on without storage permission, it requests that permission and leaves a
 * resume callback that saves the real permission state and sends analytics. Which storage
 * permission applies comes from Permission.storagePermissionByVersion.
 */
package permissions

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import timber.log.Timber
import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/**
 * Обработчик реузультата получения filesystem permission.
 *
 * @property fragment фрагмент для которого создается обработчик результата
 */
internal class StoragePermissionResultHandler(
    private val fragment: ZenroNiaPermissionsSettingsFragment
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        fragment.lifecycleScope.launch { FileTransferUpdater(fragment, isChecked).update() }
        if (!isChecked || Permission.storagePermissionByVersion.hasPermission(
                fragment.requireContext()
            )
        ) {
            Timber.d("Передача файлов отключена пользователем")
            return
        }
        // When fsDeniedPermission returns true, the dedicated write-external-storage request is
        // used instead of the generic permission request.
        if (fragment.zenroNiaSettingsInteractor.fsDeniedPermission()) {
            fragment.requestPermissionDelegate.requestPermissionToWriteExternalStorage(fragment.requireContext())
        } else {
            fragment.requestPermissionDelegate.requestPermission(
                context = fragment.requireContext(),
                permission = Permission.storagePermissionByVersion
            )
        }

        // This replaces any earlier callback under the same key. It saves the granted state rather
        // than the toggle value, so a refused request stores false.
        fragment.actionsOnResume[Permission.storagePermissionByVersion] = {
            val hasPermission = Permission.storagePermissionByVersion.hasPermission(
                fragment.requireContext()
            )
            fragment.zenroNiaSettingsInteractor.allowFileTransfer(hasPermission)
            fragment.lifecycleScope.launch { FileTransferAnalyticsSender(hasPermission).send() }
        }
    }
}
