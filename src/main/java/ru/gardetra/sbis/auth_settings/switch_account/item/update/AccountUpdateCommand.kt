/*
 * Loads the current personal account on a background thread and, back on the main thread, shows
 * the settings item VM and refreshes its switch arrow and its content. By default the constructor
 * builds SwitchArrowVisibilityLogic from canSwitchAccount and login, and builds UpdateVmLogic from
 * the account that login returns once, at construction time. Each run stores its subscription in
 * one SerialDisposable, and clean disposes that subscription.
 */
package ru.gardetra.sbis.auth_settings.switch_account.item.update

import android.content.res.Resources
import androidx.lifecycle.LifecycleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_settings.switch_account.item.AccountSettingsItemVM
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.settings_screen_decl.type.SubtitleType
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Логика подписки на обновления состояния аккаунта и обновления [AccountSettingsItemVM].
 */
internal class AccountUpdateCommand(
        private val login: LoginInterface,
        resources: Resources,
        canSwitchAccount: Boolean = true,
        private val switchArrowVisibilityLogic: SwitchArrowVisibilityLogic = SwitchArrowVisibilityLogic(canSwitchAccount, login),
        subtitleType: SubtitleType = SubtitleType.DEFAULT,
        nameFormattingType: NameFormattingType = NameFormattingType.SURNAME_NAME,
        private val updateVmLogic: UpdateVmLogic =
            UpdateVmLogic(
                    resources,
                    login.getCurrentAccount(),
                    nameFormattingType,
                    subtitleType = subtitleType
            ),
        private val serialDisposable: SerialDisposable = SerialDisposable()
) : LifecycleObserver {

    /**
     * Disposing the SerialDisposable cancels any pending load. A disposed SerialDisposable also
     * disposes anything set on it later, so a run after clean never updates the vm.
     */
    fun clean() {
        serialDisposable.dispose()
    }

    /**
     * Загружает текущий личный кабинет и обновляет им [vm].
     * Ошибки загрузки игнорируются.
     */
    fun run(vm: AccountSettingsItemVM) {
        // The load is subscribed on the io scheduler and observed on the main thread, so the vm is
        // only touched on the UI thread. The empty error handler swallows failures and leaves the
        // vm unchanged.
        val disposable = login.loadCurrentPersonalAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateAccountPreference(it, vm)
            }, { })
        // Setting a new subscription disposes the previous one, so with overlapping run calls only
        // the latest load can update a vm.
        serialDisposable.set(disposable)
    }

    private fun updateAccountPreference(account: PersonalAccount, vm: AccountSettingsItemVM) {
        // The item is made visible before the arrow logic and the content update run on it.
        vm.show()
        switchArrowVisibilityLogic.run(vm)
        updateVmLogic.run(vm, account)
    }
}
