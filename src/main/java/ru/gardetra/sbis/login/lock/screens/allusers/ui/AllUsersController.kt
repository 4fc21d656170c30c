/*
 * Connects the all-users screen's view, store and router, and routes store output to navigation.
 * On construction it gets the store from the fragment and gives the router a navigator. It also
 * watches the fragment's view lifecycle owners. Each time a view lifecycle reaches ON_CREATE, it
 * builds a fresh view, starts listening for dialog clicks, and binds view events to store intents,
 * store states to view models, and store labels to consume. Because the binder is tied to that
 * view lifecycle, the bindings last only as long as the view, and a recreated view gets new ones.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPinCodeTokenException
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStore
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер экрана со списком всех пользователей.
 */
internal class AllUsersController @AssistedInject constructor(
    @Assisted private val fragment: AllUsersFragment,
    @Assisted private val viewFactory: (View) -> AllUsersView,
    storeFactory: AllUsersStoreFactory,
    private val router: AllUsersRouter
) {

    /** Стор. Содержит бизнес-логику. */
    internal val store: AllUsersStore =
            fragment.provideStore(storeFactory::create)

    init {
        // The navigator is attached once, before any view is bound, so router calls made from
        // consume have a navigator to act on.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Жизненный цикл View и Binder-а начинается при создании View фрагмента и заканчивается при её уничтожении.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // A null owner, which the fragment publishes when its view is destroyed, is
                // skipped by the safe calls, so only live view lifecycles get this observer.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // requireView is called only at ON_CREATE of the view lifecycle, when the
                    // fragment's view exists.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // A new AllUsersView is built for each view instance, so stale views from
                        // an earlier lifecycle are never bound.
                        viewFactory(fragment.requireView()).also { view ->
                            observeDialogClicks()

                            // CREATE_DESTROY starts these three bindings at ON_CREATE and stops
                            // them at ON_DESTROY of the same view lifecycle.
                            bind {
                                view.events.map { toIntent(it) } bindTo store
                                store.states.map { toModel(it) } bindTo view
                                store.labels bindTo { consume(it) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Each view lifecycle gets its own observer, so the observer unregisters
                        // itself here once its lifecycle ends.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Отслеживает нажатие на кнопку.
     */
    private fun observeDialogClicks() {
        // Clicks are collected only while the view is at least STARTED, and the job is cancelled
        // with the view's lifecycleScope. Since this runs once per created view, each view has one
        // collector.
        fragment.onButtonClickEvent
            .flowWithLifecycle(
                fragment.viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            )
            .onEach { event ->
                val isSingleUser =
                    event.tag == AllUsersRouter.SINGLE_USER_TAG || event.tag == AllUsersRouter.MULTI_USER_TAG
                // Only the OK button of a dialog tagged with either router tag leads back. The
                // button id is compared with the enum's string form, and any other tag or button
                // is ignored.
                if (isSingleUser && event.id == ConfirmationButtonId.OK.toString()) {
                    router.navigateBackWithArrow()
                }
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Обрабатывает события стора, требующие навигации или показа сообщений.
     */
    internal fun consume(label: AllUsersStore.Label) {
        // Error branches are checked in order. A blocked app opens the blocked screen, and a wrong
        // pin-code token is dropped. A network failure gets a small popup with a localized text,
        // and anything else shows its localizedMessage, which may be null.
        when (label) {
            AllUsersStore.Label.NavigateBack -> router.navigateBack()
            AllUsersStore.Label.NavigateBackWithArrow -> router.navigateBackWithArrow()
            AllUsersStore.Label.ShowAuthScreen -> router.showAuthInternal()
            is AllUsersStore.Label.Error -> when (val error = label.error) {
                is AppBlockedException -> router.showBlockedScreen(error.allowedApps, error.userDomain)
                // Ошибка неверного токена пин-кода не показывается.
                is WrongPinCodeTokenException -> Unit
                is NetworkException ->
                    router.showSmallErrorMessage(fragment.getString(R.string.auth_common_network_error))
                else -> router.showErrorMessage(error.localizedMessage)
            }
            AllUsersStore.Label.Enter -> router.enter()
            AllUsersStore.Label.HideProgress -> router.hideProgressDialog()
            AllUsersStore.Label.ShowProgress -> router.showProgressDialog()
            is AllUsersStore.Label.ShowLockScreen -> router.showLockScreen(label.userId)
            is AllUsersStore.Label.ShowEntryErrorDialog -> router.showEntryErrorDialog(label.isSingleUser)
        }
    }

    /**
     * Входящие события вью преобразуются в события стора.
     */
    internal fun toIntent(event: AllUsersView.Event): AllUsersStore.Intent =
        when (event) {
            // Only OnUserClicked carries data; the other events map to a fixed intent.
            AllUsersView.Event.OnAnotherUserClicked, AllUsersView.Event.OnLoginClicked -> AllUsersStore.Intent.OnAnotherUserClicked
            is AllUsersView.Event.OnUserClicked -> AllUsersStore.Intent.OnUserClicked(event.userData)
        }

    /**
     * Преобразует состояние стора в [AllUsersView.Model].
     */
    internal fun toModel(state: AllUsersStore.State): AllUsersView.Model =
        AllUsersView.Model(state.users)

}
