package ru.gardetra.sbis.login.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.subjects.Subject

import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent

/**
 * Publishes MAIN or OTHER to the subject whenever the host's child back stack changes.
 */
class NavigationController(
    private val hostFragment: HostFragment,
    private val eventSubject: Subject<NavigationEvent>
) {
    /**
     * Подписывается на изменения бэк стека дочерних фрагментов
     * и публикует событие навигации с текущим экраном.
     */
    fun initialize() {
        // An observer added after creation still gets ON_CREATE, since lifecycle observers are
        // brought up to the current state.
        hostFragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun register() {
                val childFragmentManager = hostFragment.childFragmentManager
                childFragmentManager.addOnBackStackChangedListener {
                    // Emitted only on back stack changes, never initially: 0 or 1 entries give
                    // MAIN, 2 or more give OTHER.
                    eventSubject.onNext(getEvent(childFragmentManager.backStackEntryCount))
                }
            }
        })
    }

    /**
     * Главный экран, если в бэк стеке не больше одного фрагмента.
     */
    private fun getEvent(backStackCount: Int): NavigationEvent =
        NavigationEvent(if (backStackCount > 1) NavigationEvent.Screen.OTHER else NavigationEvent.Screen.MAIN)

}
