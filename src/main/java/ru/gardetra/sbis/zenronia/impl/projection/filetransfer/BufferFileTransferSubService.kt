/*
 * Serves files queued by putFile to the core in chunks. Starting registers this object as the
 * FileSharing data provider. Each id keeps one open stream, so successive requestFileData calls
 * continue where the last stopped. resetFileData closes a stream to restart it, and clearFiles or
 * destroy close them all. Every map access is synchronized on this instance.
 */
package ru.gardetra.sbis.zenronia.impl.projection.filetransfer

import android.net.Uri
import java.io.FileNotFoundException
import java.io.InputStream
import ru.gardetra.sbis.mobile.zenronia.generated.FileDataProvider
import ru.gardetra.sbis.mobile.zenronia.generated.FileSharing
import ru.gardetra.sbis.mobile.zenronia.generated.ReadFileResult
import ru.gardetra.sbis.mobile.zenronia.generated.ReadStatus
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import timber.log.Timber

/**
 * Буфер файлов, переданных на отправку из сторонних приложений: по запросу ядра отдает их содержимое частями.
 * Идентификатор файла - строка его URI, как в [ru.gardetra.sbis.zenronia.impl.files.ShareFileManager.shareFiles].
 */
internal class BufferFileTransferSubService(
    settingsInteractor: ZenroNiaSettingsInteractor,
    private val fileSharing: FileSharing
) : SendFileTransferSubService(settingsInteractor), FileDataProvider {

    /**
     * Keyed by the URI's string form, so putting the same URI twice keeps one entry.
     */
    private val files = mutableMapOf<String, Uri>()
    /**
     * Streams are opened lazily on the first data request for an id.
     */
    private val streams = mutableMapOf<String, InputStream>()

    override fun start() {
        super.start()
        // Registered after the base start, and destroy unregisters before clearing files.
        fileSharing.setFileDataProviderCallback(this)
    }

    @Synchronized
    override fun putFile(data: Uri, fileName: String?) {
        Timber.i("putFile $data, $fileName")
        files[data.toString()] = data
    }

    @Synchronized
    override fun clearFiles() {
        streams.values.forEach { runCatching { it.close() } }
        streams.clear()
        files.clear()
    }

    @Synchronized
    override fun requestFileData(id: String, size: Long): ReadFileResult {
        // An unknown id yields BAD with an empty array rather than an exception.
        val uri = files[id] ?: return ReadFileResult(ReadStatus.BAD, ByteArray(0))
        return try {
            val stream = streams.getOrPut(id) {
                // A null stream is turned into an exception so the catch below reports BAD.
                parent.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(id)
            }
            // The size is clamped to 0..Int.MAX_VALUE, so a negative size gives an empty buffer.
            val buffer = ByteArray(size.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt())
            var read = 0
            // A single read may return fewer bytes, so reading loops until the buffer is full or
            // the stream ends.
            while (read < buffer.size) {
                val count = stream.read(buffer, read, buffer.size - read)
                if (count < 0) break
                read += count
            }
            // For size 1000 over 600 remaining bytes, this call returns GOOD with 600 bytes and
            // the next returns END_OF_FILE. Size 0 returns GOOD with no bytes.
            if (read == 0 && buffer.isNotEmpty()) {
                ReadFileResult(ReadStatus.END_OF_FILE, ByteArray(0))
            } else {
                ReadFileResult(ReadStatus.GOOD, buffer.copyOf(read))
            }
        } catch (e: Exception) {
            Timber.e(e, "requestFileData $id")
            ReadFileResult(ReadStatus.BAD, ByteArray(0))
        }
    }

    /** Следующий запрос данных файла начнет чтение сначала. */
    @Synchronized
    override fun resetFileData(id: String) {
        // Unlike requestFileData, an unknown id throws here.
        if (id !in files) throw FileNotFoundException(id)
        // Dropping the stream makes the next request reopen the URI from its start.
        streams.remove(id)?.let { runCatching { it.close() } }
    }

    override fun destroy() {
        fileSharing.setFileDataProviderCallback(null)
        clearFiles()
        // Base cleanup runs last, after the streams are closed.
        super.destroy()
    }
}
