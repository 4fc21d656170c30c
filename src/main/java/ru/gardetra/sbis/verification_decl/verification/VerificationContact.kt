package ru.gardetra.sbis.verification_decl.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Контакт для подтверждения.
 *
 * @property verificationType способ подтверждения
 * @property targetContact контакт в том виде, в каком он показывается пользователю
 * @property contactUid идентификатор введённого контакта
 */
@Parcelize
data class VerificationContact(
    val verificationType: ConfirmationType,
    val targetContact: String? = null,
    val contactUid: String? = null
) : Parcelable
