/*
 * Lets code that expects java.util.Random draw its numbers from a Kotlin Random. Every overridden
 * generator method forwards to the delegate, so the adapter's own seed state has no effect on the
 * output. Setting a seed after construction is refused.
 */
package random.bridge

import kotlin.random.Random

/**
 * Инкапсуляция [kotlin.random.Random] в [java.util.Random]
 */
class KotlinRandomAdapter(private val delegate: Random) : java.util.Random() {
    private var seeded = false

    override fun setSeed(seed: Long) {
        // The first call comes from the java.util.Random constructor and is silently ignored
        if (seeded) throw UnsupportedOperationException("Setting seed is not supported.")
        seeded = true
    }

    /**
     * For example, next(8) returns 8 random bits from the delegate, a value in 0..255; inherited
     * methods that call next also draw from the delegate.
     */
    override fun next(bits: Int) = delegate.nextBits(bits)
    override fun nextBoolean(): Boolean = delegate.nextBoolean()
    override fun nextBytes(bytes: ByteArray) {
        delegate.nextBytes(bytes)
    }
    override fun nextDouble(): Double = delegate.nextDouble()
    override fun nextFloat(): Float = delegate.nextFloat()
    override fun nextInt(): Int = delegate.nextInt()
    override fun nextInt(bound: Int): Int = delegate.nextInt(bound)
    override fun nextLong(): Long = delegate.nextLong()

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
