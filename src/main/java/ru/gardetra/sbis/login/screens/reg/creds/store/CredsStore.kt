/*
 * Declares the contract of an MVIKotlin store for a credentials form. The view sends Intents for
 * field edits, the register button and back navigation. It gets back State plus one-off Labels for
 * navigation, phone setup, password-strength errors, an invite header and failures. State and its
 * nested value types are Parcelable so the form can be saved and restored, and fields marked
 * @IgnoredOnParcel come back as their declared defaults.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.brandButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.copy
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.screens.invite.data.InviteParams

internal interface CredsStore : Store<
        CredsStore.Intent,
        CredsStore.State,
        CredsStore.Label
        > {

    object Initialize

    @Parcelize
    data class FieldsValues(
        val login: String = "",
        val password: String = "",
        val repeatPassword: String = ""
    ) : Parcelable {
        /**
         * && binds tighter than ||, so both branches require an empty password and repeatPassword
         * and the login check cancels out; e.g. login "a" with both passwords empty gives true,
         * while any password text gives false.
         */
        fun isEmptyOrOnlyLogin() = login.isNotEmpty() && password.isEmpty() && repeatPassword.isEmpty()
                || login.isEmpty() && password.isEmpty() && repeatPassword.isEmpty()
    }

    // style and bgType are not parcelled, so a restored button always comes back brand and
    // Contrast, even one built as brandBorderSkip.
    @Parcelize
    data class ButtonState(
        val title: PlatformSbisString.Res,
        @IgnoredOnParcel
        val style: SbisButtonStyle = brandButtonStyle,
        @IgnoredOnParcel
        val bgType: SbisButtonBackground = SbisButtonBackground.Contrast
    ): Parcelable {
        companion object {
            /**
             * Both presets are getters, so each read builds a fresh ButtonState instead of sharing
             * one instance.
             */
            val brandContrastContinue
                get() = ButtonState(
                    title = PlatformSbisString.Res(R.string.auth_recovery_password_continue),
                    style = brandButtonStyle,
                    bgType = SbisButtonBackground.Contrast
                )
            val brandBorderSkip
                get() = ButtonState(
                    title = PlatformSbisString.Res(R.string.auth_skip),
                    style = brandButtonStyle.copy(styleRes = R.style.AuthSkipButton),
                    bgType = SbisButtonBackground.BorderOnly
                )
        }
    }

    // A new State starts with the top hint shown, security HIDDEN and the Continue button;
    // passStatus and loginStatus are not parcelled and reset to a single-space string after
    // restore.
    @Parcelize
    data class State(
        val fieldsValues: FieldsValues = FieldsValues(),
        val isInProgress: Boolean = false,
        val isTopHintShown: Boolean = true,
        val passwordSecurity: PasswordSecureLevel = PasswordSecureLevel.HIDDEN,
        val buttonState: ButtonState = ButtonState.brandContrastContinue,
        @IgnoredOnParcel
        val passStatus: PlatformSbisString = " ".createString(),
        @IgnoredOnParcel
        val loginStatus: PlatformSbisString = " ".createString()
    ) : Parcelable

    sealed interface Label {
        data object NavigateBack : Label
        data class SetupPhone(val value: String) : Label
        /**
         * minPassLength defaults to null, so the label can be sent without a length value.
         */
        data class NeedShowPasswordSecurityError(val minPassLength: Int? = null) : Label
        data class SetupInviteHeader(val inviteParams: InviteParams?) : Label
        data class Error(val error: Throwable): Label
    }

    sealed interface Intent {
        data object NavigatedBack : Intent
        data object RegButtonClicked : Intent
        data class OnLoginChanged(val data: String) : Intent
        data class OnPasswordFieldChanged(val password: String) : Intent
        data class OnRepeatPassChanged(val data: String) : Intent
    }
}
