/*
 * Predicate on Int that ignores its argument and always returns true.
 */
package app.livedata

internal val IntToTrueLambda: (Int) -> Boolean = { _: Int ->
    true
}
