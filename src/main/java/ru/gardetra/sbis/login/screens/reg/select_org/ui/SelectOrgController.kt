/*
 * Connects the organization-selection screen to its MVI store. The controller gets the store
 * through the fragment and attaches the router's navigator. Each time the fragment's view
 * lifecycle is created, it binds the search input, the container's hide action, the store's states
 * and the store's labels. States become a list-plus-stub model that the view renders. Labels
 * become router calls that either show an error or return the chosen organization. All bindings
 * live only as long as that view lifecycle, so they are rebuilt with every new view.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.ui

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import app.selectorg.ClearSearchCoroutine
import app.selectorg.DefaultOptionsFactory
import app.selectorg.OrgSelectedDispatch
import app.selectorg.QueryChangedCoroutine
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStoreFactory
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

internal class SelectOrgController @AssistedInject constructor(
    @Assisted private val fragment: SelectOrgFragment,
    @Assisted private val viewFactory: (View) -> SelectOrgView,
    storeFactory: SelectOrgStoreFactory,
    private val router: SelectOrgRouter,
) {

    /**
     * Created through the fragment's provideStore with the factory's create function, so the store
     * exists as soon as the controller does, before any view.
     */
    internal val store: SelectOrgStore = fragment.provideStore(storeFactory::create)

    /**
     * Lazy, so the list options are built once, on the first model mapping, and then shared by
     * every later Plain list.
     */
    private val listOptions = lazy(DefaultOptionsFactory)

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Every new view lifecycle owner gets its own observer. A null owner is skipped by the
        // safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner ->
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            val view = viewFactory(fragment.requireView())
                            // CREATE_DESTROY starts this binder on the current ON_CREATE and stops
                            // it on the matching ON_DESTROY.
                            bind {
                                // The non-null assertion makes view creation fail if the layout
                                // lacks the auth_search input.
                                setupSearch(fragment.requireView().findViewById<SearchInput>(R.id.auth_search)!!)
                                // containerAs may return null, and then no hide action is
                                // installed.
                                setupHideAction(
                                    ContentFragmentUtils.containerAs(fragment, ContainerMovableDelegate::class.java)
                                )
                                store.states.map { state ->
                                    state.toModel()
                                }.bindTo(view)
                                store.labels.bindTo { consume(it) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Removing itself on destroy stops the observer from outliving the
                            // view lifecycle it was added to.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    private fun SelectOrgStore.State.toModel(): SelectOrgView.Model {
        // The stub is chosen in order. A null lastQuery gives the search-prompt stub. A non-empty
        // query with no organizations gives the no-results stub. Any other case gives null. For
        // example, "abc" with zero organizations gives NO_FILTER_RESULTS, and "abc" with two
        // organizations gives null.
        return SelectOrgView.Model(
            organizations = organizations.map { org ->
                BindingItem(
                    data = org,
                    layoutId = R.layout.auth_organization_item,
                    options = Options(
                        onClick = OrgSelectedDispatch(this@SelectOrgController, org),
                    )
                )
            }.let { items ->
                Plain(
                    items = items,
                    options = listOptions.value
                )
            },
            stub = organizations.takeIf { lastQuery == null }?.let {
                StubViewCase.AUTH_SOCIAL.getContent(
                    title = R.string.auth_reg_search_ur_company
                )
            } ?: organizations.takeIf { lastQuery?.isNotEmpty() == true && it.isEmpty() }?.let {
                StubViewCase.NO_FILTER_RESULTS.content
            }
        )
    }

    internal fun consume(label: SelectOrgStore.Label) {
        // Error labels show their user message through the router. OnOrgSelected labels pass the
        // organization to the router as the screen's result.
        when (label) {
            is SelectOrgStore.Label.Error -> {
                router.showError(label.error.errorUserMessage)
            }
            is SelectOrgStore.Label.OnOrgSelected -> {
                router.organisationSelected(label.org)
            }
        }
    }

    private fun setupHideAction(containerHelper: ContainerMovableDelegate?) {
        // Back navigation from the container calls finish, which pops the parent fragment
        // manager's back stack.
        containerHelper?.setPopBackStack { router.finish() }
    }

    private fun setupSearch(searchView: SearchInput): Job {
        // The hint is auth_reg_search_org formatted with the auth_reg_billing_inn string as its
        // argument.
        searchView.setSearchHint(
            fragment.getString(
                R.string.auth_reg_search_org,
                fragment.getString(R.string.auth_reg_billing_inn)
            )
        )

        return searchView.searchQueryChangedObservable()
            .asFlow()
            .onEach(QueryChangedCoroutine(this))
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            .let {
                // Both collectors run in the view lifecycle scope, but only the cancel-search job
                // is returned.
                searchView
                    .cancelSearchObservable()
                    .asFlow()
                    .onEach(ClearSearchCoroutine(searchView))
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
    }
}
