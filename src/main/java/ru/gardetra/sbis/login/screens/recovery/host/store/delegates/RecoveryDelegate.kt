/*
 * Runs password recovery on a ViewModel. It fetches the user's recovery contacts and chooses
 * between offering a channel choice, opening code input or showing a no-contacts stub. It also
 * requests codes and sets the new password. The chosen channel, contacts and login list live in
 * mutable fields that are shared between calls. initDelegate must be called first, because work is
 * launched in the ExecDelegate's scope and labels are published on the ui dispatcher; before that,
 * or once the ViewModel is cleared, launches return null and labels are dropped.
 */
package ru.gardetra.sbis.login.screens.recovery.host.store.delegates

import androidx.lifecycle.ViewModel
import recovery.coroutines.handleRecoveryErrors
import recovery.coroutines.setPasswordThenEnter
import recovery.coroutines.showLoginChoiceCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryWays
import ru.gardetra.sbis.login.screens.recovery.host.data.RecipientType
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.host.data.RestoreCodeConfig
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStore

/**
 * Делегат, инкапсулирующий общую логику работы процесса восстановления пароля.
 */
internal class RecoveryDelegate(
    internal val recoveryRepository: PasswordRecoveryRepository,
    internal val phoneValidator: Validator,
    internal val dispatchers: DispatcherProvider
) : ViewModel() {

    /**
     * Set by initDelegate and cleared on ViewModel close; while null, launchInScope returns null
     * and sendLabel does nothing.
     */
    private var execDelegate: ExecDelegate? = null
    internal var loginList: ArrayList<UserInfo>? = null
    /**
     * Must be set before openCodeInput or requestCode run, since both dereference it with !!.
     */
    var currentType: RecipientType? = null
    internal var recipientContact: String? = null
    /**
     * phone and email are stored only when both contacts exist, so updateType can pick one after
     * the user chooses.
     */
    internal var phone: String? = null
    internal var email: String? = null

    fun initDelegate(delegate: ExecDelegate) {
        execDelegate = delegate
        // Drops the delegate reference when the ViewModel closes, so no later launch or publish
        // reaches it.
        addCloseable { execDelegate = null }
    }

    internal suspend fun sendLabel(label: RecoveryHostStore.Label) {
        execDelegate?.let { delegate ->
            withContext(dispatchers.ui) { delegate.publish(label) }
        }
    }

    private fun launchInScope(block: suspend () -> Unit): Job? =
        execDelegate?.let { delegate ->
            delegate.scope.launch {
                // Every launched block goes through handleRecoveryErrors.
                handleRecoveryErrors { block() }
            }
        }

    suspend fun openCodeInput() {
        // requestCode launches a separate job and returns at once, so the label below is sent
        // without waiting for the request to finish.
        requestCode()

        val titleText = R.string.auth_forgot_login_or_password_label
        val topLabel = currentType!!.topLabel
        val subtitleText = currentType!!.hint
        val checkCodeInfo = currentType!!.checkCodeInfo
        // For example, PHONE gives true and EMAIL gives false.
        val requestSmsCode = currentType == RecipientType.PHONE
        val recipientText = recipientContact!!
        val config = RestoreCodeConfig(
            titleText,
            topLabel,
            subtitleText,
            checkCodeInfo,
            requestSmsCode,
            recipientText
        )
        sendLabel(RecoveryHostStore.Label.NeedOpenCodeInput(config))
    }

    fun getRecoveryWays(
        data: String,
        type: RecipientType = RecipientType.UNKNOWN
    ): Job? = launchInScope {
        // With the default UNKNOWN type, the repository decides how to read data.
        handleWays(recoveryRepository.getRecoveryWays(data, type))
    }

    /**
     * Если доступны и телефон, и email, пользователю предлагается выбрать способ восстановления,
     * иначе сразу открывается ввод кода для единственного доступного контакта.
     */
    internal suspend fun handleWays(ways: PasswordRecoveryWays) {
        val phone = ways.phone
        val email = ways.email
        when {
            !phone.isNullOrEmpty() && !email.isNullOrEmpty() -> {
                this.phone = phone
                this.email = email
                sendLabel(RecoveryHostStore.Label.NeedOpenChangeType)
            }
            // This branch is reached only when the email is missing, so it sets a single channel
            // directly.
            !phone.isNullOrEmpty() -> {
                currentType = RecipientType.PHONE
                recipientContact = phone
                openCodeInput()
            }
            !email.isNullOrEmpty() -> {
                currentType = RecipientType.EMAIL
                recipientContact = email
                openCodeInput()
            }
            else -> sendLabel(RecoveryHostStore.Label.NeedOpenNoContactsStub)
        }
    }

    fun requestCode(): Job? = launchInScope {
        recoveryRepository.requestCode(currentType!!)
    }

    fun navigateToNextScreen(): Job? = launchInScope {
        showLoginChoiceCoroutine(this)
    }

    /**
     * Runs on the caller's thread with no scope or error wrapper, and confirmCode must run before
     * loadLoginList.
     */
    fun getLoginList(code: String) {
        recoveryRepository.confirmCode(code)
        loginList = recoveryRepository.loadLoginList().asArrayList()
    }

    fun setRecoveredPassword(
        newLogin: String?,
        newPassword: String,
        userId: Int
    ): Job? = launchInScope {
        // A null login becomes an empty string.
        setPasswordThenEnter(this, userId, newLogin.orEmpty(), newPassword)
    }

    fun updateType(newType: RecipientType): Job? = launchInScope {
        currentType = newType
        // Any type other than PHONE takes the email, so UNKNOWN maps to email.
        recipientContact = when (newType) {
            RecipientType.PHONE -> phone
            else -> email
        }
        openCodeInput()
    }

    companion object
}
