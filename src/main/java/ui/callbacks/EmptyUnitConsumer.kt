/*
 * Shared one-argument function that ignores its argument, null included, and returns Unit.
 */
package ui.callbacks

object EmptyUnitConsumer : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
    }
}
