package ru.gardetra.sbis.version_checker.data

import javax.inject.Inject

/**
 * Преобразователь ссылки на обновление в QR-код для установки приложения с другого устройства.
 */
class QrCodeLinkConverter @Inject constructor()
