@file:JvmName("FrescoBinContentInitializerKt")

package ru.gardetra.sbis.base_app_components

import android.app.Application
import java.io.File
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer

/**
 * Инициализатор Fresco, с возможностью загрузки через [BinContentService]
 *
 * @param isNativeCodeEnabled Нужно ли использовать PlatformDecoder на основе C++ (на JNI) или на основе Java
 * @param cacheDirProvider Поставщик директории для кэша Fresco
 * @param cacheSizeInMB Размер кэша в MB
 */
fun FrescoBinContentInitializer(
    isNativeCodeEnabled: Boolean = false,
    cacheDirProvider: (application: Application) -> File = { application -> application.cacheDir },
    cacheSizeInMB: Int = 200
): AdditionalInitializer = FrescoBinContentInitializer(
    FrescoBinContentConfiguration(
        isNativeCodeEnabled = isNativeCodeEnabled,
        cacheDirProvider = cacheDirProvider,
        cacheSizeInMB = cacheSizeInMB
    )
)
