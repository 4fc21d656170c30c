/*
 * Shows the current account on the settings screen. An AccountUpdateCommand fills the view model
 * on initialize, on a forced update and whenever the network comes back. Clicks on the avatar or
 * on the item are pushed into a PublishSubject, which forwards them to the clickAction given at
 * construction. initialize has to run before onCleared, because onCleared disposes the lateinit
 * clickDisposable.
 */
package ru.gardetra.sbis.auth_settings.account

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsUserAccountBinding
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Элемент раздела "Аккаунты".
 */
class AccountSettingsItem internal constructor(
    private val networkUtils: NetworkUtils,
    loginInterface: LoginInterface,
    internal val clickAction: (Delegate) -> Unit,
) : Item {
    override val viewModel = AccountSettingsItemVM()
    internal val accountUpdateCommand = AccountUpdateCommand(loginInterface)
    private val serialDisposable = SerialDisposable()
    private lateinit var clickDisposable: Disposable
    private val clickSubject: PublishSubject<Delegate> = PublishSubject.create()

    /**
     * A null value counts as not clickable; only an explicit true enables clicks.
     */
    override fun clickable(): Boolean = viewModel.isClickable.value == true

    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View {
        return AuthSettingsUserAccountBinding.inflate(inflater).run {
            // Only the avatar gets a listener, and it sends its clicks through the same onClick
            // path as the item itself.
            authSettingsUserAccountAvatar.setOnClickListener { onClick(resources, delegate) }
            return@run root
        }
    }

    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        // The first refresh runs right away, so the cell is filled before any network event
        // arrives.
        accountUpdateCommand.run(viewModel)
        // При восстановлении сети данные аккаунта перезапрашиваются
        serialDisposable.set(
            networkUtils.networkStateObservable()
                .skip(1)
                .filter { it }
                .subscribe { accountUpdateCommand.run(viewModel) }
        )
        // PublishSubject does not replay, so any click emitted before this subscription is lost.
        clickDisposable = clickSubject.subscribe { clickAction(it) }
    }

    override fun onCleared() {
        accountUpdateCommand.clean()
        // set(null) disposes the network subscription but leaves the SerialDisposable usable, so a
        // later initialize can store a new one.
        serialDisposable.set(null)
        // If onCleared runs without a prior initialize, this throws, because clickDisposable was
        // never assigned.
        clickDisposable.dispose()
    }

    override fun onForceUpdate(resources: Resources) {
        accountUpdateCommand.run(viewModel)
    }

    /**
     * The delegate reaches clickAction only while the subscription made in initialize is alive.
     */
    override fun onClick(resources: Resources, delegate: Delegate) {
        clickSubject.onNext(delegate)
    }

    companion object
}
