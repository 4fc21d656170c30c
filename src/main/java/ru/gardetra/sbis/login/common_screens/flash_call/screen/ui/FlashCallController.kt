/*
 * Connects the flash-call screen's view to its MVI store. View events become store intents, store
 * states become view models showing a minutes:seconds countdown, and store labels become router
 * calls. The store is obtained through the fragment using the fragment's wait time. The router
 * gets a lifecycle-bound navigator whose buffered state is kept under a fixed key. Binding follows
 * the fragment's create–destroy lifecycle, and the call request goes straight to the router
 * without reaching the store.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.text.DecimalFormat
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.login.common_screens.R
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStoreFactory
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

internal class FlashCallController @AssistedInject constructor(
    @Assisted internal val fragment: FlashCallFragment,
    @Assisted private val viewFactory: (View) -> FlashCallView,
    internal val storeFactory: FlashCallStoreFactory,
    internal val router: FlashCallRouter
) {

    /**
     * The "00" pattern pads each part to two digits, so 5 is formatted as "05".
     */
    private val decimalFormat by lazy { DecimalFormat(TIME_PATTERN) }
    /**
     * Kotlin runs initializers in declaration order, so the store is set before the init block
     * below binds to it.
     */
    internal val store: FlashCallStore = fragment.provideStore { storeFactory.create(it, fragment.waitTime) }

    init {
        // The navigator is attached before binding, so the router already has one when the first
        // label reaches consume.
        router.attachNavigator(
            WeakLifecycleNavigator(fragment, BufferStatePolicy.ViewModel(ROUTER_STATE_KEY, fragment))
        )
        bindViewToStore()
    }

    /**
     * Связывает события и модель представления с состоянием, намерениями и метками хранилища.
     */
    private fun bindViewToStore() {
        // Bindings start when the view is created and stop when it is destroyed.
        fragment.attachBinder(viewFactory, BinderLifecycleMode.CREATE_DESTROY) { view ->
            bind {
                // A null from eventToIntent means the event was already handled, so nothing is
                // sent to the store.
                view.events.map(::eventToIntent) bindTo { intent -> intent?.let(store::accept) }
                store.states.map(::stateToModel) bindTo view
                store.labels bindTo { consume(it) }
            }
        }
    }

    internal fun consume(label: FlashCallStore.Label) = when (label) {
        is FlashCallStore.Label.ErrorMessage -> router.showError(label.message)
        is FlashCallStore.Label.WayChanged -> router.switchToLegacyWay()
    }

    /**
     * AskToCall is handled directly by the router and yields null, so only SwitchToLegacyWay
     * produces a store intent.
     */
    internal fun eventToIntent(event: FlashCallView.Event): FlashCallStore.Intent? = when (event) {
        is FlashCallView.Event.SwitchToLegacyWay -> FlashCallStore.Intent.SwitchToLegacyWay
        is FlashCallView.Event.AskToCall -> {
            router.askToCall(event.phone)
            null
        }
    }

    internal fun stateToModel(state: FlashCallStore.State): FlashCallView.Model {
        val secondsToEnd = state.secondsToEnd
        // For example, 125 seconds gives "02" and "05". Zero or negative seconds give an empty
        // time string.
        val time = if (secondsToEnd > TIME_IS_OVER) {
            fragment.getString(
                R.string.auth_common_screens_min_sec,
                decimalFormat.format(secondsToEnd / ONE_MINUTE),
                decimalFormat.format(secondsToEnd % ONE_MINUTE)
            )
        } else {
            ""
        }
        return FlashCallView.Model(time)
    }

    companion object {
        /**
         * Общее количество секунд в минуте.
         */
        private const val ONE_MINUTE: Int = 60

        /**
         * Паттерн преобразования количества секунд.
         */
        private const val TIME_PATTERN = "00"
        /**
         * Значение, соответствует окончанию времени ожидания.
         */
        private const val TIME_IS_OVER: Int = 0

        /**
         * Ключ сохранения состояния роутера.
         */
        private const val ROUTER_STATE_KEY = "FlashCallsRouter"
    }
}
