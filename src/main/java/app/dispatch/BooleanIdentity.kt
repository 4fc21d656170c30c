/*
 * Casts its argument to Boolean and returns it; a non-Boolean argument throws ClassCastException.
 */
package app.dispatch

object BooleanIdentity: (Any) -> Boolean {
    override operator fun invoke(keyboardVisible: Any): Boolean = keyboardVisible as Boolean
}
