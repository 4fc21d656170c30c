/*
 * Registers the BarcodeReader plugin. Its dependency block stores the required storage provider
 * and the optional SbisBar scanner provider in fields. Its api exposes BarcodeReaderFeature
 * through a provider that builds the singleton component the first time the feature is requested.
 * The component and the feature are each created lazily, once per process.
 */
package ru.gardetra.sbis.barcodereader

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderSbisBarFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storage.contract.InternalStorageProvider

/**
 * Плагин компонента BarcodeReader
 */
object BarcodeReaderPlugin : BasePlugin<Unit>() {

    /**
     * The callbacks run when the dependencies are resolved, and they assign the fields declared at
     * the bottom of this object.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(InternalStorageProvider::class.java) {
            internalStorageProvider = it
        }
        .optional(BarcodeReaderSbisBarFeature::class.java) {
            sbisBarScannerProvider = it
        }
        .build()

    override val customizationOptions = Unit

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            BarcodeReaderFeature::class.java,
            FeatureProvider { providerLazy.value }
        )
    )

    /**
     * The factory is itself a () -> component function, so it can be passed to lazy() directly.
     * Kotlin's default synchronized lazy builds a single component even under concurrent first
     * access.
     */
    private val singletonComponentLazy = lazy(BarcodeReaderComponentFactory.instance)

    internal val singletonComponent: BarcodeReaderSingletonComponent
        get() = singletonComponentLazy.value

    private val providerLazy = lazy { singletonComponent.barcodeReaderFeature }

    /**
     * This field is nullable because the dependency is optional, so any code that reads it has to
     * handle its absence.
     */
    internal var sbisBarScannerProvider: FeatureProvider<BarcodeReaderSbisBarFeature>? = null
    /**
     * This is lateinit, so reading it before the require callback assigns it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var internalStorageProvider: FeatureProvider<InternalStorageProvider>
}
