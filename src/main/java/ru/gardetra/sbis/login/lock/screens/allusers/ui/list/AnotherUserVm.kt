package ru.gardetra.sbis.login.lock.screens.allusers.ui.list

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * ViewModel для "Другой вход".
 */
data class AnotherUserVm(
    /**
     * Фон иконки.
     */
    private val personViewBackground: Int,
    /**
     * Фон itemView.
     */
    val background: Drawable?
) {

    /**
     * Данные для отрисовки иконки.
     */
    val photoData: PersonData = PersonData(
        initials = InitialsStubData(
            name = "",
            background = personViewBackground
        )
    )
}
