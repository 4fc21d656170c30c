/*
 * Stores a person's last, first and patronymic names as three strings that are compared, hashed
 * and printed field by field. The no-argument constructor leaves all three empty.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
class FullNameData
(
    /**
     * Полное имя пользователя
     */
    @Keep var lastName: String // Фамилия пользователя.
    ,
    @Keep var firstName: String // Имя пользователя.
    ,
    @Keep var patronymicName: String // Отчество пользователя.
)
{
    //----------------------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------------------

    @Keep constructor() : this(
            lastName = ""
            ,
            firstName = ""
            ,
            patronymicName = ""
    )

    //----------------------------------------------------------------------------------------
    // Equality
    //----------------------------------------------------------------------------------------

    override fun equals(other: Any?): Boolean {
        // The order of fields changes only how early a mismatch stops the comparison, not the
        // result. Two names that differ only in the patronymic reach the last branch and compare
        // unequal.
        return when {
            other !is FullNameData -> false
            lastName != other.lastName -> false
            firstName != other.firstName -> false
            else -> patronymicName == other.patronymicName
        }
    }

    override fun hashCode(): Int {
        // For last, first and patronymic hashes l, f and p, the value is 506447 + 961l + 31f + p.
        // Swapping the first and last names gives 961f + 31l instead, which is a different sum
        // unless l equals f.
        var ret = 17 // Nonzero constant.
        ret = 31 * ret + lastName.hashCode()
        ret = 31 * ret + firstName.hashCode()
        ret = 31 * ret + patronymicName.hashCode()

        return ret
    }

    //----------------------------------------------------------------------------------------
    // String representation
    //----------------------------------------------------------------------------------------

    override fun toString(): String {
        return StringBuilder()
            .append("FullNameData{")
            .append("lastName=").append(lastName)
            .append(",firstName=").append(firstName)
            .append(",patronymicName=").append(patronymicName)
            .append("}")
            .toString()
    }
}
