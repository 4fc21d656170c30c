package ru.gardetra.sbis.version_checker.domain

import javax.inject.Inject
import ru.gardetra.sbis.version_checker.analytics.Analytics
import ru.gardetra.sbis.version_checker.data.QrCodeLinkConverter
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory

/**
 * Менеджер установки обновления: переход к обновлению в источнике установки приложения.
 */
class InstallerManager @Inject constructor(
    private val qrCodeLinkConverter: QrCodeLinkConverter,
    private val commandFactory: UpdateCommandFactory,
    private val analytics: Analytics
)
