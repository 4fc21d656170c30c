/*
 * Returns its Boolean argument unchanged, through one shared stateless instance.
 */
package app.authsettings

internal class BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = value

    companion object {
        val instance = BooleanIdentity()
    }
}
