/*
 * Turns a load failure into the default error stub entity, whose update action is run from the
 * error view.
 */
package ru.gardetra.sbis.list.base.domain.fetcher

import io.reactivex.subjects.Subject
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.stub.UnknownErrorEntity

/**
 * Лямбда, создающая [сущность ошибки данных по умолчанию][UnknownErrorEntity].
 *
 * @see EntityCreationSubscriber
 *
 */
internal class CreateErrorEntity : (View<*>, Subject<Unit>) -> UnknownErrorEntity {
    override fun invoke(view: View<*>, updateSubject: Subject<Unit>): UnknownErrorEntity {
        // The action calls showRefresh first and then emits Unit on updateSubject, which restarts
        // fetching in EntityCreationSubscriber.
        return UnknownErrorEntity { view.showRefresh(); updateSubject.onNext(Unit) }
    }
}
