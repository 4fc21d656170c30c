/*
 * A no-argument function that always returns null, shared through one instance.
 */
package pincode

class NullResultAction : () -> Any? {
    override fun invoke(): Any? = null

    companion object {

        val instance = NullResultAction()
    }
}
