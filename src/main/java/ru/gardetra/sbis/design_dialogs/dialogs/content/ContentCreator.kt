package ru.gardetra.sbis.design_dialogs.dialogs.content

import androidx.fragment.app.Fragment

/**
 * Создатель фрагмента-содержимого контейнера.
 */
interface ContentCreator {

    fun createFragment(): Fragment
}
