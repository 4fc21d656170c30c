/*
 * Sets up Fresco image loading through BinContentService for both the fetcher and the initializer.
 * The decoder choice, cache directory and cache size come from the given configuration.
 */
package ru.gardetra.sbis.base_app_components

import android.app.Application
import bincontent.fresco.BinContentFetcherFactory
import bincontent.fresco.FrescoInitializer
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.desktop.bincontent.generated.BinContentService
import ru.gardetra.sbis.frescoutils.initializeFresco

/**
 * Инициализатор Fresco, использующий [BinContentService] для загрузки
 */
class FrescoBinContentInitializer(private val configuration: FrescoBinContentConfiguration) : AdditionalInitializer {

    override fun doInit(application: Application) {
        // One lazy is shared by the fetcher factory and the Fresco initializer, so both get the
        // same service instance when it is first read. doInit itself never calls instance().
        val bincontent = lazy { BinContentService.instance() }

        initializeFresco(
            app = application,
            isNativeCodeEnabled = configuration.isNativeCodeEnabled,
            fetcherProvider = BinContentFetcherFactory(bincontent, 0),
            cacheDirProvider = configuration.cacheDirProvider,
            cacheSizeInMB = configuration.cacheSizeInMB,
            initializer = FrescoInitializer(bincontent, 0)
        )
    }

}
