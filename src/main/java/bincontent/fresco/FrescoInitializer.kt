/*
 * Sets up Fresco so that its image pipeline and Drawee views work with a pipeline factory built
 * around a lazily resolved BinContentService. Each call first installs that factory as the global
 * ImagePipelineFactory instance. It then builds a controller builder supplier, writes it into
 * Fresco's private static field by reflection, and gives the same supplier to SimpleDraweeView.
 * The two kind branches run identical steps and differ only in which imported factory name they
 * construct.
 */
package bincontent.fresco

import android.app.Application
import com.facebook.drawee.backends.pipeline.DraweeConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImagePipelineFactory
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.desktop.bincontent.generated.BinContentService
import ru.gardetra.sbis.fresco.bincontent.BinContentPipelineFactory
import ru.gardetra.sbis.fresco.bincontent.BinContentPipelineFactory as ExposedBinContentPipelineFactory

class FrescoInitializer(
    private val lazy: Lazy<BinContentService>,
    private val kind: Int
) : (Application, ImagePipelineConfig, DraweeConfig) -> Unit {
    override fun invoke(
        application: Application,
        imagePipelineConfig: ImagePipelineConfig,
        draweeConfig: DraweeConfig
    ) {
        when (kind) {
            0 -> {
// Must run before the supplier is built, because the two-argument
// PipelineDraweeControllerBuilderSupplier constructor reads the current ImagePipelineFactory
// instance.
ImagePipelineFactory.setInstance(BinContentPipelineFactory(imagePipelineConfig, lazy))
try {
    val supplier = PipelineDraweeControllerBuilderSupplier(application, draweeConfig)
    // Подменяем поставщика билдеров контроллеров в приватном статическом поле Fresco
    val declaredField = Fresco::class.java.getDeclaredField("sDraweeControllerBuilderSupplier")
    // Lifts the private modifier so that set can write the field. Without it, set throws
    // IllegalAccessException.
    declaredField.isAccessible = true
    // The receiver is null because the field is static.
    declaredField.set(null, supplier)
    // Views and Fresco then build controllers from one supplier.
    SimpleDraweeView.initialize(supplier)
} catch (e: Exception) {
    // Any reflection failure, such as a missing field, is caught here and passed to safeThrow. The
    // factory installed above is not rolled back.
    safeThrow(e)
}
            }
            else -> {
// Same sequence as the kind 0 branch, using the aliased factory name.
ImagePipelineFactory.setInstance(ExposedBinContentPipelineFactory(imagePipelineConfig, lazy))
try {
    val supplier = PipelineDraweeControllerBuilderSupplier(application, draweeConfig)
    // Подменяем поставщика билдеров контроллеров в приватном статическом поле Fresco
    val declaredField = Fresco::class.java.getDeclaredField("sDraweeControllerBuilderSupplier")
    declaredField.isAccessible = true
    declaredField.set(null, supplier)
    SimpleDraweeView.initialize(supplier)
} catch (e: Exception) {
    safeThrow(e)
}
            }
        }
    }
}
