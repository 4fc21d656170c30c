/*
 * Supplies an empty list; List<Nothing> fits a provider of any element type.
 */
package app.lock.allusers

internal object EmptyListProvider : () -> List<Nothing> {

    override fun invoke(): List<Nothing> = emptyList()
}
