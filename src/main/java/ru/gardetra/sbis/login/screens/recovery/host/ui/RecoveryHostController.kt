/*
 * Connects the password recovery host fragment to its MVI store: the store turns view events and
 * results from nested screens into labels, and consume turns each label into a router call. Setup
 * happens once in init. There the router gets a navigator over the fragment. Then, for each view
 * lifecycle, init builds the view, subscribes to the pin code and login choice results, and binds
 * events and labels until that view is destroyed.
 */
package ru.gardetra.sbis.login.screens.recovery.host.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import android.view.View
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AppBlockedByAdminException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStore
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import timber.log.Timber

/**
 * The view factory is not called in the constructor. It runs only inside the ON_CREATE handler
 * below, once per view lifecycle, because each recreated fragment view needs its own view wrapper.
 */
internal class RecoveryHostController @AssistedInject constructor(
    @Assisted val fragment: RecoveryHostFragment,
    @Assisted viewFactory: (View) -> RecoveryHostView,
    val storeFactory: RecoveryHostStoreFactory,
    val router: RecoveryHostRouter,
    @Named("RECOVERY_PASS_PIN_CODE_FEATURE") val pinCodeFeature: PinCodeFeature<Any?>,
    @Named("ARG_PHONE_OR_LOGIN") val initLoginOrPhone: String?
) {

    /**
     * Property initializers run before the init block below, so the store exists before any view
     * is bound. provideStore gets the fragment as owner and storeFactory.create as the builder.
     */
    val store = provideStore(fragment, RecoveryHostStore::class) { storeFactory.create(it) }

    init {
        // This runs once per controller rather than once per view, so router calls made from
        // consume for any later view already have a navigator to act on.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Binds a freshly created view to the store for every view lifecycle of the fragment.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // Only ON_CREATE and ON_DESTROY of the view lifecycle matter here; every other
                // event falls to the else branch and is ignored.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // requireView does not throw at this point, because the view lifecycle
                            // reaches ON_CREATE only after the fragment's view has been created.
                            val view = viewFactory(fragment.requireView())

                            // The subscription is scoped to viewLifecycleOwner, so it ends with
                            // this view and a recreated view does not stack a second one. The
                            // result value is ignored; it only tells the store that the code was
                            // confirmed.
                            pinCodeFeature.onRequestCheckCodeResult.observe(fragment.viewLifecycleOwner) {
                                store.accept(RecoveryHostStore.Intent.CodeConfirmed)
                            }

                            // The flow is collected only while the view is at least STARTED, and
                            // it is cancelled with the view's scope. Each chosen user goes
                            // straight to the router and bypasses the store.
                            fragment.onLoginsFragmentResult
                                .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                                .onEach { userInfo -> router.showInputFragment(userInfo) }
                                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)

                            // CREATE_DESTROY ties this binding to the current view lifecycle.
                            // Events and labels stop flowing when the view is destroyed, and the
                            // next view gets a new binding.
                            bind {
                                view.events.map { it.toIntent() } bindTo store
                                store.labels bindTo { consume(it) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)

                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Removing itself keeps this observer from outliving the destroyed
                            // lifecycle. The next view lifecycle receives a fresh observer from
                            // the LiveData callback.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Only the binding above calls this, once per store label. In HandleError the when branches
     * are tried in order, so a specific exception type that also extends ExceptionWithUserMessage
     * takes its own earlier branch. A null userMessage shows an empty message.
     */
    internal fun consume(label: RecoveryHostStore.Label) {
        when (label) {
            is RecoveryHostStore.Label.NeedOpenClarifyType ->
                router.showClarifyRecoveryTypePanel(label.source, label.isPhone)
            is RecoveryHostStore.Label.NeedOpenCodeInput -> {
                // The way is chosen: the choice panel, if open, goes before the code input.
                router.closeMovablePanel()
                router.showRequestCodePanel(label.config)
            }
            is RecoveryHostStore.Label.NeedShowLoginChoice -> router.showChangeLoginFragment(label.loginList)
            is RecoveryHostStore.Label.NeedShowRecoverPasswordInput -> router.showInputFragment(label.userInfo)
            // initLoginOrPhone is passed through unchanged, null included.
            RecoveryHostStore.Label.NeedInit -> router.showEnterFragment(initLoginOrPhone)
            RecoveryHostStore.Label.NeedOpenChangeType -> router.showChangeRecoveryTypePanel()
            RecoveryHostStore.Label.NeedNavigateBack -> router.navigateBack()
            RecoveryHostStore.Label.NeedEnter -> router.enter()
            RecoveryHostStore.Label.NeedOpenNoContactsStub -> router.showNoContactsFragment()
            is RecoveryHostStore.Label.HandleError -> when (val ex = label.ex) {
                is PhoneFillingException -> router.showPhoneFillingScreen()
                is SmsVerificationException -> router.showTwoAuthPanel(ex.phone)
                is InternetConnectionError -> SbisPopupNotification.pushToast(
                    fragment.requireContext(),
                    fragment.getString(R.string.auth_common_network_error)
                )
                is AppBlockedByAdminException -> router.showBlockedScreen(ex.availableApps, ex.userDomain)
                is ExceptionWithUserMessage -> router.showErrorMessage(ex.userMessage ?: "")
                else -> {
                    (ex.localizedMessage ?: ex.message)?.let { router.showErrorMessage(it) }
                    // Unrecognized exceptions are always logged. A message dialog appears only if
                    // localizedMessage or, failing that, message is non-null.
                    Timber.e(ex)
                }
            }
        }
    }

    /**
     * The when has no else branch, so adding a view event without a matching intent fails to
     * compile. Today the back click is the only event.
     */
    private fun RecoveryHostView.Event.toIntent(): RecoveryHostStore.Intent = when (this) {
        RecoveryHostView.Event.ClickOnBack -> RecoveryHostStore.Intent.NavigateBack
    }
}
