/*
 * Holds a column name with its index; two instances are equal when both fields match.
 */
package androidx.room

data class ResultColumn internal constructor(

	@JvmField val name: String,

	@JvmField val index: Int
)
