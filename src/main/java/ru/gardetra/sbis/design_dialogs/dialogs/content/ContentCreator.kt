package ru.gardetra.sbis.design_dialogs.dialogs.content

import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Создатель содержимого контейнера: фрагмент, который контейнер показывает.
 */
interface ContentCreator : Serializable {

    fun createFragment(): Fragment
}
