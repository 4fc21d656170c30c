package ru.gardetra.sbis.profiles.generated

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class Person(

    // Идентификатор персоны
    var uuid: UUID = UUID(0L, 0L),

    // Идентификатор контакта в локальной базе
    var localFace: Long? = null,

    // Имя, фамилия и отчество
    var name: PersonName = PersonName(),

    // Ссылка на фото пользователя
    var photoUrl: String? = null,

    // Декорированная фотография (инициалы и цвет подложки) пользователя
    var photoDecoration: PersonDecoration? = null,

    var gender: Gender = Gender.UNKNOWN,

    // Признак наличия доступа
    var hasAccess: Boolean = false)

    : Parcelable {

    // Чтение в формате сгенерированного writeToParcel: флаги и признаки наличия int-ами, пол по имени
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        PersonName(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PersonDecoration(parcel),
        Gender.valueOf(parcel.readString()!!),
        parcel.readInt() != 0
    )

    /**
     * Equality compares every field except photoDecoration, so persons differing only in initials
     * or background colour compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Person
                && uuid == other.uuid
                && localFace == other.localFace
                && name == other.name
                && photoUrl == other.photoUrl
                && gender == other.gender
                && hasAccess == other.hasAccess
    }

    override fun hashCode(): Int {
        // Учитываются те же поля, что и в equals
        var result = 17
        // Each step multiplies by 31 and adds one field's hash; the first gives 31 * 17 +
        // uuid.hashCode(), that is 527 plus the uuid hash.
        result = 31 * result + uuid.hashCode()
        // A null localFace contributes 0, as a null photoUrl does below.
        result = 31 * result + (localFace?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + gender.hashCode()
        result = 31 * result + hasAccess.hashCode()
        return result
    }

    override fun toString(): String {
        var result = "Person"
        result += "{"
        result += "uuid=" + uuid
        result += ",localFace=" + localFace
        result += ",name=" + name
        result += ",photoUrl=" + photoUrl
        result += ",photoDecoration=" + photoDecoration
        result += ",gender=" + gender
        result += ",hasAccess=" + hasAccess
        result += "}"
        return result
    }

    /**
     * Reads through the Parcel constructor in its fixed order: serialized uuid, flag int and long,
     * name, photoUrl, flag int and decoration, gender name, access int.
     */
    companion object Parceler : Parcelable.Creator<Person> {

        override fun createFromParcel(parcel: Parcel): Person {
            return Person(parcel)
        }

        override fun newArray(size: Int): Array<Person?> {
            return arrayOfNulls(size)
        }
    }
}
