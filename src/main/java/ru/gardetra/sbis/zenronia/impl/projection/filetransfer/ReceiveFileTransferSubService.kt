package ru.gardetra.sbis.zenronia.impl.projection.filetransfer

import android.app.DownloadManager
import android.content.Context
import app.filetransfer.push.FileTransferNotificationSubscriber
import dagger.Lazy
import javax.inject.Inject
import ru.gardetra.sbis.mobile.zenronia.generated.FileTransferNotifications
import ru.gardetra.sbis.zenronia.impl.files.DownloadManagerHelper
import ru.gardetra.sbis.zenronia.impl.files.DownloadManagerHelperFactory
import ru.gardetra.sbis.zenronia.impl.servicelifecycle.SubService
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

/**
 * Суб-сервис приема файлов по сессии: полученные файлы добавляются в список загрузок устройства.
 */
internal class ReceiveFileTransferSubService @Inject constructor(
    internal val settingsInteractor: ZenroNiaSettingsInteractor,
    internal val downloadManagerHelperFactory: DownloadManagerHelperFactory,
    internal val fileTransferNotifications: Lazy<FileTransferNotifications>
) : SubService() {

    /** Помощник списка загрузок, создается при старте. */
    internal lateinit var downloadManagerHelper: DownloadManagerHelper

    override fun start() {
        downloadManagerHelper = downloadManagerHelperFactory.create(
            parent.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        )
        FileTransferNotificationSubscriber(this).subscribe()
    }
}
