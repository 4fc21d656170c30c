/*
 * Chooses per-scenario behaviour for the credentials screen's store through an enum whose
 * constants override hooks for setup, field changes, validation and completion. Every hook
 * receives the screen state as a function, so it reads the State current at the moment it calls it
 * rather than a copy taken earlier. DEFAULT hands the credentials to the registration procedure
 * and finishes registration for a company. INVITATION shows invite data on setup and hands the
 * credentials to the invite procedure. Only completeRegistration is abstract, so a new constant
 * must at least say where the credentials go.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store.data

import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.data.RegCredentialsOutput
import ru.gardetra.sbis.login.host.vms.InviteProcedure
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory.Msg

/**
 * Сценарий экрана ввода логина и пароля: регистрация организации или регистрация по приглашению.
 */
enum class CredentialsCase {

    /** Регистрация организации: введённые логин и пароль завершают регистрацию. */
    DEFAULT {
        override suspend fun completeRegistration(
            registrationProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            dispatchers: DispatcherProvider,
            state: () -> CredsStore.State
        ) {
            // The credentials reach the registration procedure before completion is requested, and
            // only the login and password are passed on.
            registrationProcedure.onCredentialsInserted(state().fieldsValues.toOutput())
            registrationProcedure.completeAndEnterForCompany()
        }
    },

    /** Регистрация по приглашению: шапка приглашения и телефон приглашённого на экране. */
    INVITATION {
        override fun initialize(
            registrationProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            state: () -> CredsStore.State,
            dispatch: (Msg) -> Unit,
            publish: (CredsStore.Label) -> Unit
        ) {
            publish(CredsStore.Label.SetupInviteHeader(inviteProcedure.inviteParams))
            // The phone label goes out only when the invite procedure has a phone and the login
            // field is still empty. With a phone and login "" it is published; with a login
            // already typed, only the header label is sent. A null phone skips the state read
            // altogether.
            inviteProcedure.phone?.takeIf { state().fieldsValues.login.isEmpty() }?.let {
                publish(CredsStore.Label.SetupPhone(it))
            }
        }

        // Only the invite procedure is called in this scenario; the registration procedure and the
        // dispatchers are not used.
        override suspend fun completeRegistration(
            registrationProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            dispatchers: DispatcherProvider,
            state: () -> CredsStore.State
        ) = inviteProcedure.onCredentialsInserted(state().fieldsValues.toOutput())
    };

    /** Начальная настройка экрана. */
    internal open fun initialize(
        registrationProcedure: RegistrationProcedure,
        inviteProcedure: InviteProcedure,
        state: () -> CredsStore.State,
        dispatch: (Msg) -> Unit,
        publish: (CredsStore.Label) -> Unit
    ) = Unit

    /** Реакция на изменение поля: подсказка сверху видна, пока пароль не начат. */
    internal open fun onFieldChanged(
        registrationProcedure: RegistrationProcedure,
        inviteProcedure: InviteProcedure,
        state: () -> CredsStore.State,
        dispatch: (Msg) -> Unit
    ) = dispatch(Msg.IsTopHintShown(state().fieldsValues.isEmptyOrOnlyLogin()))

    /** Проверяет логин и пароль из состояния экрана (в фоне). */
    internal open suspend fun validate(
        registrationProcedure: RegistrationProcedure,
        inviteProcedure: InviteProcedure,
        validationRepository: ValidationRepository,
        dispatchers: DispatcherProvider,
        state: () -> CredsStore.State,
        dispatch: (Msg) -> Unit,
        publish: (CredsStore.Label) -> Unit
    ): Boolean = withContext(dispatchers.io) {
        // The state is read inside withContext, so on the io dispatcher, and the returned Boolean
        // is the repository's verdict. repeatPassword is checked here even though toOutput does
        // not carry it further.
        with(state().fieldsValues) { validationRepository.validate(login, password, repeatPassword) }
    }

    /** Передаёт проверенные логин и пароль процедуре своего сценария. */
    internal abstract suspend fun completeRegistration(
        registrationProcedure: RegistrationProcedure,
        inviteProcedure: InviteProcedure,
        dispatchers: DispatcherProvider,
        state: () -> CredsStore.State
    )
}

/**
 * Maps only the login and password into the output, so repeatPassword stops at validation.
 */
private fun CredsStore.FieldsValues.toOutput() = RegCredentialsOutput(login = login, password = password)
