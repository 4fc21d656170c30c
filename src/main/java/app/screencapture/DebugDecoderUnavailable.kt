/*
 * Provides two shared no-argument lambdas that throw IllegalStateException when invoked, for
 * places where a debug decoder must not be used.
 */
package app.screencapture

import kotlin.jvm.internal.Lambda

internal class DebugDecoderUnavailable(arity: Int, private val kind: Int) : Lambda<Any?>(arity), () -> Any? {

    companion object {
        val DEBUG_DECODER_UNAVAILABLE = DebugDecoderUnavailable(0, 0)
        val DEBUG_DECODER_UNAVAILABLE_ALT = DebugDecoderUnavailable(0, 1)
    }

    /**
     * Kinds 0 and 1 throw the same exception with the same message; any other kind returns null,
     * though neither shared instance uses such a kind.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> throw IllegalStateException(
            "DebugDecoderImpl \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u0442\u0441\u044f \u0432 release-\u0441\u0431\u043e\u0440\u043a\u0435"
        )
        1 -> throw IllegalStateException(
            "DebugDecoderImpl \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u0442\u0441\u044f \u0432 release-\u0441\u0431\u043e\u0440\u043a\u0435"
        )
        else -> null
    }
}
