/*
 * Holds an employee profile, a Person with three flags and two optional strings, as a mutable
 * Parcelable value. Instances come from the full constructor, from the no-argument one with
 * defaults, or from the Parcel constructor, which the companion creator calls when rebuilding from
 * a Parcel. Equality, hashing and the text form all cover the same six fields, so equal profiles
 * also hash alike.
 */
package ru.gardetra.sbis.profiles.generated

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Профиль сотрудника
 */
@Keep
@Suppress("MemberVisibilityCanPrivate")
@Parcelize
internal class EmployeeProfile constructor(
    var person: Person,
    var isPhysic: Boolean,
    var companyOrDepartment: String?,
    var inMyCompany: Boolean,
    var position: String?,
    var isEmployee: Boolean
) : Parcelable {
    /**
     * Defaults are a fresh Person, every flag false and both strings null.
     */
    constructor() : this(
        person = Person(),
        isPhysic = false,
        companyOrDepartment = null,
        inMyCompany = false,
        position = null,
        isEmployee = false
    )

    // Nullable strings are read directly; flags are stored as ints
    constructor(parcel: Parcel) : this(
        person = Person(parcel),
        isPhysic = parcel.readInt() != 0,
        companyOrDepartment = parcel.readString(),
        inMyCompany = parcel.readInt() != 0,
        position = parcel.readString(),
        isEmployee = parcel.readInt() != 0
    )

    /**
     * Nullable strings match when both are null, and the person is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is EmployeeProfile &&
            person == other.person &&
            isPhysic == other.isPhysic &&
            companyOrDepartment == other.companyOrDepartment &&
            inMyCompany == other.inMyCompany &&
            position == other.position &&
            isEmployee == other.isEmployee
    }

    /**
     * Starts at 17 and folds in each field as 31 * result + hash, where a null string adds 0.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + person.hashCode()
        result = 31 * result + isPhysic.hashCode()
        result = 31 * result + (companyOrDepartment?.hashCode() ?: 0)
        result = 31 * result + inMyCompany.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + isEmployee.hashCode()
        return result
    }

    /**
     * Null strings print as "null", for example ",position=null".
     */
    override fun toString(): String {
        var result = "EmployeeProfile{"
        result += "person=" + person
        result += ",isPhysic=" + isPhysic
        result += ",companyOrDepartment=" + companyOrDepartment
        result += ",inMyCompany=" + inMyCompany
        result += ",position=" + position
        result += ",isEmployee=" + isEmployee
        result += "}"
        return result
    }

    companion object Parceler : Parcelable.Creator<EmployeeProfile> {
        /**
         * Reads in a fixed order: the person first, then one int per flag and each string
         * directly. Any nonzero flag value means true.
         */
        override fun createFromParcel(parcel: Parcel): EmployeeProfile {
            return EmployeeProfile(parcel)
        }

        /**
         * Returns a size-length array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<EmployeeProfile?> {
            return arrayOfNulls(size)
        }
    }
}
