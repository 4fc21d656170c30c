/*
 * Returns the first argument minus one and ignores the second, so (5, 9) gives 4.
 */
package app.pincode.period

internal val LongDecrementOperator: (Long, Long) -> Long =
    { v, _ -> v - 1L }
