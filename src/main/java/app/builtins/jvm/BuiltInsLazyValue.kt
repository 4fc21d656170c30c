/*
 * Produces one of two values on demand, chosen by the index fixed at construction: an annotation
 * set holding one deprecation annotation, or the built-ins' Any type.
 */
package app.builtins.jvm

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.createDeprecatedAnnotation

class BuiltInsLazyValue(
    private val customizer: JvmBuiltInsCustomizer,
    private val caseIndex: Int
) : Function0<Any> {

    override fun invoke(): Any {
        // Only index 0 yields the annotations, and every other index, negative ones included,
        // yields the Any type, so callers must cast the result to what they expect.
        return when (caseIndex) {
            // A new annotation set is built on each call, with forbiddenInNestedPosition set to
            // true.
            0 -> Annotations.create(
                listOf(
                    customizer.a.builtIns.createDeprecatedAnnotation(
                        "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version",
                        forbiddenInNestedPosition = true
                    )
                )
            )
            else -> customizer.a.builtIns.anyType
        }
    }
}
