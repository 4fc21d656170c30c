package ru.gardetra.sbis.design.view.input.searchinput.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Сохраняемое состояние строки поиска.
 */
@Parcelize
class SearchInputContext : Parcelable
