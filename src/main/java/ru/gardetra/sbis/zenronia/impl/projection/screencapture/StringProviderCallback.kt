package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import ru.gardetra.sbis.mobile.clipboard.generated.ReaderStringProvider

/**
 * Отдает ядру текст буфера обмена; пустые строки, если в буфере нет текста.
 */
internal class StringProviderCallback(private val service: ClipboardSubService) : ReaderStringProvider {
    override fun requestLabel(): String = service.readFromClipboard()?.first ?: ""

    override fun requestStringData(): String = service.readFromClipboard()?.second ?: ""
}
