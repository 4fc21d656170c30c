package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import ru.gardetra.sbis.mobile.clipboard.generated.WriterDataProvider

/**
 * Записывает в буфер обмена устройства текст, пришедший из сессии.
 */
internal class DataProviderCallback(private val service: ClipboardSubService) : WriterDataProvider {
    override fun writeString(label: String, data: String) = service.writeToClipboard(label, data)
}
