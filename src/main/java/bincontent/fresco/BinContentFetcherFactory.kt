/*
 * Builds an image-pipeline network fetcher from a lazily resolved BinContentService and the
 * lightweight background executor taken from the pipeline's ExecutorSupplier. The kind field
 * chooses a branch: 0 uses the plain import, and any other value uses the aliased name. Both
 * branches pass the same two arguments.
 */
package bincontent.fresco

import android.app.Application
import com.facebook.imagepipeline.core.ExecutorSupplier
import ru.gardetra.sbis.desktop.bincontent.generated.BinContentService
import ru.gardetra.sbis.fresco.bincontent.BinContentNetworkFetcher
import ru.gardetra.sbis.fresco.bincontent.BinContentNetworkFetcher as ExposedBinContentNetworkFetcher

class BinContentFetcherFactory(
    private val lazy: Lazy<BinContentService>,
    private val kind: Int
) : (Application, ExecutorSupplier) -> Any {
    override fun invoke(application: Application, mainExecutor: ExecutorSupplier): Any {
        when (kind) {
            // The Lazy is handed on as is and is not resolved here.
            0 -> return BinContentNetworkFetcher(
                lazy,
                mainExecutor.forLightweightBackgroundTasks()
            )

            else -> return ExposedBinContentNetworkFetcher(
                lazy,
                mainExecutor.forLightweightBackgroundTasks()
            )
        }
    }
}
