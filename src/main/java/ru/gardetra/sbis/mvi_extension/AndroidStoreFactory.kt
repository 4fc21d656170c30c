package ru.gardetra.sbis.mvi_extension

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.mvi_extension.internal.AndroidStore

/**
 * Фабрика сторов, которые сохраняют Label до подписки UI и работают с подписчиками на главном потоке.
 */
class AndroidStoreFactory(
    private val delegate: StoreFactory,
    private val labelBufferStrategy: LabelBufferStrategy = LabelBufferStrategy.BeforeInit
) : StoreFactory {

    override fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
        name: String?,
        autoInit: Boolean,
        initialState: State,
        bootstrapper: Bootstrapper<Action>?,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>
    ): Store<Intent, State, Label> {
        // The delegate is created without init so that the label buffer subscribes before the
        // bootstrapper can publish anything.
        val store = AndroidStore(
            delegate.create(name, false, initialState, bootstrapper, executorFactory, reducer),
            labelBufferStrategy
        )
        if (autoInit) {
            store.init()
        }
        return store
    }

    companion object {
        /** Фабрика поверх [DefaultStoreFactory]. */
        @JvmStatic
        fun default(): StoreFactory = AndroidStoreFactory(DefaultStoreFactory())
    }
}
