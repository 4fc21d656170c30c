/*
 * Creates one store and attaches the router to a navigator built from the fragment. It then
 * watches the fragment's view lifecycle owners. For each new owner it builds a view over the
 * fragment's view and a binder that runs from that view's ON_CREATE to ON_DESTROY. Labels coming
 * back through consume are shown as error dialogs by the router.
 */
package ru.gardetra.sbis.login.screens.invite.sign.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStore
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

internal class InviteSignController @AssistedInject constructor(
    @Assisted fragment: InviteSignFragment,
    @Assisted viewFactory: (View) -> InviteSignView,
    storeFactory: InviteSignStoreFactory,
    private val router: InviteSignRouter
) {

    /**
     * Created once per controller, so every binder built for later views drives this same store
     * instance.
     */
    val store = storeFactory.create()

    init {
        router.apply {
            attachNavigator(WeakLifecycleNavigator(fragment))
        }
        // Биндер создаётся и привязывается заново для каждого жизненного цикла view фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object: LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // This runs on the view lifecycle's ON_CREATE, which comes only after the
                        // fragment has created its view, so requireView has a view to return.
                        val view = viewFactory(fragment.requireView())
                        bind(builder = InviteSignBindings(view, this@InviteSignController)).attachTo(
                            source.lifecycle,
                            BinderLifecycleMode.CREATE_DESTROY
                        )
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Each view lifecycle gets its own observer, so the one for a destroyed
                        // view is removed here. The next view arrives with a new owner through the
                        // LiveData.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * The when is used as an expression, so it must cover every Label. A new label type therefore
     * needs its own branch here.
     */
    internal fun consume(label: InviteSignStore.Label) = when (label) {
        is InviteSignStore.Label.Error -> router.showErrorDialog(label.error.errorUserMessage)
    }

}
