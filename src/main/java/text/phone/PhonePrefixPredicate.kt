/*
 * Uses a mode switch to expose four shared predicate instances through its companion object. Three
 * of them combine the imported firstSeven check with an upper length bound. The fourth, handled by
 * the else branch, only requires fewer than 11 characters, so it returns true for empty input.
 */
package text.phone

import ru.gardetra.sbis.design.text_span.text.masked.phone.firstSeven

internal class PhonePrefixPredicate private constructor(private val mode: Int) : (CharSequence) -> Boolean {
    override fun invoke(phone: CharSequence): Boolean = when (mode) {
        0 -> phone.firstSeven && phone.length < 12
        1 -> phone.firstSeven && phone.length < 4
        2 -> phone.firstSeven && phone.length < 5
        else -> phone.length < 11
    }

    companion object {
        val firstSevenAndLengthBelow12: (CharSequence) -> Boolean = PhonePrefixPredicate(0)

        val firstSevenAndLengthBelow4: (CharSequence) -> Boolean = PhonePrefixPredicate(1)

        val firstSevenAndLengthBelow5: (CharSequence) -> Boolean = PhonePrefixPredicate(2)

        val lengthBelow11: (CharSequence) -> Boolean = PhonePrefixPredicate(3)
    }
}
