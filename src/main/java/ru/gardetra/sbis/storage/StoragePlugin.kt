package ru.gardetra.sbis.storage

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.storage.internal.SbisInternalStorage
import java.io.File

/**
 * Плагин хранилищ приложения: предоставляет внутреннее хранилище.
 */
object StoragePlugin : BasePlugin<Unit>() {

    /** Провайдер фичи, заданный извне ([app.storage.StoragePluginProviderSetter]). */
    internal var featureProvider: FeatureProvider<*>? = null

    internal val storageFeature: InternalStorageProvider by lazy {
        object : InternalStorageProvider {
            override val internalStorage = object : SbisInternalStorage {
                override fun cacheDir(): File = application.cacheDir
            }
        }
    }

    override val api: Set<FeatureWrapper<out Feature>>
        get() = setOf(FeatureWrapper(InternalStorageProvider::class.java) { storageFeature })
    override val dependency = Dependency.EMPTY
    override val customizationOptions: Unit
        get() = Unit
}
