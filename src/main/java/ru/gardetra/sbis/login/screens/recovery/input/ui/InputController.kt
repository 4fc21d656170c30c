/*
 * Connects the recovery input fragment, its view and the input store. On construction it gets the
 * store from the fragment, gives the router a navigator built on the fragment, and watches the
 * fragment's view lifecycle owners. When a view is created, the controller builds an InputView and
 * binds three paths: store states to view models, view events to store intents, and store labels
 * to router navigation. The flow adapters in this package call toModel and toIntent, and the label
 * binding calls consume.
 */
package ru.gardetra.sbis.login.screens.recovery.input.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStore
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер ввода логина и пароля
 */
internal class InputController @AssistedInject constructor(
    @Assisted private val fragment: InputFragment,
    @Assisted viewFactory: (View) -> InputView,
    storeFactory: InputStoreFactory,
    val router: InputRouter,
) {
    /**
     * Mvi store
     */
    val store: InputStore = fragment.provideStore(storeFactory::create)

    /**
     * The navigator is attached before any binding exists, so the first label that reaches consume
     * already has a navigator to use.
     */
    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // The owner is null while the fragment has no view, and then nothing is registered. Each
        // recreated view brings a new owner, so the bindings are rebuilt against the current view
        // and not a destroyed one.
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner ->
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        // A new binder is made for each view lifecycle. In CREATE_DESTROY mode it
                        // runs from this create event until that lifecycle is destroyed, so the
                        // bindings end together with their view.
                        Lifecycle.Event.ON_CREATE -> {
                            // Создаем вью для текущего фрагмента
                            val view = viewFactory(fragment.requireView())
                            bind {
                                // All three bindings share one binder and start and stop together.
                                StateToModelFlow(store.states, this@InputController) bindTo view
                                EventToIntentFlow(view.events, this@InputController) bindTo store
                                store.labels bindTo { consume(it) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Removing the observer here releases it from the finished lifecycle; the
                        // next view gets a fresh observer from the LiveData callback.
                        Lifecycle.Event.ON_DESTROY -> {
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Обрабатывает лейбл [InputStore]
     */
    internal fun consume(label: InputStore.Label) = when (label) {
        is InputStore.Label.ShowComplexityError -> router.showComplexityError(label.minPassLength)
    }

    /**
     * Маппит событие на интейнт [InputStore]
     */
    internal fun toIntent(event: InputView.Event): InputStore.Intent = when (event) {
        is InputView.Event.RecoveryClicked        -> InputStore.Intent.RecoveryClicked(
            newLogin = event.newLogin,
            newPassword = event.newPassword,
            repeatPassword = event.repeatPassword,
            userId = event.userId
        )
        is InputView.Event.PasswordFieldChanged   ->
            InputStore.Intent.CheckNewPassword(password = event.value)
        is InputView.Event.LoginFieldChanged      ->
            InputStore.Intent.CheckLogin(login = event.value)
    }

    /**
     * Маппит состояние [InputStore] на модель [InputView]
     */
    internal fun toModel(state: InputStore.State): InputView.Model {
        // LOW and EMPTY give an error and AVERAGE gives a warning, each showing the level's own
        // text, while HIGH gives success. HIDDEN gives a default status whose text is a single
        // space.
        val passValidationStatus = with(state.passwordSecurity) {
            when(this) {
                PasswordSecureLevel.HIDDEN      -> ValidationStatus.Default(" ")
                PasswordSecureLevel.EMPTY,
                PasswordSecureLevel.LOW         -> ValidationStatus.Error(fragment.getString(securityTextResId))
                PasswordSecureLevel.AVERAGE     -> ValidationStatus.Warning(fragment.getString(securityTextResId))
                PasswordSecureLevel.HIGH        -> ValidationStatus.Success(fragment.getString(securityTextResId))
            }
        }

        // Equal passwords set the repeat field to a single-space default. Otherwise the field
        // shows the not-equal error string.
        val repeatPassValidationStatus =
            if (state.arePasswordEquals) ValidationStatus.Default(" ")
            else ValidationStatus.Error(fragment.getString(R.string.auth_common_passwords_are_not_equals))

        // loginValidationRes is a string resource id. Blank text gives the login field the
        // single-space default, and any other text becomes an error.
        val loginValidationStatus = fragment.getString(state.loginValidationRes)
            .takeIf(String::isNotBlank)?.let {
                ValidationStatus.Error(it)
            } ?: ValidationStatus.Default(" ")

        // minPassLength passes through unchanged from the state written by SetupMinLevels.
        return InputView.Model(
            passValidationStatus = passValidationStatus,
            repeatPassValidationStatus = repeatPassValidationStatus,
            loginValidationStatus = loginValidationStatus,
            minPassLength = state.minPassLength
        )
    }
}
