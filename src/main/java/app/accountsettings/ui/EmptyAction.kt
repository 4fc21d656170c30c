/*
 * An action that takes nothing and does nothing, for callers needing some callback.
 */
package app.accountsettings.ui

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
