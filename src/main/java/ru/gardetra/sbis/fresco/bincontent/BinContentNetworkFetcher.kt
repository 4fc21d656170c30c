/*
 * Answers Fresco network requests from files on disk. fetch first registers a cancellation hook,
 * then on the executor resolves the URI to a local file and streams it to the callback; any
 * failure goes to onFailure.
 */
package ru.gardetra.sbis.fresco.bincontent

import android.net.Uri
import com.facebook.imagepipeline.producers.BaseNetworkFetcher
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.FetchState
import com.facebook.imagepipeline.producers.NetworkFetcher
import com.facebook.imagepipeline.producers.ProducerContext
import com.facebook.imagepipeline.image.EncodedImage
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.desktop.bincontent.generated.BinContentService

/**
 * Загрузчик Fresco: отдаёт изображение из локальной копии бинарного содержимого [BinContentService]
 * (ключ - адрес изображения, иначе последний сегмент пути); работает на [executor].
 */
class BinContentNetworkFetcher(
    private val binContentService: Lazy<BinContentService>,
    private val executor: Executor
) : BaseNetworkFetcher<FetchState>() {

    override fun createFetchState(consumer: Consumer<EncodedImage>, context: ProducerContext): FetchState =
        FetchState(consumer, context)

    override fun fetch(fetchState: FetchState, callback: NetworkFetcher.Callback) {
        // The flag is shared by the cancellation hook and the executor task; compareAndSet lets
        // onCancellation fire at most once.
        val cancelled = AtomicBoolean()
        fetchState.context.addCallbacks(object : BaseProducerContextCallbacks() {
            override fun onCancellationRequested() {
                if (cancelled.compareAndSet(false, true)) callback.onCancellation()
            }
        })
        executor.execute {
            // A request cancelled before the task starts ends here with no callback beyond the
            // onCancellation already sent.
            if (cancelled.get()) return@execute
            try {
                val file = localFile(fetchState.uri)
                    ?: throw FileNotFoundException("No local content for ${fetchState.uri}")
                // use closes the stream after onResponse returns, so the callback must consume it
                // before returning.
                FileInputStream(file).use { callback.onResponse(it, file.length().toInt()) }
            } catch (error: Throwable) {
                // Catching Throwable routes every error, including the missing-file exception, to
                // onFailure instead of out of the executor.
                callback.onFailure(error)
            }
        }
    }

    private fun localFile(uri: Uri): File? {
        val files = binContentService.value.localFiles
        val path = files[uri.toString()] ?: uri.lastPathSegment?.let(files::get)
        // A mapped path whose file no longer exists gives null, which becomes a
        // FileNotFoundException.
        return path?.let(::File)?.takeIf(File::exists)
    }
}
