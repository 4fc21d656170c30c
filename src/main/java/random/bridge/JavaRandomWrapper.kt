/*
 * Exposes a java.util.Random as a Kotlin Random: AbstractPlatformRandom draws its numbers from
 * impl, which returns the wrapped instance.
 */
package random.bridge

import java.io.Serializable
import java.util.Random

import kotlin.random.AbstractPlatformRandom

// Позволяем передать реализацию [javaRandom] для инкапсуляции в AbstractPlatformRandom
internal class JavaRandomWrapper(private val javaRandom: Random): AbstractPlatformRandom(), Serializable {
    override val impl: Random
        get() = javaRandom

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
