/*
 * Returns its argument cast to Boolean; null or any non-Boolean value throws.
 */
package app.accountsettings.ui

object BooleanIdentity : (Any?) -> Boolean {
    override fun invoke(v: Any?) = v as Boolean
}
