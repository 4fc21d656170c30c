/*
 * Gives the ViewModel provider a ListScreenVMImpl built from the interactor, entity, plain list VM
 * and serial disposable held by the factory.
 */
package ru.gardetra.sbis.list.base.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity

/**
 * Фабрика создания [ListScreenVM].
 *
 * @param interactor   интерактор списка.
 * @param entity       сущность списка.
 *
 */
class ListScreenVMFactory<ENTITY: ListScreenEntity>
/**
 * The default PlainListVM and SerialDisposable are created once per factory, so every ViewModel it
 * creates shares them.
 */
constructor(
        private val interactor: ListInteractor<ENTITY>,
        private val entity: ENTITY,
        private val plainListVM: PlainListVM<ENTITY> = PlainListVM(),
        private val disposable: SerialDisposable = SerialDisposable()
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked: a ListScreenVMImpl is returned whatever modelClass asks for.
        return ListScreenVMImpl(interactor, entity, plainListVM, disposable) as T
    }

}
