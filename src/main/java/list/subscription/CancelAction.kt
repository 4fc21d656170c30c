/*
 * Adapts several resource kinds to one Cancellable: each factory returns a lambda that captures
 * its argument and, on cancel, closes data sources, clears a holder, detaches an observer from a
 * collection, or disables a subscription.
 */
package list.subscription

import com.facebook.datasource.DataSource
import io.reactivex.functions.Cancellable
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.list.base.data.ObservableCollectionRepository
import ru.gardetra.sbis.list.base.data.utils.SubscriptionHolder
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Предоставляет фабричные методы для создания действий отмены, в зависимости от переданных данных.
 */
fun interface CancelAction : Cancellable {

    companion object {

        fun from(dataSources: ArrayList<DataSource<*>?>): CancelAction =
            CancelAction {
                for (source in dataSources) {
                    // Null entries are skipped, and entries added to the list after creation are
                    // also closed.
                    source?.close()
                }
            }

        fun from(subscriptionHolder: SubscriptionHolder): CancelAction = CancelAction { subscriptionHolder.clear() }

        fun from(repository: ObservableCollectionRepository): CancelAction =
            CancelAction { repository.collectionObserver.removeObserver(repository.collection) }

        fun from(subscription: Subscription?): CancelAction {
            val ref = Ref.ObjectRef<Subscription?>().apply { element = subscription }
            return CancelAction {
                ref.element?.disable()
                // Clearing the reference makes a second cancel do nothing and releases the
                // subscription.
                ref.element = null
            }
        }
    }
}
