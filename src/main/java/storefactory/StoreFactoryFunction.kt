package storefactory

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationFragment

/**
 * Создаёт стор экрана по его [StateKeeper], вариант выбирается по [kind]
 * (5: стор трансляции из фабрики [TranslationFragment]).
 */
internal class StoreFactoryFunction(private val self: Any, private val kind: Int) : (StateKeeper) -> Store<*, *, *> {

    override fun invoke(stateKeeper: StateKeeper): Store<*, *, *> =
        when (kind) {
            5 -> (self as TranslationFragment).storeFactory.create(stateKeeper).create()
            else -> throw IllegalArgumentException("No store for kind $kind")
        }
}
