/*
 * Drives a multi-step registration as a view model. Entry data, account type, billing and
 * credential outputs live in state-backed LiveData through the delegates, and screen changes go
 * out as RegEvent values on a shared flow. A usual path is onEntryDataInserted, then regByPhone or
 * regByEmail to start confirmation, then onCodeEntered, a flash call or onAlreadyInSaby leading
 * into confirmEmailFlow. That flow either picks the account type or finishes an additional
 * confirmation. A physical account is registered through RegistrationFinisher, while the billing
 * and credentials screens feed completeAndEnterForCompany. Most steps need entry data set first
 * and otherwise report through safeThrow and return.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.auth_register.generated.UlType
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegBillingOutput
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegFio
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegParams
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common_screens.flash_call.result.FlashCallResult
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.host.data.EntryRegOutput
import ru.gardetra.sbis.login.host.data.RegCredentialsOutput
import ru.gardetra.sbis.mvvm.StatefulViewModel
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import java.util.concurrent.atomic.AtomicBoolean

internal class RegistrationProcedure(
    internal val repository: RegistrationRepository,
    private val authConfig: AuthConfig,
    private val dispatchers: DispatcherProvider,
    state: SavedStateHandle
) : StatefulViewModel(state) {

    /**
     * Has no replay or buffer, so emit suspends until current collectors take the event, and an
     * event emitted while nobody collects is lost.
     */
    internal val mutableEvents = MutableSharedFlow<RegEvent>()
    private val eventFlow = mutableEvents.asSharedFlow()

    /**
     * Each delegate stores its value under the property's name ("type", "entryUserOutput" and so
     * on), starting at null, or false for alreadyInSaby.
     */
    private val typeDelegate = AccountTypeLiveDataDelegate<AccountType?>(null)
    private val entryUserOutputDelegate = EntryRegOutputLiveDataDelegate<EntryRegOutput?>(null)
    private val alreadyInSabyDelegate = AlreadyRegisteredLiveDataDelegate(false)
    private val billingOutputDelegate = RegBillingOutputLiveDataDelegate<RegBillingOutput?>(null)
    private val credentialsOutputDelegate = RegCredentialsOutputLiveDataDelegate<RegCredentialsOutput?>(null)

    private val type by typeDelegate
    private val entryUserOutput by entryUserOutputDelegate
    internal val alreadyInSaby by alreadyInSabyDelegate
    private val billingOutput by billingOutputDelegate
    private val credentialsOutput by credentialsOutputDelegate

    /**
     * Set by beginAdditional*Confirmation and cleared exactly once by the compareAndSet in
     * confirmEmailFlow, which tells that flow which branch to take.
     */
    private val additionalConfirmationPending = AtomicBoolean(false)
    /**
     * These plain fields are kept outside the saved state. They hold the address being
     * additionally confirmed until confirmEmailFlow copies it into the entry data.
     */
    private var previousEmailConfirmulPri: String? = null
    private var previousPhoneConfirmulPri: String? = null
    /**
     * Kept so that a new regByPhone or a changed flash-call way can cancel the coroutine still
     * waiting for the call.
     */
    private var flashCallJob: Job? = null

    private suspend fun completeAndEnterIfByEmailOrVeldenix() {
        val entryUserOutput = this.entryUserOutput.value ?: run {
            safeThrow(IllegalStateException("EntryRegOutput is null, wrong phase"))
            return
        }
        // Registers at once only for a physical account whose entry data is full; in any other
        // case the call does nothing.
        if (entryUserOutput.isFull() && type.value == AccountType.PHYSIC) {
            val (surname, name, patronymic) = entryUserOutput.fio.splitFio()
            val phone = entryUserOutput.phone!!
            val email = entryUserOutput.email!!
            registerPhyAndEnter(
                UserRegistrationData(
                    surname = surname,
                    name = name,
                    patronymic = patronymic,
                    mobile = phone,
                    isMobileConfirmed = true,
                    email = email
                )
            )
        }
    }

    /**
     * Restarts registration with the previous result id for the new email; the pending flag makes
     * the following confirmEmailFlow merge this email into the entry data.
     */
    suspend fun beginAdditionalEmailConfirmation(email: String) {
        additionalConfirmationPending.set(true)
        previousEmailConfirmulPri = email
        regByEmail(email, true)
    }

    /**
     * The same as the email variant, but it remembers a phone and starts phone registration with
     * the previous id.
     */
    suspend fun beginAdditionalPhoneConfirmation(phone: String) {
        additionalConfirmationPending.set(true)
        previousPhoneConfirmulPri = phone
        regByPhone(phone, true)
    }

    private suspend fun completeAndEnterIfByPhone() {
        val entryUserOutput = this.entryUserOutput.value ?: run {
            safeThrow(IllegalStateException("EntryRegOutput is null, wrong phase"))
            return
        }
        // Registers straight away only when entry was by phone, with the mobile marked confirmed
        // and no email.
        if (entryUserOutput.isPhone() && type.value == AccountType.PHYSIC) {
            val (surname, name, patronymic) = entryUserOutput.fio.splitFio()
            val phone = entryUserOutput.phone!!
            registerPhyAndEnter(
                UserRegistrationData(
                    surname = surname,
                    name = name,
                    patronymic = patronymic,
                    mobile = phone,
                    isMobileConfirmed = true
                )
            )
        }
    }

    /**
     * Needs entry, billing and credentials outputs all set; if any is missing it reports the
     * missing one and registers nothing.
     */
    suspend fun completeAndEnterForCompany() {
        val entryUserOutput = this.entryUserOutput.value ?: run {
            safeThrow(IllegalStateException("EntryRegOutput is null, wrong phase"))
            return
        }
        val billingOutput = this.billingOutput.value ?: run {
            safeThrow(IllegalStateException("billingOutput is null, wrong phase"))
            return
        }
        val credentialsOutput = this.credentialsOutput.value ?: run {
            safeThrow(IllegalStateException("credsOutput is null, wrong phase"))
            return
        }

        val isPhoneDataEntered = entryUserOutput.isPhone()

        val (surname, name, patronymic) = entryUserOutput.fio.splitFio()
        val phone: String
        val email: String
        // Only the channel used at entry is sent, the other being an empty string, and the mobile
        // counts as confirmed only on the phone route.
        if (isPhoneDataEntered) {
            phone = entryUserOutput.phone ?: ""
            email = ""
        } else {
            phone = ""
            email = entryUserOutput.email ?: ""
        }
        val data = UserRegistrationData(
            surname = surname,
            name = name,
            patronymic = patronymic,
            login = credentialsOutput.login,
            password = credentialsOutput.password,
            mobile = phone,
            isMobileConfirmed = isPhoneDataEntered,
            email = email
        )
        repository.registerCompany(data, billingOutput)
        // Enter is emitted only after registerCompany returns; if that call throws, no event goes
        // out.
        mutableEvents.emit(RegEvent.Enter)
    }

    private suspend fun confirmPhoneIfEmailOrVeldeNix() {
        val entryUserOutput = this.entryUserOutput.value ?: run {
            safeThrow(IllegalStateException("EntryRegOutput is null, wrong phase"))
            return
        }
        // Asks for a phone confirmation screen only when the entry data says one is needed, which
        // follows completeAndEnterIfByPhone in onAccountTypeSelected.
        if (entryUserOutput.isAdditionalPhoneConfirmationNeeded()) {
            mutableEvents.emit(RegEvent.ShowRegPhoneConfirmationScreen)
        }
    }

    internal suspend fun confirmEmailFlow() {
        val entryUserOutput = this.entryUserOutput.value ?: run {
            safeThrow(IllegalStateException("EntryRegOutput is null, wrong phase"))
            return
        }

        // Finishes an additional confirmation started by beginAdditional*Confirmation
        if (additionalConfirmationPending.compareAndSet(true, false)) {
            // A remembered phone wins over a remembered email; whichever is applied is then
            // cleared so a later pass does not reuse it.
            if (!previousPhoneConfirmulPri.isNullOrBlank()) {
                this.entryUserOutput.value = entryUserOutput.copy(phone = previousPhoneConfirmulPri)
                previousPhoneConfirmulPri = null
            } else {
                this.entryUserOutput.value = entryUserOutput.copy(email = previousEmailConfirmulPri)
                previousEmailConfirmulPri = null
            }
            // Checks isSocial on the data as it was before the copy but isNotFull on the updated
            // value. Social data still lacking fields goes back to the physical-account step,
            // otherwise a full entry is registered.
            if (entryUserOutput.isSocial() && this.entryUserOutput.value!!.isNotFull()) {
                onAccountTypeSelected(AccountType.PHYSIC)
            } else {
                completeAndEnterIfByEmailOrVeldenix()
            }
        } else {
            // With exactly one configured registration type it is chosen without asking, e.g. a
            // single PHYSIC goes straight into onAccountTypeSelected(PHYSIC). With two or more,
            // Confirmed lets the user choose.
            val regTypes = authConfig.regTypes
            if (regTypes.count() == 1) {
                onAccountTypeSelected(regTypes.first())
            } else {
                mutableEvents.emit(RegEvent.Confirmed)
            }
        }
    }

    /**
     * RegistrationFinisher gets this view model and runs on the io dispatcher.
     */
    private suspend fun registerPhyAndEnter(data: UserRegistrationData) {
        withContext(dispatchers.io) {
            RegistrationFinisher(this@RegistrationProcedure, data).finish()
        }
    }

    val entryFio: String? get() = entryUserOutput.value?.fio

    val entryPhone: String? get() = entryUserOutput.value?.phone

    val events: SharedFlow<RegEvent> = eventFlow

    /**
     * Gives false while no entry data has been inserted.
     */
    fun isByPhone() = entryUserOutput.value?.isPhone() ?: false

    suspend fun isLoginAvailable(login: String): Boolean {
        return withContext(dispatchers.io) {
            repository.isLoginAvailable(login)
        }
    }

    /**
     * The type is stored first because completeAndEnterIfByPhone and
     * completeAndEnterIfByEmailOrVeldenix read it back. For PHYSIC both the phone registration and
     * the phone-confirmation check run in that order, and each may act.
     */
    suspend fun onAccountTypeSelected(value: AccountType) {
        this.type.value = value
        when (value) {
            AccountType.EMPLOYEE -> {
                mutableEvents.emit(RegEvent.ShowSsoTrap)
            }
            AccountType.PHYSIC -> {
                completeAndEnterIfByPhone()
                confirmPhoneIfEmailOrVeldeNix()
            }
            else -> {
                mutableEvents.emit(RegEvent.ShowBillingScreen(value))
            }
        }
    }

    suspend fun onAlreadyInSaby(isAccepted: Boolean){
        // Back is emitted whatever the answer; only an accepted answer sets the flag and continues
        // the confirmation flow.
        mutableEvents.emit(RegEvent.Back)
        if (!isAccepted){
            return
        }
        alreadyInSaby.value = true
        confirmEmailFlow()
    }

    suspend fun onBillingDataInserted(value: RegBillingOutput) {
        billingOutput.value = value
        mutableEvents.emit(RegEvent.ShowCredentialsScreen)
    }

    suspend fun onCodeEntered(code: String) {
        repository.finishPhoneConfirmation(code)
        // confirmEmailFlow may assign LiveData values, and MutableLiveData.value may only be set
        // on the main thread, hence the switch to the ui dispatcher.
        withContext(dispatchers.ui) {
            confirmEmailFlow()
        }
    }

    fun onCredentialsInserted(value: RegCredentialsOutput) {
        this.credentialsOutput.value = value
    }

    suspend fun onEmailRetry() {
        repository.sendEmailAgain()
    }

    fun onEntryDataInserted(value: EntryRegOutput) {
        this.entryUserOutput.value = value
    }

    fun onEntryFioInserted(value: String) {
        // Does nothing useful before entry data exists, since copying a null value leaves it null.
        entryUserOutput.value = entryUserOutput.value?.copy(fio = value)
    }

    suspend fun onFlashCallResult(result: FlashCallResult) {
        // Results that keep the same way are ignored. Otherwise the pending flash-call wait is
        // cancelled and the repository falls back to the legacy way.
        if (!result.isWayChanged) return
        flashCallJob?.cancel()
        repository.switchToLegacyWay()
        mutableEvents.emit(RegEvent.ShowAnotherWay)
    }

    suspend fun onPhoneCallOrSmsRetry() {
        repository.switchToLegacyWay()
    }

    suspend fun regByEmail(email: String, usePrevId: Boolean = false) {
        val entryUserOutput = this.entryUserOutput.value ?: run {
            safeThrow(IllegalStateException("EntryRegOutput is null, wrong phase"))
            return
        }
        val fio = entryUserOutput.fio.parseFio()
        val item = RegParams(
            email = email,
            isUsePrevResId = usePrevId,
            fio = if (usePrevId) null else fio
        )
        val result = repository.beginRegistration(item)
        mutableEvents.emit(
            RegEvent.ShowEmailConfirm(email = result?.obfuscatedEmail ?: email)
        )
    }

    suspend fun regByPhone(phone: String, usePrevId: Boolean = false) {
        val entryUserOutput = this.entryUserOutput.value ?: run {
            safeThrow(IllegalStateException("EntryRegOutput is null, wrong phase"))
            return
        }
        // The parsed name is sent only on a fresh start; a reuse of the previous id sends no name.
        val fio: RegFio? = if (usePrevId) null else entryUserOutput.fio.parseFio()
        // Cancels a wait left over from an earlier phone attempt before starting a new one.
        flashCallJob?.cancel()
        val item = RegParams(
            phone = phone,
            isUsePrevResId = usePrevId,
            fio = fio
        )
        val result = repository.beginRegistration(item)!!
        // For a back call the wait runs in viewModelScope and, once the repository reports
        // confirmation, goes into confirmEmailFlow the same way a typed code does.
        if (result.isBackCall) {
            flashCallJob = viewModelScope.launch {
                repository.awaitFlashCallConfirmation()
                confirmEmailFlow()
            }
            mutableEvents.emit(
                RegEvent.ShowFlashCall(result.calbackPhone, result.userPhone, result.waitTime)
            )
        } else {
            mutableEvents.emit(RegEvent.ShowAnotherWay)
        }
    }

    /**
     * Starts registration from social data alone and hands the returned user data to the social
     * input screen, whose input comes back through proceedRegistration.
     */
    suspend fun regByVeldeNix(authData: SocialAuthData) {
        val item = RegParams(socialData = authData)
        val result = repository.beginRegistration(item)!!
        mutableEvents.emit(RegEvent.ShowRegSocInputScreen(result.userRegistrationData))
    }

    /**
     * Продолжает регистрацию по данным соцсети: введённые ФИО и телефон (или почта) становятся
     * данными входа, затем начинается подтверждение телефона или почты.
     */
    suspend fun proceedRegistration(fio: String, phoneOrEmail: String, isPhone: Boolean) {
        // Keeps the socialData of the current entry so that confirmEmailFlow can still tell a
        // social registration apart.
        onEntryDataInserted(
            EntryRegOutput(
                fio = fio,
                phone = phoneOrEmail.takeIf { isPhone },
                email = phoneOrEmail.takeUnless { isPhone },
                socialData = entryUserOutput.value?.socialData
            )
        )
        if (isPhone) regByPhone(phoneOrEmail) else regByEmail(phoneOrEmail)
    }

    suspend fun validateInn(inn: String, type: AccountType): Boolean {
        // Compared with true so that a null answer counts as invalid.
        return repository.validateInn(inn, type.map()) == true
    }

    suspend fun validateKpp(kpp: String, inn: String, type: AccountType): Boolean {
        return repository.validateKpp(kpp, inn, type.map()) == true
    }

    companion object {
        /**
         * Trims, then splits on single spaces. "A B C" gives (A, B, C), "A" gives (A, "", ""),
         * words after the third are dropped, and "A  B" with two spaces gives (A, "", B).
         */
        fun String.splitFio(): Triple<String, String, String> {
            val fio = this.trim().split(" ")
            val surname = fio.firstOrNull() ?: ""
            val name = fio.getOrNull(1) ?: ""
            val patronymic = fio.getOrNull(2) ?: ""
            return Triple(surname, name, patronymic)
        }

        fun String.parseFio(): RegFio {
            val (surname, name, patronymic) = splitFio()
            // Empty name or patronymic become null, while the surname stays a string even when
            // empty.
            return RegFio(surname, name.ifEmpty { null }, patronymic.ifEmpty { null })
        }

        /**
         * Only ENTREPRENEUR, SELF_EMPLOYED and COMPANY have a UlType. Any other type is reported
         * through safeThrow and, if that returns, maps to COMPANY.
         */
        internal fun AccountType.map() = when (this) {
            AccountType.ENTREPRENEUR -> UlType.INDIVIDUAL
            AccountType.SELF_EMPLOYED -> UlType.PERSONAL
            AccountType.COMPANY -> UlType.COMPANY
            else -> {
                safeThrow(IllegalStateException("Попытка трансформации неподдерживаемого типа AccountType = ${this.name}"))
                UlType.COMPANY
            }
        }


    }
}
