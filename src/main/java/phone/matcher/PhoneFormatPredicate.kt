/*
 * Answers yes or no about a partly typed phone number: each instance is fixed to one case number
 * and checks a prefix against length bounds, unshown prefix helpers and the REGION and
 * FOREIGN_CODES tables. Callers take a shared instance from the companion object and invoke it on
 * the current text. The instance holds nothing but its case number, so one object serves every
 * caller. Any case number outside 0 to 28 falls to the final foreign-code branch.
 */
package phone.matcher

import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.EIGHT_FIVE_REGION_CODE
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.EIGHT_FOUR_REGION_CODE
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.EIGHT_THREE_REGION_CODE
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.FOREIGN_CODES
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.PLUS_SEVEN_FIVE_REGION_CODE
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.PLUS_SEVEN_FOUR_REGION_CODE
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.PLUS_SEVEN_THREE_REGION_CODE
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.REGION
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.START_PLUS_ONE_FOREIGN_CODE
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.START_PLUS_THREE_FOREIGN_CODE
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.getFirstEight
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.getFirstPlus
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.getPlusSeven

class PhoneFormatPredicate(private val stateFlags: Int) : (CharSequence) -> Boolean {

    /**
     * In every branch the length test comes before any substring or index read, and && stops at
     * the first false operand, so indexing only runs on text long enough for it; a missing table
     * key makes ?.contains yield null, and null == true is false.
     */
    override fun invoke(pref: CharSequence): Boolean {
        return when (stateFlags) {
            // Uses the three characters after the first as a REGION key and looks for the next two
            // in its entry; a length above 5 means at least six characters, so a 6-character
            // prefix reads indices 1 to 3, then 4 to 5.
            0 -> pref.getFirstEight()
                    && pref.length > 5
                    && REGION[pref.substring(1..3)]?.contains(pref.substring(4..5)) == true
            1 -> EIGHT_FIVE_REGION_CODE(pref)
                    && pref.length > 12
            2 -> EIGHT_FIVE_REGION_CODE(pref)
                    && pref.length == 6
            // Same lookup as case 0, but it checks only the single character at index 4, which a
            // length above 4 guarantees.
            3 -> pref.getFirstEight()
                    && pref.length > 4
                    && REGION[pref.substring(1..3)]?.contains(pref[4].toString()) == true
            4 -> EIGHT_FOUR_REGION_CODE(pref)
                    && pref.length > 12
            5 -> EIGHT_FOUR_REGION_CODE(pref)
                    && pref.length == 5
            // Unlike cases 0 and 3, there is no table lookup here, only the helper and a minimum
            // of four characters.
            6 -> pref.getFirstEight()
                    && pref.length > 3
            7 -> EIGHT_THREE_REGION_CODE(pref)
                    && pref.length > 12
            8 -> EIGHT_THREE_REGION_CODE(pref)
                    && pref.length == 4
            // Cases 9 to 11 look at length alone, whatever the characters are.
            9 -> pref.length == 5
            10 -> pref.length < 5
            11 -> pref.length > 10
            // The case 0 lookup shifted one place right: the key is at indices 2 to 4 and the code
            // at 5 to 6, so seven characters, indices 0 to 6, are the minimum.
            12 -> pref.getPlusSeven()
                    && pref.length > 6
                    && REGION[pref.substring(2..4)]?.contains(pref.substring(5..6)) == true
            13 -> PLUS_SEVEN_FIVE_REGION_CODE(pref)
                    && pref.length > 13
            14 -> PLUS_SEVEN_FIVE_REGION_CODE(pref)
                    && pref.length == 7
            // Single-character variant of case 12, reading index 5, which a length above 5
            // guarantees.
            15 -> pref.getPlusSeven()
                    && pref.length > 5
                    && REGION[pref.substring(2..4)]?.contains(pref[5].toString()) == true
            16 -> PLUS_SEVEN_FOUR_REGION_CODE(pref)
                    && pref.length > 13
            17 -> PLUS_SEVEN_FOUR_REGION_CODE(pref)
                    && pref.length == 6
            18 -> pref.getPlusSeven()
                    && pref.length > 4
            19 -> PLUS_SEVEN_THREE_REGION_CODE(pref)
                    && pref.length > 13
            20 -> PLUS_SEVEN_THREE_REGION_CODE(pref)
                    && pref.length == 5
            // Cases 21 and 22 again test only length.
            21 -> pref.length == 7
            22 -> pref.length == 6
            // Here length is checked before getFirstPlus, so the helper only sees text of at least
            // two characters.
            23 -> pref.length > 1
                    && pref.getFirstPlus()
            24 -> START_PLUS_ONE_FOREIGN_CODE(pref)
                    && pref.length > 12
            25 -> START_PLUS_ONE_FOREIGN_CODE(pref)
                    && pref.length == 5
            // Keys FOREIGN_CODES by the character at index 1 and looks for the two characters at 2
            // to 3 in its entry; a length above 3 keeps index 3 in range.
            26 -> pref.length > 3
                    && pref.getFirstPlus()
                    && FOREIGN_CODES[pref[1].toString()]?.contains(pref.substring(2..3)) == true
            // Two separate windows pass: lengths 4, 5 or 6, or anything from 15 up, while lengths
            // 7 to 14 fail.
            27 -> START_PLUS_THREE_FOREIGN_CODE(pref)
                    && (pref.length in 4 until 7 || pref.length > 14)
            28 -> START_PLUS_THREE_FOREIGN_CODE(pref)
                    && pref.length == 7
            // any foreign code for the digit after "+" that starts with the next digit
            else -> pref.length > 2
                    && pref.getFirstPlus()
                    && FOREIGN_CODES[pref[1].toString()]?.any { it.startsWith(pref[2]) } == true
        }
    }

    /**
     * One shared instance per case number 0 to 29, in order; the number, not the property name,
     * picks the branch in invoke, so lengthIsSeven passes 19, which needs
     * PLUS_SEVEN_THREE_REGION_CODE and more than 13 characters.
     */
    companion object {
        val eightRegionCode = PhoneFormatPredicate(0)
        val eightFiveRegionSix = PhoneFormatPredicate(1)
        val eightFiveRegionSeven = PhoneFormatPredicate(2)
        val eightFourRegionThree = PhoneFormatPredicate(3)
        val eightFourRegionFour = PhoneFormatPredicate(4)
        val eightFourRegionFive = PhoneFormatPredicate(5)
        val regionSixOrRegionSeven = PhoneFormatPredicate(6)
        val eightThreeRegionSeven = PhoneFormatPredicate(7)
        val eightThreeRegionEight = PhoneFormatPredicate(8)
        val lengthIsFive = PhoneFormatPredicate(9)
        val lengthUnderFive = PhoneFormatPredicate(10)
        val lengthOverFive = PhoneFormatPredicate(11)
        val plusSevenIsEight = PhoneFormatPredicate(12)
        val plusSevenRegionMore = PhoneFormatPredicate(13)
        val plusSevenRegionSix = PhoneFormatPredicate(14)
        val plusSevenFour = PhoneFormatPredicate(15)
        val plusSevenTwo = PhoneFormatPredicate(16)
        val plusSevenThree = PhoneFormatPredicate(17)
        val plusSevenMore = PhoneFormatPredicate(18)
        val lengthIsSeven = PhoneFormatPredicate(19)
        val lengthIsSix = PhoneFormatPredicate(20)
        val startWithPlusOne = PhoneFormatPredicate(21)
        val foreignFiveRegionSix = PhoneFormatPredicate(22)
        val foreignFiveRegionSeven = PhoneFormatPredicate(23)
        val foreignCodes = PhoneFormatPredicate(24)
        val startWithPlusThree = PhoneFormatPredicate(25)
        val startWithPlusThreeSix = PhoneFormatPredicate(26)
        val lengthOver = PhoneFormatPredicate(27)
        val startWithPlusThreeLengthSeven = PhoneFormatPredicate(28)
        val foreignCodePrefix = PhoneFormatPredicate(29)
    }
}
