/*
 * Predicate that is true only for a value equal to 10, so null gives false.
 */
package app.dorrolia

internal object EqualsTenPredicate : (Int?) -> Boolean {
    override fun invoke(value: Int?): Boolean = value == 10
}
