/*
 * Runs registration by invitation as a queue of steps that the server returns from the
 * phone-validation start. Each user callback (code entered, credentials entered, merge confirmed)
 * removes the next step from that queue. The step then either emits an InviteEvent for the screens
 * or calls the repository. The queue, the invite parameters, the resource ids and the credentials
 * are shared state. startPhoneValidation must run first: the other methods either do nothing
 * without its result or throw IllegalArgumentException from requireNotNull.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.auth_register.generated.RegistrationOperation
import ru.gardetra.sbis.auth_register.generated.StartPhoneValidationResult
import ru.gardetra.sbis.login.host.data.RegCredentialsOutput
import ru.gardetra.sbis.login.screens.invite.InvitationHandle
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.reg.data.InviteRegRepository
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * ModelView-процедура авторизации по инвайту
 */
internal class InviteProcedure(
    handle: InvitationHandle?,
    private val registrationRepository: InviteRegRepository,
    private val linkOpener: OpenLinkController?
    ) : ViewModel() {

    var inviteParams: InviteParams? = null
        private set
    var phone: String? = null
        private set
    private var phoneValidationResult: StartPhoneValidationResult? = null
    private var validationResourceId: String? = null
    private var credentials: RegCredentialsOutput? = null
    /**
     * This flow has no replay and no buffer, so emit suspends until current collectors take the
     * event, and an event emitted with no collector is lost.
     */
    internal val mutableEvents: MutableSharedFlow<InviteEvent> = MutableSharedFlow()
    val events: SharedFlow<InviteEvent> = mutableEvents.asSharedFlow()
    /**
     * Once set, this flag stops authByToken from sending the user to the sign screen again.
     */
    private val signLinkProceeded = AtomicBoolean(false)
    /**
     * This flag is read only in onCleared, to decide whether to open the sign link.
     */
    private val isSignAccepted = AtomicBoolean(false)

    init {
        // Each ShowPelreVio event opens the invitation's registration screen.
        handle?.inviteAppEvents
            ?.filterIsInstance<InvitationHandle.InvitationUi.ShowPelreVio>()
            ?.onEach { InviteScreenEmitter(this).emit(it) }
            ?.launchIn(viewModelScope)
    }

    /**
     * This call only advances the queue past the step that showed ShowAlreadyExistDialog.
     */
    suspend fun onAlreadyExistConfirmed() {
        processNextOperation()
    }

    suspend fun onCredentialsInserted(value: RegCredentialsOutput) {
        credentials = value
        processNextOperation()
    }

    suspend fun startPhoneValidation(params: InviteParams, phone: String) {
        this.inviteParams = params
        this.phone = phone
        phoneValidationResult = registrationRepository.startPhoneValidation(
            inviteKey = params.inviteKey,
            phone = phone
        )
        processNextOperation()
    }

    suspend fun endPhoneValidation(digits: String) {
        registrationRepository.endPhoneValidation(
            code = digits,
            resourceId = requireNotNull(phoneValidationResult?.resourceId)
        )
        processNextOperation()
    }

    suspend fun endEmailValidation(digits: String) {
        // The id from the latest email validation request wins, and the id from the phone
        // validation is the fallback.
        val resourceId = requireNotNull(
            validationResourceId
                ?: phoneValidationResult?.resourceId
        )
        registrationRepository.endEmailValidation(
            code = digits,
            resourceId = resourceId,
        )
        processNextOperation()
    }
    /**
     * This call only refreshes the resource id and does not advance the queue.
     */
    suspend fun retryEmailValidation() {
        validationResourceId =  registrationRepository.startEmailValidation(
            requireNotNull(inviteParams?.inviteKey)
        )
    }

    suspend fun retryPhoneValidation() {
        val phoneNumber = this.phone
        val inviteKey = requireNotNull(inviteParams?.inviteKey)
        requireNotNull(phoneNumber)
        // Only the resourceId is copied into the existing result, so the list of steps still
        // waiting stays as it was. If no earlier result exists, no request is made.
        phoneValidationResult?.let {
            it.resourceId = registrationRepository.startPhoneValidation(
                inviteKey = inviteKey,
                phone = phoneNumber
            ).resourceId
        }
    }

    /**
     * The sign step counts as passed whether or not the user accepted, so registration then
     * completes.
     */
    suspend fun onSignLinkProceeded(isSignAccepted: Boolean) {
        this.isSignAccepted.set(isSignAccepted)
        signLinkProceeded.set(true)
        authByToken()
    }

    override fun onCleared() {
        // The link is handed off only when the user accepted and it is not blank, at the moment
        // the ViewModel is destroyed.
        if (isSignAccepted.get()) {
            inviteParams?.digitalSignLink?.takeIf(String::isNotBlank)?.let { linkOpener?.processAndForget(it) }
        }
        super.onCleared()
    }

    private suspend fun authByToken() {
        requireNotNull(inviteParams).apply {
            // For example, with a non-blank digitalSignLink the first call emits ShowSignScreen
            // and stops. The call made from onSignLinkProceeded then completes registration.
            if (!digitalSignLink.isNullOrBlank() && !signLinkProceeded.get()) {
                mutableEvents.emit(InviteEvent.ShowSignScreen(this))
                return
            }
        }
        val resourceId = requireNotNull(
            validationResourceId
                ?: phoneValidationResult?.resourceId
        )
        // When no credentials were entered, null username and password are passed.
        val token = registrationRepository.completeRegistrationByInvitation(
            resourceId = resourceId,
            username = credentials?.login,
            password = credentials?.password
        )
        mutableEvents.emit(InviteEvent.AuthByToken(token))
    }

    private suspend fun requestEmailValidation() {
        validationResourceId = registrationRepository.startEmailValidation(
            requireNotNull(inviteParams?.inviteKey)
        )
        // The queue is not advanced here; endEmailValidation advances it after the code is sent.
        mutableEvents.emit(InviteEvent.ValidateEmail)
    }

    private suspend fun processNextOperation() {
        // removeFirstOrNull changes the list held in the result, so each call consumes exactly one
        // step. An empty list or a missing result does nothing. For example, with [VALIDATE_PHONE,
        // GET_PASSWORD, CALL_COMPLETE_REGISTRATION], startPhoneValidation emits ValidatePhone,
        // endPhoneValidation emits EnterCredentials and onCredentialsInserted calls authByToken.
        phoneValidationResult?.requiredOperations?.removeFirstOrNull()?.let { operation ->
            processOperation(operation)
        }
    }

    private suspend fun processOperation(operation: RegistrationOperation) {
        when (operation) {
            RegistrationOperation.VALIDATE_PHONE -> mutableEvents.emit(InviteEvent.ValidatePhone)
            RegistrationOperation.VALIDATE_EMAIL -> requestEmailValidation()
            RegistrationOperation.GET_PASSWORD -> mutableEvents.emit(InviteEvent.EnterCredentials)
            RegistrationOperation.CALL_COMPLETE_REGISTRATION -> authByToken()
            RegistrationOperation.INFORM_WILL_BE_MERGED_WITH_EXISTING_ACCOUNT -> {
                mutableEvents.emit(InviteEvent.ShowAlreadyExistDialog)
            }
            else -> {}
        }
    }

}
