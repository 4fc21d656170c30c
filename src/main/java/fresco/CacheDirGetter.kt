/*
 * Function object returning the application's cache directory, exposed as one shared instance
 * through the companion because the constructor is private.
 */
package fresco

import android.app.Application
import java.io.File

/**
 * Возвращает каталог кэша приложения
 */
internal class CacheDirGetter private constructor(): (Application) -> File {

    override fun invoke(application: Application): File {
        return application.cacheDir
    }

    companion object {
        val instance = CacheDirGetter()
    }
}
