package ru.gardetra.sbis.person_decl.employee.my_profile.factory

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика fragment экрана профиля сотрудника.
 */
interface MyProfileFragmentFactory : Feature {

    /** Создать fragment профиля; [withToolbar] - показывать ли свою шапку. */
    fun createMyProfileFragment(withToolbar: Boolean = true): Fragment
}
