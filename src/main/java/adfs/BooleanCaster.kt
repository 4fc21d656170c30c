/*
 * Casts any value to Boolean and throws on null or non-Boolean input.
 */
package adfs

object BooleanCaster : ((Any?) -> Boolean) {

    override operator fun invoke(value: Any?): Boolean = value as Boolean
}
