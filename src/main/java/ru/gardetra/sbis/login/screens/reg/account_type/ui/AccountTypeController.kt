/*
 * Connects the account type screen's view, store and router for one fragment. The store comes from
 * provideStore. The init block attaches the router's navigator and, at each view lifecycle's
 * ON_CREATE, builds a view and binds three flows: view events go through toIntent into the store,
 * store states go through toModel into the view, and store labels go into consume, which calls the
 * router. Each binding lasts from create to destroy of its own view lifecycle.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import app.login.registration.AccountTypeSelectAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStoreFactory
import ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountGroupTitleVm
import ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountTypeVm
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/** Контроллер для [AccountTypeView], связывающий представление, стор и роутер экрана. */
internal class AccountTypeController @AssistedInject constructor(
    @Assisted private val fragment: AccountTypeFragment,
    @Assisted viewFactory: (View) -> AccountTypeView,
    storeFactory: AccountTypeStoreFactory,
    private val router: AccountTypeRouter
) {

    private companion object {
        const val MARGIN_DP = 0
    }

    /**
     * Obtained through provideStore, keyed by the store class and built with storeFactory::create;
     * init and every binding use this one instance.
     */
    internal val store: AccountTypeStore =
        fragment.provideStore(AccountTypeStore::class, storeFactory::create)

    init {
        // Attached before any binding exists, so labels consumed later already have a navigator to
        // route through.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Для каждого жизненного цикла view фрагмента заново связываем view со стором.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner: LifecycleOwner? ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // A fresh observer is added for each view lifecycle: ON_CREATE sets up the binding
                // and ON_DESTROY detaches the observer.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // Wraps the fragment's current root view, so every recreated view gets its
                        // own AccountTypeView.
                        val view = viewFactory(fragment.requireView())
                        // In CREATE_DESTROY mode these connections start at create and stop at
                        // destroy of this view lifecycle, so a recreated view never keeps flows
                        // bound to an old view.
                        bind {
                            view.events.map { toIntent(it) } bindTo store
                            store.states.map { toModel(it) } bindTo view
                            store.labels bindTo { consume(it) }
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing itself stops a finished view lifecycle from keeping this
                        // observer.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /** Обработать [AccountTypeStore.Label]. */
    internal fun consume(label: AccountTypeStore.Label): Unit = when (label) {
        // Each label triggers exactly one router call. The error text uses localizedMessage and
        // falls back to message, which may still be null.
        AccountTypeStore.Label.NavigateBack -> router.navigateBack()
        is AccountTypeStore.Label.Error -> router.showErrorDialog(label.error.localizedMessage ?: label.error.message)
        is AccountTypeStore.Label.IsInProcess -> {
            // A true value followed by false, as the physic selection publishes, shows and then
            // hides the progress dialog.
            if (label.value) {
                router.showProgressDialog()
            } else {
                router.hideProgressDialog()
            }
        }
    }

    /** Смаппить [AccountTypeView.Event] на [AccountTypeStore.Intent]. */
    internal fun toIntent(event: AccountTypeView.Event): AccountTypeStore.Intent = when (event) {
        // The back button, the only view event, maps to the NavigateBack intent.
        AccountTypeView.Event.OnClickBackButton -> AccountTypeStore.Intent.NavigateBack
    }

    /** Сконвертировать [AccountTypeStore.State.types] в [AccountTypeView.Model]. */
    internal fun toModel(state: AccountTypeStore.State): AccountTypeView.Model {
        // Flattens the sections into one list. For example, a titled section with two types
        // followed by an untitled section with one type gives header, type, type, type: four
        // items.
        val flatten = state.types.flatMap { accountTypeSection ->
            val context = fragment.requireContext()
            // A section without a title yields null here, and listOfNotNull below drops it, so no
            // header is shown.
            val sectionHeader = accountTypeSection.title?.let { title ->
                BindingItem(
                    data = AccountGroupTitleVm(title.getString(context)),
                    layoutId = R.layout.auth_reg_type_title,
                    options = Options(hasPressedState = true)
                )
            }
            // Each item's click is an AccountTypeSelectAction built from this controller and that
            // account type.
            val sectionItems = accountTypeSection.subList.map { accountType ->
                BindingItem(
                    data = AccountTypeVm(
                        icon = accountType.icon,
                        title = accountType.title.getString(context)
                    ),
                    layoutId = R.layout.auth_reg_type_item,
                    options = Options(
                        onClick = AccountTypeSelectAction(this, accountType),
                        hasPressedState = true
                    )
                )
            }
            listOfNotNull<BindingItem<*>>(sectionHeader).plus(sectionItems)
        }
        // The whole flattened list goes into a single Plain section. Its options come from the
        // lazily created sectionOptions, so every model reuses the same instance.
        return AccountTypeView.Model(data = Plain(
            flatten,
            options = sectionOptions.value
        ))
    }

    /** Настройки секции списка типов аккаунтов. */
    private val sectionOptions: Lazy<SectionOptions> = lazy { SectionOptions() }
}
