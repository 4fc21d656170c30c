/*
 * Binds the translation quality view to its store for the lifecycle it observes. On ON_CREATE it
 * builds the view from the fragment's root view and sets up two bindings: store states, mapped to
 * view models by the controller, go to the view, and view events, mapped to intents, go to the
 * store. On ON_DESTROY it removes itself from that lifecycle.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Биндер обозреватель для связи вью и стора.
 * Для работы с жизненным циклом используется [LifecycleEventObserver].
 */
internal class TranslationQualityBinderObserver(
    private val viewFactory: (View) -> TranslationQualityView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: TranslationQualityController
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws if the fragment has no view at this point, so this depends on
                // ON_CREATE arriving once the view exists.
                val view = viewFactory(fragment.requireView())
                bind {
                    TranslationQualityModelFlow(controller.store.states, controller) bindTo view
                    TranslationQualityIntentFlow(view.events, controller) bindTo controller.store
                }.attachTo(source.lifecycle, mode)
            }
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
