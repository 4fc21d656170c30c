package ru.gardetra.sbis.base_app_components

import android.app.Application
import java.io.File

/**
 * Конфигурация инициализаора Fresco, с возможностью загрузки через [BinContentService]
 *
 * @param isNativeCodeEnabled Нужно ли использовать PlatformDecoder на основе C++ (на JNI) или на основе Java
 * @param cacheDirProvider Поставщик директории для кэша Fresco
 * @param cacheSizeInMB Размер кэша в MB
 */
class FrescoBinContentConfiguration(
    val isNativeCodeEnabled: Boolean,
    val cacheDirProvider: (Application) -> File,
    val cacheSizeInMB: Int
)
