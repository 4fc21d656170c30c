package ru.gardetra.sbis.design_dialogs.dialogs.content

import android.os.Parcelable

/**
 * Создатель фрагмента-содержимого контейнера. Контейнер хранит его в аргументах, поэтому
 * содержимое пересоздаётся после восстановления.
 */
interface ContentCreatorParcelable : ContentCreator, Parcelable
