/*
 * Builds one ImagePipelineConfig and hands it to Fresco.initialize or to the caller's initializer.
 * The config has CPU-sized executors, the caller's fetcher, downsampling, a main disk cache, an
 * optional cache key factory and a native-code switch. JvmName exposes the function to Java as a
 * static member of FrescoInit.
 */
@file:JvmName("FrescoInit")

package ru.gardetra.sbis.frescoutils

import android.app.Application
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.drawee.backends.pipeline.DraweeConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.cache.CacheKeyFactory
import com.facebook.imagepipeline.core.DefaultExecutorSupplier
import com.facebook.imagepipeline.core.ExecutorSupplier
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.producers.NetworkFetcher
import java.io.File

/**
 * Инициализирует Fresco: дисковый кэш в [cacheDirProvider] размером [cacheSizeInMB] МБ, загрузчик от
 * [fetcherProvider]; [initializer] (если задан) ставит конвейер вместо стандартного [Fresco.initialize].
 */
fun initializeFresco(
    app: Application,
    isNativeCodeEnabled: Boolean,
    fetcherProvider: (Application, ExecutorSupplier) -> Any,
    cacheDirProvider: (Application) -> File,
    cacheSizeInMB: Int,
    cacheKeyFactory: CacheKeyFactory? = null,
    initializer: ((Application, ImagePipelineConfig, DraweeConfig) -> Unit)? = null
) {
    // The same supplier is also passed to fetcherProvider, so the fetcher receives these
    // executors.
    val executorSupplier = DefaultExecutorSupplier(Runtime.getRuntime().availableProcessors())
    // fetcherProvider returns Any, so the cast throws ClassCastException here if it is not a
    // NetworkFetcher. Example: cacheSizeInMB 100 gives 104,857,600 bytes, and the 1024L factors
    // make the product a Long.
    val builder = ImagePipelineConfig.newBuilder(app)
        .setExecutorSupplier(executorSupplier)
        .setNetworkFetcher(fetcherProvider(app, executorSupplier) as NetworkFetcher<*>)
        .setDownsampleEnabled(true)
        .setMainDiskCacheConfig(
            DiskCacheConfig.newBuilder(app)
                .setBaseDirectoryPathSupplier { cacheDirProvider(app) }
                .setMaxCacheSize(cacheSizeInMB * 1024L * 1024L)
                .build()
        )
    // Without a factory, the builder keeps its default cache keys.
    cacheKeyFactory?.let(builder::setCacheKeyFactory)
    // Negated: isNativeCodeEnabled false sets native code disabled to true.
    builder.experiment().setNativeCodeDisabled(!isNativeCodeEnabled)
    val config = builder.build()
    val draweeConfig = DraweeConfig.newBuilder().build()
    if (initializer == null) {
        Fresco.initialize(app, config, draweeConfig)
    } else {
        initializer(app, config, draweeConfig)
    }
}
