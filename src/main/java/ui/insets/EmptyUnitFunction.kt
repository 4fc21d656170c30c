/*
 * Single shared zero-argument function that does nothing when invoked.
 */
package ui.insets

object EmptyUnitFunction : () -> Unit {

    override fun invoke() {
    }
}
