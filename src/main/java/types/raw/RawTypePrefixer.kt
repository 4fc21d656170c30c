/*
 * Marks a rendered type string as raw by prefixing it.
 */
package types.raw

object RawTypePrefixer : (String) -> String {
    override fun invoke(s: String): String {
        return "(raw) $s"
    }
}
