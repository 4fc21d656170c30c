/*
 * Connects the registration credentials screen's store to its view and turns store labels into
 * navigation, dialogs and direct view updates. The store is obtained from the fragment once, and
 * the router gets its navigator in the constructor. Each new fragment view lifecycle gets a fresh
 * binder: store states pass through toModel into the view, view events pass through toIntent into
 * the store, and labels go to consume. Because the binder is tied to the view lifecycle, bindings
 * never outlive the view they feed.
 */
package ru.gardetra.sbis.login.screens.reg.creds.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import app.login.creds.ReadPassLengthAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.login.R.id as Id
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.databinding.AuthInviteDefaultHeaderBinding
import ru.gardetra.sbis.login.screens.invite.setup
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Логика работы с контроллера экрана создания данных входа.
 */
internal class CredsController @AssistedInject constructor(
    @Assisted internal val fragment: CredsFragment,
    @Assisted viewFactory: (View) -> CredsView,
    storeFactory: CredsStoreFactory,
    private val router: CredsRouter
) {

    /**
     * The factory lambda is handed to provideStore, which decides when to call it; the controller
     * keeps whatever store it returns.
     */
    internal val store = fragment.provideStore { storeFactory.create(it) }
    /**
     * Evaluated on first access only, which happens when a label or invite params carry no
     * minPassLength.
     */
    private val defaultMinPassLength by lazy(ReadPassLengthAction(this))

    init {
        // Attached before any binding exists, so every label that reaches the router already has a
        // navigator.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // With CREATE_DESTROY, MVIKotlin starts the binder on ON_CREATE and stops it on ON_DESTROY
        // of the lifecycle it is attached to.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Binding is created for every view lifecycle of the fragment
        fragment.viewLifecycleOwnerLiveData.observeForever { owner: LifecycleOwner? ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // The view lifecycle reaches ON_CREATE after onViewCreated, so requireView
                    // returns the new view here.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(fragment.requireView())
                        bind {
                            store.states.map { toModel(it) } bindTo view
                            view.events.map { toIntent(it) } bindTo store
                            store.labels bindTo { consume(it) }
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Each view lifecycle gets its own observer, so removing it on destroy
                        // keeps a dead lifecycle from holding it.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Labels that match no branch are ignored.
     */
    internal fun consume(label: CredsStore.Label) {
        if (label is CredsStore.Label.NeedShowPasswordSecurityError) {
            // If the label's minPassLength is null, the lazily computed default is formatted into
            // the hint instead.
            val minPassLength = label.minPassLength ?: defaultMinPassLength
            val message = fragment.getString(R.string.auth_common_password_hint, minPassLength.toString())
            router.showErrorMessage(message)
        } else if (label == CredsStore.Label.NavigateBack) {
            router.navigateBack()
        } else if (label is CredsStore.Label.Error) {
            // Uses localizedMessage, then message; if both are null, the dialog is built with a
            // null message.
            router.showErrorMessage(label.error.localizedMessage ?: label.error.message)
        } else if (label is CredsStore.Label.SetupPhone) {
            // If the fragment has no view at this moment, the phone value is dropped.
            fragment.view?.findViewById<TextInputView>(Id.auth_reg_input_login)?.value = label.value
        } else if (label is CredsStore.Label.SetupInviteHeader) {
            val inviteParams = label.inviteParams
            // A null inviteParams leaves both the header and the bottom hint untouched.
            if (inviteParams != null) {
                fragment.view?.findViewById<View>(Id.auth_header)?.let {
                    AuthInviteDefaultHeaderBinding.bind(it)?.setup(inviteParams)
                }

                // Uses the same hint text and fallback as the password security error, here shown
                // permanently under the form.
                val minPassLength = inviteParams.minPassLength ?: defaultMinPassLength
                val message = fragment.getString(R.string.auth_common_password_hint, minPassLength.toString())
                fragment.view?.findViewById<SbisTextView>(Id.auth_bottom_hint)?.setText(message)
            }
        }
    }

    internal fun toIntent(event: CredsView.Event): CredsStore.Intent = when (event) {

        is CredsView.Event.OnRegButtonClick -> CredsStore.Intent.RegButtonClicked

        is CredsView.Event.OnPasswordFieldChanged -> CredsStore.Intent.OnPasswordFieldChanged(event.data)

        // Navigation happens right away while the event is mapped; the store is then still told
        // through NavigatedBack.
        CredsView.Event.OnClickBackButton -> {
            router.navigateBack()
            CredsStore.Intent.NavigatedBack
        }

        is CredsView.Event.OnLoginChanged -> CredsStore.Intent.OnLoginChanged(event.data)

        is CredsView.Event.OnRepeatPassChanged -> CredsStore.Intent.OnRepeatPassChanged(event.data)
    }

    internal fun toModel(state: CredsStore.State): CredsView.Model {
        val passHintStringResId = state.passwordSecurity.securityTextResId

        // EMPTY and LOW both map to Error. HIDDEN drops the resolved text and uses a single space.
        val passwordSecurityStatus = fragment.getString(passHintStringResId).let { passwordSecurityString ->
            when (state.passwordSecurity) {
                PasswordSecureLevel.EMPTY -> ValidationStatus.Error(passwordSecurityString)
                PasswordSecureLevel.LOW -> ValidationStatus.Error(passwordSecurityString)
                PasswordSecureLevel.AVERAGE -> ValidationStatus.Warning(passwordSecurityString)
                PasswordSecureLevel.HIGH -> ValidationStatus.Success(passwordSecurityString)
                PasswordSecureLevel.HIDDEN -> ValidationStatus.Default(" ")
            }
        }

        // Any blank text, for example an empty string, counts as no error and gives Default(" ");
        // anything else becomes an Error with that text.
        val loginStatus = state.loginStatus.getString(fragment.requireContext()).let { errorMessageString ->
            if (errorMessageString.isBlank()) {
                ValidationStatus.Default(" ")
            } else ValidationStatus.Error(errorMessageString)
        }

        val passStatus = state.passStatus.getString(fragment.requireContext()).let { errorMessageString ->
            if (errorMessageString.isBlank()) {
                ValidationStatus.Default(" ")
            } else ValidationStatus.Error(errorMessageString)
        }

        // The password field shows the security level, and the repeat field shows passStatus.
        return CredsView.Model(
            isInProgress = state.isInProgress,
            isTopHintShown = state.isTopHintShown,
            loginValidationStatus = loginStatus,
            passwordValidationStatus = passwordSecurityStatus,
            repeatValidationStatus = passStatus,
            buttonState = state.buttonState
        )
    }
}
