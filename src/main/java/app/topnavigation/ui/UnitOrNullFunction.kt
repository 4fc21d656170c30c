/*
 * Two shared no-argument functions, where kind 0 returns Unit and any other kind returns null.
 */
package app.topnavigation.ui

private class UnitOrNullFunction private constructor(private val kind: Int) : () -> Any? {
    companion object {
        val RETURN_UNIT = UnitOrNullFunction(0)
        val RETURN_NULL = UnitOrNullFunction(1)
    }

    override fun invoke(): Any? = when(kind) {
        0 -> Unit
        else -> null
    }
}
