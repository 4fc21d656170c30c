/*
 * Callback that returns Unit for id 0 and null for any other id; the companion object holds one
 * instance of each.
 */
package person.display

class NoOpCallback(
    private val id: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        0 -> Unit
        1 -> null
        else -> null
    }

    companion object {
        val UNIT_CALLBACK = NoOpCallback(id = 0)
        val NULL_CALLBACK = NoOpCallback(id = 1)
    }
}
