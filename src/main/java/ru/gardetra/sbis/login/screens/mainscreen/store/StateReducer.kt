/*
 * Turns executor messages into new entry-screen state, usually by copying the current state and
 * changing only the fields that message affects. Validation errors are resolved to localized text
 * through the Application here, so the state already holds display strings. Login-side errors and
 * credential edits replace the whole FieldsValidation, while registration errors are merged into
 * the existing one.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

import android.app.Application
import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError

internal class StateReducer(val application: Application): Reducer<EntryStore.State, EntryStoreFactory.Msg> {

    override fun EntryStore.State.reduce(msg: EntryStoreFactory.Msg): EntryStore.State =
        when (msg) {
            is EntryStoreFactory.Msg.InitMessage -> {
                // A tab that differs from the default one is kept, otherwise the initial tab is taken
                val tab = if (tab == EntryStore.State().tab) null else tab
                copy(
                    tab = tab ?: msg.initTab,
                    barcodeFeatureAvailable = msg.isBarcodeFeatureAvailable,
                    entryArgs = msg.entryArgs
                )
            }
            is EntryStoreFactory.Msg.PinUsersChecked -> {
                // Only the demo flag changes; the other top button settings are kept.
                copy(
                    topButtonSettings = topButtonSettings.copy(isDemoState = msg.isDemoVisible)
                )
            }
            is EntryStoreFactory.Msg.TabSelected -> {
                copy(tab = msg.tab)
            }
            is EntryStoreFactory.Msg.CredentialsChanged -> {
                // Editing the credentials clears every field error and applies the
                // phone-and-password flag carried by the message.
                copy(
                    fieldsValidationState = EntryStore.FieldsValidation(),
                    isPhoneAndPassShown = msg.isPhoneAndPassShown
                )
            }
            is EntryStoreFactory.Msg.ShowPassword -> {
                // Revealing the password also records whether the entered login is a phone.
                copy(isPasswordShown = true, isPhoneAndPassShown = msg.isPhone)
            }
            is EntryStoreFactory.Msg.UpdateIsRegPhone -> {
                copy(fieldsValues = fieldsValues.copy(isRegPhone = msg.isPhone))
            }
            is EntryStoreFactory.Msg.InProgress -> {
                copy(inProgress = msg.value)
            }
            is EntryStoreFactory.Msg.BigSsoButtonChecked -> {
                copy(isBigSsoBtnVisible = msg.isVisible)
            }
            is EntryStoreFactory.Msg.Error -> {
                // Only these two exception types change the state; any other error returns the
                // current state unchanged.
                when (msg.error) {
                    is EmptyPhoneOrLoginException -> {
                        // A new FieldsValidation is created with only the login error set, so
                        // every other field takes its default.
                        copy(
                            fieldsValidationState = EntryStore.FieldsValidation(
                                loginFieldError = application.getString(R.string.auth_common_empty_login_or_phone_error)
                            )
                        )
                    }
                    is LoginOrPasswordError -> {
                        val error = application.getString(R.string.auth_common_wrong_login_or_password)
                        copy(
                            fieldsValidationState = if (isPasswordShown) {
                                EntryStore.FieldsValidation(passwordFieldError = error)
                            } else {
                                EntryStore.FieldsValidation(loginFieldError = error)
                            }
                        )
                    }
                    else -> this
                }
            }
            is EntryStoreFactory.Msg.UpdateDebugViews -> {
                // A null value in the message keeps the current debug value. For example, a
                // message with only host set changes the host, and visibility, stands and helper
                // button stay as they are.
                copy(debugState = EntryStore.DebugViewsState(
                    isVisible = msg.isVisible ?: debugState.isVisible,
                    host = msg.host ?: debugState.host,
                    allowedStands = msg.allowedStands ?: debugState.allowedStands,
                    isHelperAppButtonVisible = msg.isHelperAppButtonVisible ?: debugState.isHelperAppButtonVisible
                ))
            }
            // Copying the existing validation state keeps errors that are already set on other
            // registration fields.
            EntryStoreFactory.Msg.RegFioEmpty -> {
                copy(
                    fieldsValidationState = fieldsValidationState.copy(
                        fio = application.getString(ru.gardetra.sbis.login.R.string.auth_fio_error_v2)
                    )
                )
            }
            EntryStoreFactory.Msg.RegPhoneOrEmailEmpty -> {
                copy(
                    fieldsValidationState = fieldsValidationState.copy(
                        phoneOrEmail = application.getString(R.string.auth_common_empty_field_error_v2)
                    )
                )
            }
            // Uses the same phoneOrEmail slot as the empty-field error, so the text from the
            // latest of the two messages is shown.
            EntryStoreFactory.Msg.RegPhoneOrEmailError -> {
                copy(
                    fieldsValidationState = fieldsValidationState.copy(
                        phoneOrEmail = application.getString(ru.gardetra.sbis.login.R.string.auth_with_email_or_phone_error)
                    )
                )
            }
            is EntryStoreFactory.Msg.RegCredentialsChanged -> {
                // Stores the typed name and contact and clears all field errors, as the login
                // credentials branch does.
                copy(
                    fieldsValidationState = EntryStore.FieldsValidation(),
                    fieldsValues = fieldsValues.copy(
                        fio = msg.fio,
                        phoneOrEmail = msg.phoneOrEmail
                    )
                )
            }
        }
}
