/*
 * Keeps an account settings item in step with the current personal account. run shows the account
 * the login interface holds now, then loads it again off the main thread and shows that result
 * too. All three update paths share currentAccount, so the view model is shown and refilled only
 * when the account changes.
 */
package ru.gardetra.sbis.auth_settings.account

import androidx.lifecycle.LifecycleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Команда обновления элемента [AccountSettingsItemVM].
 */
internal class AccountUpdateCommand(dependency: LoginInterface) : LifecycleObserver {
    /**
     * Last account pushed to the view model; it is null until the first update, so the first
     * non-null account always triggers show and refill.
     */
    private var currentAccount: PersonalAccount? = null
    private val updateLogic = UpdateVmLogic()
    private val loginInterface: LoginInterface = dependency
    private val disposables = CompositeDisposable()

    /**
     * Очистка команды.
     */
    fun clean() {
        // Clearing rather than disposing leaves the container usable, so run can subscribe again
        // afterwards.
        disposables.clear()
    }

    /**
     * Показать в [vm] загруженный аккаунт [account], если он отличается от показанного.
     */
    fun updateAccountPreference(account: PersonalAccount, vm: AccountSettingsItemVM) {
        if (currentAccount != account) {
            currentAccount = account
            vm.show()
            updateLogic.run(vm, account)
        }
    }

    /**
     * Обновление View Model.
     * Вызывает событие на перерисовку ячейки только если появились новые данные.
     *
     * @param vm Вью модель аккаунта.
     */
    fun run(vm: AccountSettingsItemVM) {
        val account = loginInterface.getCurrentPersonalAccount()
        if (currentAccount != account) {
            currentAccount = account
            vm.show()
            updateLogic.run(vm, account)
        }

        loginInterface.loadCurrentPersonalAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // This runs on the main thread; if the loaded account equals the one already
                    // shown, nothing is redrawn.
                    if (currentAccount != it) {
                        currentAccount = it
                        vm.show()
                        updateLogic.run(vm, it)
                    }
                },
                // Ошибки загрузки аккаунта игнорируются
                { }
            ).storeIn(disposables)
    }
}
