/*
 * Holds one contact row's display state, including observables that the UI binds to.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel

import androidx.databinding.ObservableBoolean
import java.util.UUID
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.login.common.utils.ObservableString

internal data class LoginSettingsContactItem(
        var isConfirmed: Boolean,
        var uuid: UUID,
        val type: LoginContactType,
        val contact: String
) {
    /**
     * Set once from contact and never updated afterwards.
     */
    val contactData = ObservableString(contact)
    val confirmButtonVisible = ObservableBoolean(!isConfirmed)
    val confirmIconVisible = ObservableBoolean(isConfirmed)

    /**
     * Keeps isConfirmed and both visibility flags in step, so the button and the icon are always
     * shown opposite each other.
     */
    fun updateConfirmation(confirmed: Boolean) {
        this.isConfirmed = confirmed
        confirmButtonVisible.set(!confirmed)
        confirmIconVisible.set(this.isConfirmed)

    }

    /**
     * Must be assigned before it is invoked, otherwise it throws
     * UninitializedPropertyAccessException. As a data class, equality uses only the constructor
     * fields.
     */
    lateinit var confirmAction: () -> Unit

}
