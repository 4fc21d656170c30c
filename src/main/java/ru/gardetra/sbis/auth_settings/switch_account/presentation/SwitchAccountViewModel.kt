/*
 * Loads the accounts of the current session into an observable list and switches the session to
 * the account the user picks. On construction it subscribes to a one-off list load, which sets
 * loadingUsersProgress to true and then false, and to a stream of list changes. Both streams map
 * users to AccountItems on the io scheduler and replace accountItems on the main thread. Each
 * item's action calls itemClick. When the device is online and no switch is running, itemClick
 * shows a progress text, runs repository.switchAccount in the background, and either emits
 * restartActivityEvent or passes the error to handleError. onCleared disposes the subscriptions.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.switch_account.data.AccountRepository
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AppBlockedByAdminException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.login.common.R as LoginCommonR

/**
 * Вью-модель компонента выбора аккаунтов
 *
 * @property repository репозиторий для получения списка пользователей текущей сессии
 * @property resourceProvider провайдер для получения локализованных ресурсов
 * @property networkUtils сетевой хэлпер
 */
class SwitchAccountViewModel(
    private val repository: AccountRepository,
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    private val sessionInteractor: SessionInteractor
) : ViewModel() {

    /**
     * Holds only the account switch in flight. It is kept apart from disposables so that a new
     * switch can dispose the previous one.
     */
    private var actionDisposable: Disposable? = null

    /**
     * Collects the two list subscriptions made in init.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    // Список пользователей для отображения
    val accountItems: ObservableArrayList<AccountItem> = ObservableArrayList()

    // Признак отображения индикатора прогресса загрузки списка аккаунтов.
    private val _loadingUsersProgress = MutableLiveData<Boolean>()
    /**
     * This is the same object as _loadingUsersProgress, and AccountToolbarHelper observes it to
     * show the avatar and the indicator.
     */
    val loadingUsersProgress: MutableLiveData<Boolean> = _loadingUsersProgress

    // Текстовое сообщение для тоста
    private val _toastMessage = MutableLiveData<String>()

    /**
     * Set on a network error while loading the list or switching, on a failed switch, or on a
     * click while offline.
     */
    val toastMessage: LiveData<String> = _toastMessage

    // Событие для перезапуска текущего activity в результате переключения аккаунта
    private val _restartActivityEvent = MutableLiveData<Unit>()
    /**
     * Emitted only after repository.switchAccount completes without error.
     */
    val restartActivityEvent: LiveData<Unit> = _restartActivityEvent

    // Текст диалога прогресса переключения аккаунта, null - диалог скрыт
    private val _progressDialogVisible = MutableLiveData<String?>(null)
    /**
     * A non-null value also makes itemClick ignore further clicks until handleError resets it.
     */
    val progressDialogVisible: LiveData<String?> = _progressDialogVisible

    /**
     * Receives the target account's company name when a switch fails with
     * AppBlockedByAdminException.
     */
    private val _appBlockedCompanyName = MutableLiveData<String>()
    val appBlockedCompanyName: LiveData<String> = _appBlockedCompanyName

    init {
        // Because of subscribeOn, mapAccounts and the repository.getCurrentAccount call inside it
        // run on the io scheduler. doFinally resets the progress flag on success, on error and on
        // disposal alike.
        val loadAccountSingle = repository.getAccountList()
            .subscribeOn(Schedulers.io())
            .map { users -> mapAccounts(users.result) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // postValue can be called from the subscribing thread, and observers get the value
                // on the main thread.
                _loadingUsersProgress.postValue(true)
            }.doFinally(::setLoadingUsersProgressIsDoneLocally)

        // The returned Disposable goes to connect with disposables, which onCleared disposes.
        loadAccountSingle.subscribe(::onAccountsLoaded, ::onAccountsLoadError).connect(disposables)

        // Подписка на обновление списка аккаунтов
        val accountListEventDisposable = repository.observeAccountListChanged()
            .subscribeOn(Schedulers.io())
            .map { users -> mapAccounts(users.result) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onAccountsLoaded, ::onAccountsLoadError)

        accountListEventDisposable.connect(disposables)
    }

    /**
     * Used as the doFinally callback of the first load, so the flag turns false whatever the
     * outcome.
     */
    private fun setLoadingUsersProgressIsDoneLocally() {
        _loadingUsersProgress.postValue(false)
    }

    /**
     * Only InternetConnectionError shows a toast. Any other error leaves accountItems as it was
     * and shows no message.
     */
    private fun onAccountsLoadError(error: Throwable) {
        if (error is InternetConnectionError) {
            _toastMessage.value = resourceProvider.getString(LoginCommonR.string.auth_common_network_error)
        }
    }

    /**
     * Преобразует пользователей в элементы списка.
     * Если текущий аккаунт не физлицо, аккаунты физлиц не показываются.
     */
    internal fun mapAccounts(users: List<UserExt>): List<AccountItem> {
        // For example, with a current account that is not physical and users [A physical, B not
        // physical], only B is kept. When the current account is physical, every user is kept.
        val currentAccount = repository.getCurrentAccount()
        return users
            .filterNot { user -> !currentAccount.isPhysical && user.isPhysical }
            .map { user ->
                AccountItem(user.companyName, user.isCurrent, user.isPhysical).apply {
                    // The lambda captures this user, so tapping the item switches to exactly this
                    // account.
                    action = { itemClick(user) }
                }
            }
            .toList()
    }

    /**
     * Заменяем список аккаунтов в модели загруженными данными.
     *
     * @param users список аккаунтов для отображения
     */
    private fun onAccountsLoaded(users: List<AccountItem>) {
        // Clearing and then adding replaces the whole list, so observers see a removal followed by
        // an insertion.
        accountItems.clear()
        accountItems.addAll(users)
    }

    /**
     * Функция обработки нажатий на items
     */
    private fun itemClick(user: UserExt) {
        // Нажатие на текущий аккаунт и нажатия во время переключения игнорируются
        if (!user.isCurrent && progressDialogVisible.value == null) {
            // When offline, only a toast is shown, and no progress text is set.
            if (networkUtils.isConnected()) {
                _progressDialogVisible.value = resourceProvider.getString(DesignR.string.design_please_wait)
                // Disposes any earlier switch before starting a new one.
                actionDisposable?.dispose()
                // On success the progress text is not cleared, and restartActivityEvent is emitted
                // instead.
                actionDisposable = Completable.fromAction { repository.switchAccount(user) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { _restartActivityEvent.value = Unit },
                        { error -> handleError(user, error) }
                    )
            } else {
                _toastMessage.value = resourceProvider.getString(LoginCommonR.string.auth_common_network_error)
            }
        }
    }

    private fun handleError(user: UserExt, error: Throwable) {
        // Clearing the progress text lets itemClick accept clicks again.
        _progressDialogVisible.value = null
        if (error is AppBlockedByAdminException) {
            _appBlockedCompanyName.value = user.companyName
        } else if (error is InternetConnectionError) {
            _toastMessage.value = resourceProvider.getString(LoginCommonR.string.auth_common_network_error)
        } else {
            _toastMessage.value = resourceProvider.getString(R.string.auth_settings_switch_account_error)
        }
    }

    /**
     * Disposing actionDisposable stops a pending switch from delivering its result after the view
     * model is cleared.
     */
    override fun onCleared() {
        actionDisposable?.dispose()
        disposables.dispose()
        accountItems.clear()
        super.onCleared()
    }
}
