/*
 * Wraps null as a zero-argument function whose nullKind changes nothing.
 */
package app.animation

/**
 * Поставщик `null`.
 *
 * @property nullKind Тип null.
 */
class NullSupplier constructor(val nullKind: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Both branches return null, so NULL_KIND_ZERO and NULL_KIND_ONE behave alike.
        return when (nullKind) {
            0 -> null
            else -> null
        }
    }

    companion object {
        /** Заглушка. */
        val NULL_KIND_ZERO = NullSupplier(0)

        /** Заглушка. */
        val NULL_KIND_ONE = NullSupplier(1)
    }
}
