// Stand-in for the native core's SymbolDiagnose: dumps the threads' stacks.
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class SymbolDiagnose private constructor() {

    companion object {
        /** Writes the stack of every thread to the log, as the core does for a diagnosis. */
        @JvmStatic
        fun generateStack() {
            for ((thread, stack) in Thread.getAllStackTraces()) {
                android.util.Log.i("SymbolDiagnose", thread.name + "\n" + stack.joinToString("\n") { "  at $it" })
            }
        }
    }
}
