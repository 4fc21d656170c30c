/*
 * Supplies a Kotlin built-ins object chosen by index. Index 0 looks up a BuiltInsLoader through
 * ServiceLoader, and any other index creates DefaultBuiltIns.
 */
package app.builtins

import java.util.ServiceLoader
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsLoader
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns

class BuiltInsLoaderProvider(
    private val index: Int,
) : () -> Any {
    companion object {
        val INSTANCE = BuiltInsLoaderProvider(0)

        val INSTANCE2 = BuiltInsLoaderProvider(1)
    }

    /**
     * Every call does a fresh lookup or creates a fresh object, and nothing is cached.
     */
    override fun invoke(): Any =
        when (index) {
            0 -> {
                // Searches with the class loader that loaded BuiltInsLoader, not the thread's
                // context loader.
                val loader = ServiceLoader.load(
                    BuiltInsLoader::class.java,
                    BuiltInsLoader::class.java.classLoader,
                )
                // Takes the first provider found. If none is registered, the call throws
                // IllegalStateException instead of returning null.
                loader.firstOrNull()
                    ?: throw IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager")
            }
            else -> DefaultBuiltIns()
        }
}
