package ru.gardetra.sbis.frescoutils

import android.app.Application
import com.facebook.imagepipeline.cache.CacheKeyFactory
import fresco.CacheDirGetter
import java.io.File

/**
 * Настройки [FrescoPlugin], которые приложение задаёт до регистрации плагина
 * (по умолчанию - как у [ru.gardetra.sbis.base_app_components.FrescoBinContentInitializer]).
 */
class FrescoPluginCustomizationOptions internal constructor() {

    /** Использовать нативный код Fresco. */
    var isNativeCodeEnabled: Boolean = false

    /** Папка дискового кэша. */
    var cacheDirProvider: (Application) -> File = CacheDirGetter.instance

    /** Размер дискового кэша в МБ. */
    var cacheSizeInMB: Int = 200

    /** Фабрика ключей кэша; null - стандартная. */
    var cacheKeyFactory: CacheKeyFactory? = null

    /** Загрузка картинок требует сессии: к запросам добавляется cookie с идентификатором сессии. */
    var authRequired: Boolean = false
}
