/*
 * Adapts a zero- or one-argument function to a one-argument callback. The constructor used sets
 * kind, which decides whether invoke drops the argument or passes it to f as a Boolean predicate.
 */
package app.loginsettings

import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsInfo
import ru.gardetra.sbis.design.buttons.SbisCutButton

class LambdaAdapter private constructor(private val kind: Int, val f: Lambda<Any?>) :
    Lambda<Any?>(1), (Any?) -> Any? {
    constructor(f: () -> Any) : this(0, f as Lambda<Any?>)
    constructor(f: (Any?) -> Any) : this(1, f as Lambda<Any?>)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Throws ClassCastException before f runs if the argument is not a LoginSettingsInfo.
            p1 as LoginSettingsInfo
            (f as () -> Any?)()
            Unit
        }

        else -> {
            // для SbisCutButton всегда false
            if (p1 is SbisCutButton) {
                false
            } else (f as (Any?) -> Any?)(p1) as Boolean
        }
    }

}
