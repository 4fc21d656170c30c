package ru.gardetra.sbis.design.profile.personcollage

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.gardetra.sbis.design.profile.person.PersonView
import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Коллаж фото персон подразделения: фото персон [setPersons] в ряд.
 *
 * @property departmentData подразделение, чьи фото показаны; без него коллаж - общий
 */
class PersonCollageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var departmentData: DepartmentData? = null

    /** Показать фото персон [persons] (не больше четырёх). */
    fun setPersons(persons: List<PersonData>) {
        removeAllViews()
        persons.take(MAX_PERSONS).forEach { person ->
            addView(PersonView(context).apply { setData(person) })
        }
    }

    /** Показать фото из [photos]: фото персон (не больше четырёх). */
    fun setDataList(photos: List<PhotoData>) {
        setPersons(photos.filterIsInstance<PersonData>())
    }

    private companion object {
        const val MAX_PERSONS = 4
    }
}

/** Подразделение [uuid] для коллажа. */
data class DepartmentData(val uuid: UUID)
