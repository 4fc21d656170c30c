/*
 * Maps a KotlinType to its toString text, for use as a function value.
 */
package type.strings

import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal class TypeToString : (KotlinType) -> String {
    override fun invoke(p1: KotlinType): String = p1.toString()

    companion object {
        val instance = TypeToString()
    }
}
