package ru.gardetra.sbis.auth_settings.switch_account.item

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsSwitchUserAccountBinding
import ru.gardetra.sbis.auth_settings.switch_account.item.update.AccountUpdateCommand
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.settings_screen_decl.type.SubtitleType
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Этот класс устарел. Рекомендация - использовать метод [createAccountSettingsItem]
 *
 * Производное от [ru.gardetra.sbis.settings_screen_decl.Item].
 * Пользователь.
 *
 * @constructor Конструктор.
 *
 * @param networkUtils                          сетевые утилиты.
 * @param loginInterface                        интерфейс авторизации.
 * @param resources                             ресурсы.
 * @param canSwitchAccount                      true если пользователь может сменить аккаунт.
 * @param subtitleType                          тип подзаголовка.
 * @param nameFormattingType                    тип отображения фио.
 */
@Deprecated("Итем устарел, используйте метод createAccountSettingsItem()")
class AccountItem internal constructor(
    private val networkUtils: NetworkUtils,
    loginInterface: LoginInterface,
    resources: Resources,
    canSwitchAccount: Boolean = true,
    subtitleType: SubtitleType = SubtitleType.DEFAULT,
    nameFormattingType: NameFormattingType = NameFormattingType.SURNAME_NAME
) : Item, LifecycleObserver {

    /**
     * Starts with the arrow hidden and clicks off until updateCommand sets it.
     */
    override val viewModel = AccountSettingsItemVM()

    private val updateCommand = AccountUpdateCommand(
        loginInterface,
        resources,
        canSwitchAccount = canSwitchAccount,
        subtitleType = subtitleType,
        nameFormattingType = nameFormattingType
    )

    private val clickCommand = AccountClickCommand()
    /**
     * Holds at most one network subscription. Each set() disposes the previous one, so repeated
     * resumes never pile up subscriptions.
     */
    private val networkDisposable = SerialDisposable()

    /**
     * @return true если итем нажатие обрабатывает
     */
    override fun clickable(): Boolean {
        // A value that has not been set yet counts as not clickable.
        return viewModel.isClickable.value == true
    }

    /**
     * Предоставить представление итема.
     *
     * @param inflater  фабрика создания.
     */
    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View =
        AuthSettingsSwitchUserAccountBinding.inflate(inflater).root

    /**
     * Инициализировать.
     *
     * @param lifecycleOwner    владелец жизненного цикла.
     */
    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        // Without this registration the resume, pause and destroy handlers below never run, and
        // the item is never filled.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Обработать нажатие на итем.
     */
    override fun onClick(resources: Resources, delegate: Delegate) {
        // Checked again because clickability can be turned off after the list decided to dispatch
        // the click.
        if (viewModel.isClickable.value == true) {
            clickCommand.run(delegate)
        }
    }

    /**
     * Обработать событие разрушения вью.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The network subscription is already released on pause, so only the update command needs
        // cleaning here.
        updateCommand.clean()
    }

    override fun onForceUpdate(resources: Resources) {
        updateCommand.run(viewModel)
    }

    /**
     * Обработать событие приостановки вью.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // set(null) disposes the current subscription, so no refreshes happen while paused.
        networkDisposable.set(null)
    }

    /**
     * Обработать событие возобновления вью.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Refreshes right away on every resume, so the first network emission is not needed for
        // this.
        updateCommand.run(viewModel)
        // skip(1) drops the first state. filter keeps only true values, so a reload happens when
        // the network comes back, not when it is lost.
        networkDisposable.set(
            networkUtils.networkStateObservable()
                .skip(1)
                .filter { it }
                .subscribe { updateCommand.run(viewModel) }
        )
    }
}
