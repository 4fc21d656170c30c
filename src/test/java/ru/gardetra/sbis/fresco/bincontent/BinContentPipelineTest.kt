/*
 * Starts Fresco through initializeFresco with a wrapper around BinContentFetcherFactory that
 * captures the fetcher Fresco asks it to build. The test then checks that the installed pipeline
 * factory is a BinContentPipelineFactory and drives the captured fetcher by hand. A file written
 * to the cache directory is registered in the service's localFiles under an image address, and the
 * fetcher's callback must deliver exactly that file's bytes. The callback's outcome passes through
 * a one-slot blocking queue, so the test waits at most five seconds for bytes, an error or a
 * cancellation.
 */
package ru.gardetra.sbis.fresco.bincontent

import android.app.Application
import android.net.Uri
import bincontent.fresco.BinContentFetcherFactory
import bincontent.fresco.FrescoInitializer
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.producers.FetchState
import com.facebook.imagepipeline.producers.NetworkFetcher
import java.io.File
import java.io.InputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.desktop.bincontent.generated.BinContentService
import ru.gardetra.sbis.frescoutils.initializeFresco

/**
 * Images through the core's binary content: Fresco's start installs the bin-content pipeline and its Drawee
 * supplier, and the fetcher serves an image from the local copy the core holds for its address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BinContentPipelineTest {

    @Test
    fun pipelineIsInstalledAndServesLocalContent() {
        val app = RuntimeEnvironment.getApplication()
        // The same Lazy is handed to the fetcher factory and the initializer, and the test reads
        // it later. The service is created only on the first access to value.
        val service = lazy { BinContentService.instance() }
        // Set when Fresco calls the wrapper below. If Fresco never calls it, the variable stays
        // null and fetcher!! later throws.
        var fetcher: NetworkFetcher<FetchState>? = null
        val fetcherFactory = BinContentFetcherFactory(service, 0)

        // The wrapper delegates to fetcherFactory and keeps its result, cast to the
        // FetchState-typed fetcher the test calls directly.
        initializeFresco(
            app, false,
            { a, executors -> fetcherFactory(a, executors).also { @Suppress("UNCHECKED_CAST") run { fetcher = it as NetworkFetcher<FetchState> } } },
            { it.cacheDir }, 10, null, FrescoInitializer(service, 0)
        )

        // initializeFresco must have replaced the default pipeline factory with the bin-content
        // one.
        assertTrue(ImagePipelineFactory.getInstance() is BinContentPipelineFactory)
        assertNotNull(Fresco.getDraweeControllerBuilderSupplier())

        val file = File(app.cacheDir, "img.bin").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Registers a local copy for the address, so the fetcher has a file on disk to serve for
        // this request.
        service.value.localFiles["https://host/previewer/img-1"] = file.path
        // Capacity one. Whichever of onResponse, onFailure or onCancellation runs first fills it
        // with bytes, a Throwable or the string "cancelled".
        val read = java.util.concurrent.ArrayBlockingQueue<Any>(1)
        val request = com.facebook.imagepipeline.request.ImageRequest.fromUri("https://host/previewer/img-1")!!
        // Builds a producer context directly around the request, so a FetchState can be made
        // without running a whole pipeline request.
        val context = com.facebook.imagepipeline.producers.BaseProducerContext(
            request, "1", com.facebook.imagepipeline.producers.InternalProducerListener(null, null), Any(), com.facebook.imagepipeline.request.ImageRequest.RequestLevel.FULL_FETCH,
            false, false, com.facebook.imagepipeline.common.Priority.HIGH, com.facebook.imagepipeline.core.ImagePipelineConfig.newBuilder(app).build()
        )
        // The consumer ignores everything; the outcome is read from the fetch callback instead.
        val state = FetchState(object : com.facebook.imagepipeline.producers.BaseConsumer<com.facebook.imagepipeline.image.EncodedImage>() {
            override fun onNewResultImpl(newResult: com.facebook.imagepipeline.image.EncodedImage?, status: Int) = Unit
            override fun onFailureImpl(t: Throwable) = Unit
            override fun onCancellationImpl() = Unit
        }, context)
        fetcher!!.fetch(state, object : NetworkFetcher.Callback {
            override fun onResponse(response: InputStream, responseLength: Int) { read.put(response.readBytes()) }
            override fun onFailure(throwable: Throwable) { read.put(throwable) }
            override fun onCancellation() { read.put("cancelled") }
        })
        // If nothing arrives within five seconds, poll returns null and the cast throws. A
        // Throwable or "cancelled" also fails the cast.
        assertArrayEquals(byteArrayOf(1, 2, 3), read.poll(5, java.util.concurrent.TimeUnit.SECONDS) as ByteArray)
    }
}
