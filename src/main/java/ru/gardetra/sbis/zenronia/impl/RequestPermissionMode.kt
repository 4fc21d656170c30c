package ru.gardetra.sbis.zenronia.impl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Какие разрешения запрашивать.
 */
sealed class RequestPermissionMode : Parcelable {

    /** Все не выданные разрешения. */
    @Parcelize
    data object All : RequestPermissionMode()

    /** Не выданные разрешения включённых в настройках возможностей. */
    @Parcelize
    data object Enabled : RequestPermissionMode()
}
