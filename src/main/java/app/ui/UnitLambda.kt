package app.ui

import kotlin.jvm.internal.Lambda

/** No-argument lambda that returns [Unit] for [kind] 0 and null otherwise. */
class UnitLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return Unit
        }
        // Every kind except 0 falls through to null, so RETURNS_NULL depends on that.
        return null
    }

    companion object {
        @JvmField
        val RETURNS_UNIT = UnitLambda(0, 0)

        @JvmField
        val RETURNS_NULL = UnitLambda(0, 1)
    }
}
