package ru.gardetra.sbis.person_decl.employee.my_profile.factory

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика Intent для открытия экрана профиля сотрудника.
 */
interface MyProfileIntentFactory : Feature {

    /** Создать Intent экрана профиля. */
    fun createMyProfileIntent(context: Context): Intent
}
