/*
 * Holds a person's first, last and patronymic names as an immutable value that can be sent through
 * an Android Parcel. The string constructor trims each part, and equals and hashCode both use all
 * three parts. getFullName joins the parts in last, first, patronymic order. writeToParcel and the
 * Parcel constructor must keep the same field order (first, last, then patronymic), or the parts
 * are swapped on arrival.
 */
package ru.gardetra.sbis.persons;

import creators.ConnectionToClientExecutor;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Модель ФИО.
 */
public final class PersonName implements ru.gardetra.sbis.person_decl.profile.model.PersonName {
    /** Имя. */
    @NonNull
    public final String firstName;

    /** Фамилия. */
    @NonNull
    public final String lastName;

    /** Отчество. */
    @NonNull
    public final String patronymicName;

    /**
     * Whitespace around each part is dropped here, so a part given as only spaces becomes empty
     * and counts toward isEmpty.
     */
    public PersonName(@NonNull String firstName, @NonNull String lastName, @NonNull String patronymicName) {
        this.firstName = firstName.trim();
        this.lastName = lastName.trim();
        this.patronymicName = patronymicName.trim();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Only an object of exactly this class can be equal, so another implementation of the name
        // interface never matches, even with the same parts.
        if (this == o || o != null && PersonName.class == o.getClass() && (new EqualsBuilder()).append(this.firstName, ((PersonName)o).firstName).append(this.lastName, ((PersonName)o).lastName).append(this.patronymicName, ((PersonName)o).patronymicName).isEquals()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    @NonNull
    public String getFirstName() {
        return this.firstName;
    }

    @Override
    @NonNull
    public String getFullName() {
        // The final trim removes spaces only at the ends: ("Ivan", "Ivanov", "") gives "Ivanov
        // Ivan " and then "Ivanov Ivan", while an empty middle part still leaves a double space.
        return String.format("%s %s %s", this.lastName, this.firstName, this.patronymicName).trim();
    }

    @Override
    @NonNull
    public String getLastName() {
        return this.lastName;
    }

    @Override
    @NonNull
    public String getPatronymicName() {
        return this.patronymicName;
    }

    @Override
    public int hashCode() {
        return (new HashCodeBuilder(17, 37)).append(this.firstName).append(this.lastName).append(this.patronymicName).toHashCode();
    }

    @Override
    public boolean isEmpty() {
        return TextUtils.isEmpty(this.firstName) && TextUtils.isEmpty(this.lastName) && TextUtils.isEmpty(this.patronymicName);
    }

    @Override
    public String toString() {
        return "PersonName{mFirstName='" + this.firstName + "', mLastLame='" + this.lastName + "', mPatronymicName='" + this.patronymicName + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.patronymicName);
    }

    public PersonName() {
        this.firstName = "";
        this.lastName = "";
        this.patronymicName = "";
    }

    /**
     * Reads the parts in the order writeToParcel wrote them and keeps them as read, without the
     * trimming the string constructor applies.
     */
    public PersonName(@NonNull Parcel parcel) {
        this.firstName = parcel.readString();
        this.lastName = parcel.readString();
        this.patronymicName = parcel.readString();
    }

    public static final Parcelable.Creator<PersonName> CREATOR = new ConnectionToClientExecutor(13);
}
