package ru.gardetra.sbis.person_decl.profile.model

import android.os.Parcelable

/**
 * ФИО человека.
 */
interface PersonName : Parcelable {

    /** Имя. */
    val firstName: String

    /** Фамилия. */
    val lastName: String

    /** Отчество. */
    val patronymicName: String

    /** Фамилия, имя и отчество одной строкой. */
    val fullName: String

    /** Не задано ни одно из имён. */
    fun isEmpty(): Boolean
}
