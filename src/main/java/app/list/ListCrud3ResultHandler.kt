/*
 * Passes a list load Result to the interactor's showState, first adjusting the screen entity's
 * page according to a mode fixed at construction.
 */
package app.list

import ru.gardetra.sbis.list.base.crud3.data.Result
import ru.gardetra.sbis.list.base.crud3.domain.ListCrud3InteractorImpl
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity

class ListCrud3ResultHandler(private val entity: ListScreenEntity,
                             interactor: ListCrud3InteractorImpl,
                             private val view: View,
                             private val mode: Int
) : (Result) -> Unit {

    private val interactor: ListCrud3InteractorImpl

    /**
     * Takes the arguments in a different order and uses mode 0, which shows the result without
     * touching the page.
     */
    constructor(interactor: ListCrud3InteractorImpl,
                entity: ListScreenEntity,
                view: View) : this(entity, interactor, view, mode = 0)

    init {
        this.interactor = interactor
    }

    override fun invoke(response: Result) {
        // Mode 1 increments the page before showing, and any other value, negatives included,
        // decrements it first; for example, mode 2 calls decreasePage and then showState.
        when(mode) {
            0 -> interactor.showState(response, entity, view)
            1 -> {
                entity.increasePage()
                interactor.showState(response, entity, view)
            }
            else -> {
                entity.decreasePage()
                interactor.showState(response, entity, view)
            }
        }
    }
}
