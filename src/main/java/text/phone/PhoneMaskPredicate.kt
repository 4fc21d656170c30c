/*
 * Provides a fixed set of phone-number predicates, one for each mode number, that check exact
 * lengths, length bounds and prefixes. One class switches on a private mode inside invoke. Because
 * the constructor is private, the only instances are the thirty created in the companion object.
 * The prefix checks use the imported firstEight, firstSeven and plusSeven extensions, and some
 * combine them with a length limit.
 */
package text.phone

import ru.gardetra.sbis.design.text_span.text.masked.phone.firstEight
import ru.gardetra.sbis.design.text_span.text.masked.phone.firstSeven
import ru.gardetra.sbis.design.text_span.text.masked.phone.plusSeven

/**
 * mode chooses the branch in invoke. Modes 0 to 28 each have their own branch, and mode 29 falls
 * through to else.
 */
private class PhoneMaskPredicate private constructor(private val mode: Int) : (CharSequence) -> Boolean {
    override fun invoke(phone: CharSequence): Boolean = when (mode) {
        0 -> phone.length == 8
        1 -> phone.length == 11
        // The length test runs first, so first() is only reached on an 11-character sequence and
        // cannot throw on empty input.
        2 -> phone.length == 11 && phone.first() == '8'
        3 -> phone.length == 15
        4 -> phone.length == 5
        5 -> phone.length == 14
        6 -> phone.length == 9
        7 -> phone.length == 7
        8 -> phone.length == 6
        9 -> phone.length == 10
        10 -> phone.length == 13
        11 -> phone.length == 12
        // Modes 12, 15 and 16 check the same things as modes 4, 7 and 8. This means
        // length5Variant, length7Variant and length6Variant give the same answers as length5,
        // length7 and length6.
        12 -> phone.length == 5
        // Empty input passes here, because a length of 0 is less than 5.
        13 -> phone.length < 5
        // Any length from 11 upward matches, so this overlaps with the exact-length modes 1, 10,
        // 11 and 3.
        14 -> phone.length > 10
        15 -> phone.length == 7
        16 -> phone.length == 6
        17 -> phone.firstEight
        18 -> phone.firstEight && phone.length == 11
        19 -> phone.firstEight && phone.length < 12
        20 -> phone.firstEight && phone.length < 4
        21 -> phone.firstEight && phone.length < 5
        // Looks only at the first character, so empty input returns false.
        22 -> phone.startsWith('+')
        23 -> phone.plusSeven
        24 -> phone.plusSeven && phone.length == 11
        25 -> phone.plusSeven && phone.length < 13
        26 -> phone.plusSeven && phone.length < 5
        27 -> phone.plusSeven && phone.length < 6
        // Mode 28 is the last explicit branch. The else branch below handles mode 29.
        28 -> phone.firstSeven
        else -> phone.firstSeven && phone.length == 11
    }

    /**
     * Each field is created once, when the companion object is initialized, so all callers share
     * these instances. The fields follow the mode numbers in order from 0 to 29.
     */
    companion object {
        val length8: (CharSequence) -> Boolean = PhoneMaskPredicate(0)

        val length11: (CharSequence) -> Boolean = PhoneMaskPredicate(1)

        val length11StartsWith8: (CharSequence) -> Boolean = PhoneMaskPredicate(2)

        val length15: (CharSequence) -> Boolean = PhoneMaskPredicate(3)

        val length5: (CharSequence) -> Boolean = PhoneMaskPredicate(4)

        val length14: (CharSequence) -> Boolean = PhoneMaskPredicate(5)

        val length9: (CharSequence) -> Boolean = PhoneMaskPredicate(6)

        val length7: (CharSequence) -> Boolean = PhoneMaskPredicate(7)

        val length6: (CharSequence) -> Boolean = PhoneMaskPredicate(8)

        val length10: (CharSequence) -> Boolean = PhoneMaskPredicate(9)

        val length13: (CharSequence) -> Boolean = PhoneMaskPredicate(10)

        val length12: (CharSequence) -> Boolean = PhoneMaskPredicate(11)

        val length5Variant: (CharSequence) -> Boolean = PhoneMaskPredicate(12)

        val lengthBelow5: (CharSequence) -> Boolean = PhoneMaskPredicate(13)

        val lengthAbove10: (CharSequence) -> Boolean = PhoneMaskPredicate(14)

        val length7Variant: (CharSequence) -> Boolean = PhoneMaskPredicate(15)

        val length6Variant: (CharSequence) -> Boolean = PhoneMaskPredicate(16)

        val firstEightPrefix: (CharSequence) -> Boolean = PhoneMaskPredicate(17)

        val firstEightAndLength11: (CharSequence) -> Boolean = PhoneMaskPredicate(18)

        val firstEightAndLengthBelow12: (CharSequence) -> Boolean = PhoneMaskPredicate(19)

        val firstEightAndLengthBelow4: (CharSequence) -> Boolean = PhoneMaskPredicate(20)

        val firstEightAndLengthBelow5: (CharSequence) -> Boolean = PhoneMaskPredicate(21)

        val startsWithPlus: (CharSequence) -> Boolean = PhoneMaskPredicate(22)

        val plusSevenPrefix: (CharSequence) -> Boolean = PhoneMaskPredicate(23)

        val plusSevenAndLength11: (CharSequence) -> Boolean = PhoneMaskPredicate(24)

        val plusSevenAndLengthBelow13: (CharSequence) -> Boolean = PhoneMaskPredicate(25)

        val plusSevenAndLengthBelow5: (CharSequence) -> Boolean = PhoneMaskPredicate(26)

        val plusSevenAndLengthBelow6: (CharSequence) -> Boolean = PhoneMaskPredicate(27)

        val firstSevenPrefix: (CharSequence) -> Boolean = PhoneMaskPredicate(28)

        val firstSevenAndLength11: (CharSequence) -> Boolean = PhoneMaskPredicate(29)
    }
}
