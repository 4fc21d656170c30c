/*
 * Stateless function object that maps an Application to the directory its cacheDir property
 * returns.
 */
package bincontent.fresco

import android.app.Application
import java.io.File

object ApplicationCacheDir : (Application) -> File {
    override fun invoke(application: Application): File {
        return application.cacheDir
    }
}
