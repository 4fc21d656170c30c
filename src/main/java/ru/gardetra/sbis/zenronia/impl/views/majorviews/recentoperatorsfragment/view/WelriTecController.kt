/*
 * Connects the fragment's view to an MVIKotlin store. The store is built lazily through
 * provideStore with the injected service, so the injection in init must run before store is first
 * read. init watches the fragment's view lifecycle owners and adds an observer to each one. On
 * that lifecycle's ON_CREATE, the observer builds the view with viewFactory and binds store
 * states, mapped by toModel, to the view. It also registers a destroy hook that sends
 * ClearAcceptorConnectionListIntent. On ON_DESTROY the observer removes itself.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.view

import ru.gardetra.sbis.mvi_extension.provideStore
import com.arkivanov.mvikotlin.core.store.Store

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store.WelriTecStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store.WelriTecStoreFactory

/**
 * Контроллер фрагмента
 *
 * @property fragment фрагмент
 */
internal class WelriTecController(
    internal val fragment: WelriTecFragment,
    viewFactory: View.() -> WelriTecView,
    private val storeFactory: WelriTecStoreFactory
) {

    /**
     * lazy delays storeFactory.create until the first bind, and by then adminService has been set
     * in init.
     */
    internal val store by lazy { fragment.provideStore(Store::class) { storeFactory.create(it, adminService) } }

    @Inject
    internal lateinit var adminService: ZenroNiaService

    init {
        // This must come before any read of store, because store creation passes adminService.
        ZenroNiaPlugin.component.inject(this)

        // The binding starts when the view lifecycle is created and stops when it is destroyed.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // This fires for each new view lifecycle owner and for null once the view is gone; the
        // safe calls skip null.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(
                object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> {
                                // The fragment's view already exists when its view lifecycle
                                // reports ON_CREATE, so requireView does not throw here.
                                val view = fragment.requireView().viewFactory()
                                fragment.viewLifecycleOwner.lifecycle.addObserver(
                                    object : DefaultLifecycleObserver {
                                        override fun onDestroy(owner: LifecycleOwner) {
                                            // This intent is sent on every view destruction, so it
                                            // runs again each time the view is recreated.
                                            store.accept(WelriTecStore.Intent.ClearAcceptorConnectionListIntent)
                                        }
                                    }
                                )
                                bind {
                                    // The view receives only the operator list that toModel copies
                                    // out of each state.
                                    store.states.map { it.toModel() } bindTo view
                                }.attachTo(source.lifecycle, mode)
                            }

                            // The observer removes itself so that a destroyed view lifecycle stops
                            // delivering events to it.
                            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)

                            else -> {
                                // ничего не делаем
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Преобразовать состояние стора в модель для отрисовки
     */
    internal fun WelriTecStore.WelriTecState.toModel() =
        WelriTecView.WelriTecModel(
            listWelriTec = welriTecList
        )

}
