package ru.gardetra.sbis.design_dialogs.dialogs.content

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Создатель фрагмента-содержимого контейнера. Контейнер хранит его в аргументах, поэтому
 * содержимое пересоздаётся после восстановления.
 */
interface ContentCreatorParcelable : Parcelable {

    fun createFragment(): Fragment
}
