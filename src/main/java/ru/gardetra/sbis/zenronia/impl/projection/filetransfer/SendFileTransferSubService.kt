/*
 * Turns the share-target activity on and off in step with the sub-service lifecycle. start enables
 * it only when the settings report that file transfer is available for the parent. destroy always
 * disables it, so sharing from other apps reaches this service only while it runs. Storing and
 * clearing files is left to subclasses.
 */
package ru.gardetra.sbis.zenronia.impl.projection.filetransfer

import android.content.ComponentName
import android.content.pm.PackageManager
import android.net.Uri
import ru.gardetra.sbis.zenronia.impl.files.ShareFileActivity
import ru.gardetra.sbis.zenronia.impl.servicelifecycle.SubService
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

/**
 * Суб-сервис передачи файлов по сессии.
 */
internal abstract class SendFileTransferSubService(private val settingsInteractor: ZenroNiaSettingsInteractor) :
    SubService() {

    /** Добавить файл в хранилище. */
    abstract fun putFile(data: Uri, fileName: String?)

    /** Очистить хранилище файлов. */
    abstract fun clearFiles()

    /** Включить компонент обработки шаринга из сторонних приложений. */
    override fun start() {
        /* Включаем компонент доставки файлов. */
        if (settingsInteractor.isFileTransferAvailable(parent)) {
            val shareFileActivity = ComponentName(parent, ShareFileActivity::class.java)
            // DONT_KILL_APP keeps the running process alive while the manifest component state
            // changes.
            parent.applicationContext.packageManager.setComponentEnabledSetting(
                shareFileActivity,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    /** Выключить компонент обработки шаринга из сторонних приложений. */
    override fun destroy() {
        // The base teardown runs first, and the component is disabled whether or not start enabled
        // it.
        super.destroy()
        val shareFileActivity = ComponentName(parent, ShareFileActivity::class.java)
        parent.applicationContext.packageManager.setComponentEnabledSetting(
            shareFileActivity,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
