/*
 * Tests a typed phone prefix for one case fixed at construction: cases 0 to 5 combine an unshown
 * prefix helper with an optional length condition, and any other number only requires fewer than
 * 11 characters. Instances keep nothing but the case number, so the companion's seven shared
 * objects, one per case 0 to 6, can be reused by all callers.
 */
package phone.matcher

import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.START_PLUS_TWO_FOREIGN_CODE
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.getFirstEight
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.getPlusSeven

class PhonePrefixPredicate(private val stateFlags: Int) : (CharSequence) -> Boolean {

    /**
     * Cases 2 and 4 use the helper alone, while cases 3 and 5 add exact lengths of 12 and 13.
     */
    override fun invoke(prefix: CharSequence): Boolean {
        return when (stateFlags) {
            0 -> START_PLUS_TWO_FOREIGN_CODE(prefix)
                    && prefix.length > 13
            1 -> START_PLUS_TWO_FOREIGN_CODE(prefix)
                    && prefix.length == 6
            2 -> prefix.getFirstEight()
            3 -> prefix.getFirstEight()
                    && prefix.length == 12
            4 -> prefix.getPlusSeven()
            5 -> prefix.getPlusSeven()
                    && prefix.length == 13
            else -> prefix.length < 11
        }
    }

    companion object {
        val twoChannelForeignPhone = PhonePrefixPredicate(0)
        val twoChannelForeignPhoneSix = PhonePrefixPredicate(1)
        val phoneWithEight = PhonePrefixPredicate(2)
        val phoneWithEightSixDigits = PhonePrefixPredicate(3)
        val phoneWithSeven = PhonePrefixPredicate(4)
        val phoneWithSevenSixDigits = PhonePrefixPredicate(5)
        val lengthUnderEleven = PhonePrefixPredicate(6)
    }
}
