/*
 * A shared no-argument callback that does nothing and returns Unit.
 */
package app.ui.actions

object EmptyAction: () -> Unit {
  override operator fun invoke() = Unit
}
