/*
 * Works as one function object whose branch is fixed by kind. Kind 0 logs a load failure, shows an
 * error stub built by the subscriber and returns an empty Observable. Any other kind shows a
 * loaded entity as a stub or as data and returns Unit.
 */
package app.plugins

import io.reactivex.Observable
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity
import ru.gardetra.sbis.list.base.domain.fetcher.EntityCreationSubscriber
import timber.log.Timber

internal class ListLoadHandler(
    private val view: View,
    private val subscriber: EntityCreationSubscriber,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                //this code will be called in case when we are unable to load data (something went wrong)
                Timber.d(IllegalStateException("Unable to load data for SbisList", input as Throwable?))
                view.showStub(
                    subscriber.createErrorEntity.invoke(view, subscriber.updateSubject),
                    subscriber.showStubsImmediate
                )
                return Observable.empty<ListScreenEntity>()
            }
            else -> {
                val entity = input as ListScreenEntity
                // Holding the entity's monitor keeps the stub/data checks and the matching view
                // call together. An entity that is neither a stub nor data is not shown.
                synchronized(entity) {
                    if (entity.isStub()) {
                        view.showStub(entity, subscriber.showStubsImmediate)
                    } else if (entity.isData()) {
                        view.showData(entity)
                    }
                }
            }
        }
        return Unit
    }

}
