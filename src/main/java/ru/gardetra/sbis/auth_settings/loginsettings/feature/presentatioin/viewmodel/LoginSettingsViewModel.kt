/*
 * Keeps the state of the login-method settings screen and exposes it to data binding as observable
 * fields. Settings arrive from the repository, either through a one-off cloud request or a stream
 * of updates, and pass through updateSettings, which rebuilds the contact items and shows the
 * right controls for the current login type. Changing the type writes the new type to the
 * repository and then reads the settings back, with a progress dialog shown meanwhile. Before a
 * contact confirmation screen opens, expectedConfirmedContactType records which kind of contact is
 * being confirmed. When a verification event arrives, onCodeConfirmed reads it to choose between
 * enabling SMS login and reloading.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_settings.R as AuthSettingsR
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsContact
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsInfo
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.NoVerifiedEmailException
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.NoVerifiedPhoneException
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsRouter
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.login.common.R as ResourceIds
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.mvvm.StatefulViewModel

/**
 * Модель представления, хранилище состояния настроек способа входа в приложение.
 *
 * @property repository репозиторий.
 * @property router роутер.
 * @property resourceProvider поставщик строковых ресурсов.
 * @property networkUtils инструмент для проверки наличия подключения к интернету.
 * @property state состояние модели представления.
 */
internal class LoginSettingsViewModel(
    internal val repository: LoginSettingsRepository,
    @JvmField internal val router: LoginSettingsRouter,
    private val resourceProvider: ResourceProvider,
    internal val networkUtils: NetworkUtils,
    dependency: AuthCommonDependency,
    state: SavedStateHandle
) : StatefulViewModel(state) {

    /**
     * Может ли изменить тип авторизации.
     */
    val currentTypeIsChangeable = ObservableBoolean(true)

    /**
     * Цвет кнопки на тулбаре для передачи в data-биндинг.
     */
    val currentTypeColorAttr = ObservableField(DesignResources.attr.linkTextColor)

    /**
     * Текущий метод аутентификации.
     */
    val currentType = ObservableField(LoginType.NONE)

    /**
     * Актуальный список контактов для передачи в data-биндинг.
     */
    val visibleContactItems = ObservableArrayList<LoginSettingsContactItem>()

    /**
     * Нужно ли отображать экран загрузки.
     */
    var progressVisible = ObservableBoolean(false)

    /**
     * Нужно ли отображать fab.
     */
    val fabVisible = ObservableBoolean(false)

    /**
     * Holds every mapped contact, while visibleContactItems holds only the phones and only for the
     * SMS types. updateSettings replaces it as a whole, and the email lookups in verifyEmail and
     * leftPanelAction read from it.
     */
    internal var contactItems = emptyList<LoginSettingsContactItem>()

    /**
     * Held through StatefulPropertyDelegate bound to this view model, starting as null. It is set
     * just before a confirmation screen opens and cleared after a successful applyLoginType.
     */
    private var expectedConfirmedContactType: LoginContactType? by StatefulPropertyDelegate<LoginContactType>(this, null)

    /**
     * Колбек для нажатия на текущий тип авторизации.
     */
    val currentTypeClicked: () -> Unit = {
        router.showChangeType(listOf(LoginType.NONE, LoginType.SMS_AUTH), currentType.get() ?: LoginType.NONE, ::changeSettingsType)
    }

    /**
     * Колбек для тапа на fab.
     */
    val fabClick: () -> Unit = {
        verifyEmail()
    }

    /**
     * Подтвердить почту при закрытии фрагмента, если она в списке для верификаци.
     */
    val leftPanelAction = Runnable {
        // Example: an email item with isConfirmed false starts email verification instead of
        // leaving. If there is no email item, or it is already confirmed, the router navigates
        // back.
        val emailContact = contactItems.firstOrNull { it.type == LoginContactType.EMAIL }
        val toVerifyEmail = emailContact != null && !emailContact.isConfirmed
        if (toVerifyEmail) {
            verifyEmail()
        } else {
            router.navigateBack()
        }
    }

    // Disposable подписки за обновлением и получением начальных настроек способа входа в приложение.
    private val settingsDisposable = SerialDisposable()

    // Disposable других подписок.
    private val disposables = CompositeDisposable()

    // Действие после включения авторизации по SMS.
    private val smsAuthAction: () -> Unit = {
        expectedConfirmedContactType = null
    }

    /**
     * The offline check runs after loadSettings has started. It only shows a toast and does not
     * cancel the request.
     */
    init {
        loadSettings()
        if (!networkUtils.isConnected()) {
            handleError(InternetConnectionError())
        }

        // With no verification event provider, nothing is subscribed here. No scheduler is
        // applied, so the handler runs on whichever thread emits the event.
        dependency.verificationEventProvider
            ?.observeContactVerifiedEvent()
            ?.subscribe {
                router.hideContactVerification()
                onCodeConfirmed()
            }
            ?.storeIn(disposables)
        // Each update is delivered on the main thread because it changes bound fields. An error is
        // passed to handleError and, by Rx rules, ends this subscription.
        repository
            .observeSettingUpdates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::updateSettings, ::handleError)
            .storeIn(disposables)
    }

    /**
     * Обработать подтверждение контакта: для телефона включить авторизацию по SMS, иначе перезагрузить настройки.
     */
    internal fun onCodeConfirmed() {
        // Only a pending phone confirmation leads to enabling SMS login. An email confirmation, or
        // none recorded, just reloads the settings so the new verified state shows.
        when (expectedConfirmedContactType) {
            LoginContactType.MOBILE_PHONE -> applyLoginType(LoginType.SMS_AUTH, true, smsAuthAction)
            else -> loadSettings()
        }
    }

    /**
     * Обновить список контактов и состояние экрана.
     */
    internal fun updateSettings(loginSettingsInfo: LoginSettingsInfo) {
        // Contacts are mapped first because getPhoneContacts below reads the new contactItems.
        contactItems = mapContacts(loginSettingsInfo.contacts)
        currentType.set(loginSettingsInfo.type)
        // The list is cleared before the branches run, so under NONE it stays empty. That branch
        // also leaves currentTypeIsChangeable and currentTypeColorAttr at their previous values.
        visibleContactItems.clear()
        when (loginSettingsInfo.type) {
            LoginType.NONE -> {
                fabVisible.set(false)
            }
            LoginType.SMS_AUTH -> {
                visibleContactItems.addAll(getPhoneContacts())
                currentTypeIsChangeable.set(true)
                currentTypeColorAttr.set(DesignResources.attr.linkTextColor)
                fabVisible.set(true)
            }
            // The forced type shows the phones but locks the toolbar type button and gives it the
            // plain text colour.
            LoginType.FORCED_SMS_AUTH -> {
                visibleContactItems.addAll(getPhoneContacts())
                currentTypeIsChangeable.set(false)
                currentTypeColorAttr.set(DesignResources.attr.textColor)
                fabVisible.set(true)
            }
        }
    }

    /**
     * Забрать из contactItems все телефоны.
     */
    internal fun getPhoneContacts(): ArrayList<LoginSettingsContactItem> {
        // Returns a new list on each call, keeping the order of contactItems, so callers get their
        // own copy.
        return ArrayList<LoginSettingsContactItem>().apply {
            contactItems.forEach { contactItem ->
                if (contactItem.type == LoginContactType.MOBILE_PHONE) {
                    add(contactItem)
                }
            }
        }
    }

    /**
     * Выбрать уведомление о конкретной ошибке.
     */
    internal fun handleError(throwable: Throwable) {
        // An AuthException without a userMessage shows an empty toast. Any type not listed falls
        // through to the generic unknown-error text.
        when (throwable) {
            is InternetConnectionError -> router.showToast(
                resourceProvider.getString(ResourceIds.string.auth_common_network_error)
            )

            is AuthException -> router.showToast(
                throwable.userMessage ?: ""
            )

            is NoVerifiedEmailException -> router.showEmailRequiredDialog {
                verifyEmail()
            }

            is NoVerifiedPhoneException -> router.showPhoneRequiredDialog {
                verifyPhone()
            }

            else -> router.showToast(
                resourceProvider.getString(ResourceIds.string.auth_common_error_unknown)
            )
        }
    }

    /**
     * Загрузить настройки авторизации.
     */
    private fun loadSettings() {
        // Both the success and error callbacks hide the progress, so it does not stay on after a
        // failed request. The subscription is stored in settingsDisposable, which applyLoginType
        // also uses.
        progressVisible.set(true)
        repository.getSettingsFromCloud()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { info ->
                    updateSettings(info)
                    progressVisible.set(false)
                },
                { throwable ->
                    handleError(throwable)
                    progressVisible.set(false)
                }
            )
            .storeIn(settingsDisposable)
    }

    /**
     * Обработать действие пользователя по смене метода авторизации.
     */
    fun changeSettingsType(newType: LoginType) {
        // Изменить тип можно, только если он не текущий.
        if (newType != currentType.get()) {
            // Example: with currentType SMS_AUTH, choosing SMS_AUTH again does nothing. With
            // currentType NONE, choosing SMS_AUTH when there are no phone items opens the
            // phone-required dialog, and when there is at least one phone it applies SMS login.
            // FORCED_SMS_AUTH is not handled here.
            when (newType) {
                LoginType.SMS_AUTH -> {
                    if (getPhoneContacts().isEmpty()) {
                        router.showPhoneRequiredDialog {
                            verifyPhone()
                        }
                    } else {
                        applyLoginType(LoginType.SMS_AUTH, true, smsAuthAction)
                    }
                }
                LoginType.NONE -> {
                    // applyLoginType does not pass the settings it reads back to updateSettings,
                    // so switching to NONE reloads them afterwards to refresh the screen.
                    applyLoginType(LoginType.NONE, true) { loadSettings() }
                }
                else -> Unit
            }
        }
    }

    /**
     * Сделать из списка контактов от сервера список для адаптера.
     */
    internal fun mapContacts(contacts: List<LoginSettingsContact>): ArrayList<LoginSettingsContactItem> {
        return ArrayList<LoginSettingsContactItem>().apply {
            contacts.forEach {
                add(
                    LoginSettingsContactItem(
                        it.isVerified,
                        it.uuid,
                        it.type,
                        it.data
                    ).apply {
                        // Inside apply, it still refers to the server contact from forEach. Each
                        // item's action therefore records that contact's type and opens
                        // confirmation with its uuid string and data.
                        confirmAction = {
                            expectedConfirmedContactType = it.type
                            router.showContactConfirmation(
                                it.uuid.toString(),
                                it.data,
                                expectedConfirmedContactType!!
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Настроить способ авторизации на бэкенде.
     */
    private fun applyLoginType(loginType: LoginType, showProgress: Boolean, function: () -> Unit) {
        // Every call shown in this class passes true.
        if (showProgress) {
            router.showProgressDialog(
                resourceProvider.getString(AuthSettingsR.string.auth_settings_settings_update)
            )
        }
        // The type is written first and the settings are then re-read. doOnSuccess runs after
        // observeOn, so it runs on the main thread.
        repository.setLoginSettingsType(loginType)
            .subscribeOn(Schedulers.io())
            .andThen(repository.getSettingsFromCloud())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { info ->
                expectedConfirmedContactType?.let { contactType ->
                    val confirmedContact = info.contacts.firstOrNull { contact -> contact.type == contactType }
                    // The verification screen is hidden only if the first contact of the expected
                    // type now comes back verified.
                    if (confirmedContact?.isVerified == true) {
                        router.hideContactVerification()
                    }
                }
                // Cleared on every success, whether or not the contact came back verified.
                expectedConfirmedContactType = null
            }
            .doFinally {
                // doFinally also runs on error or disposal, so the dialog is always hidden when it
                // was shown.
                if (showProgress) {
                    router.hideProgressDialog()
                }
            }
            .subscribe(
                { function() },
                {
                    // After a failure, the settings are reloaded so the screen shows what the
                    // backend actually holds.
                    handleError(it)
                    loadSettings()
                }
            )
            .storeIn(settingsDisposable)
    }

    /**
     * Both disposable containers are disposed before super.onCleared, so no callback touches the
     * bound fields afterwards.
     */
    override fun onCleared() {
        visibleContactItems.clear()
        settingsDisposable.dispose()
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Верифицировать email.
     */
    fun verifyEmail() {
        // If there is no email item, null uuid and contact are passed, but the expected type is
        // still recorded as EMAIL.
        val email = contactItems.firstOrNull { it.type == LoginContactType.EMAIL }
        expectedConfirmedContactType = LoginContactType.EMAIL
        router.showContactConfirmation(
            email?.uuid?.toString(),
            email?.contact,
            expectedConfirmedContactType!!
        )
    }

    /**
     * Верифицировать телефон.
     */
    fun verifyPhone() {
        val phoneContacts = getPhoneContacts()
        val phoneContactsSize = phoneContacts.size
        expectedConfirmedContactType = LoginContactType.MOBILE_PHONE
        // Example: with exactly one phone, confirmation opens for that number. With zero or two or
        // more phones, the call without arguments is used instead, while the expected type stays
        // MOBILE_PHONE.
        if (phoneContactsSize == 1) {
            val contactItem = phoneContacts.first()
            router.showContactConfirmation(
                contactItem.uuid.toString(),
                contactItem.contact,
                expectedConfirmedContactType!!
            )
        } else {
            router.showContactConfirmation()
        }
    }
}
