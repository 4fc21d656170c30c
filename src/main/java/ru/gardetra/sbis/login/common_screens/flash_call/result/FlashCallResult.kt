package ru.gardetra.sbis.login.common_screens.flash_call.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат экрана подтверждения через flash call.
 * @param isWayChanged был ли выбран другой способ подтверждения кода.
 * @param isCloseOrDismissNeeded нужно ли закрыть или скрыть экран.
 */
@Parcelize
data class FlashCallResult(
    val isWayChanged: Boolean,
    val isCloseOrDismissNeeded: Boolean
) : Parcelable
