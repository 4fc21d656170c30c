/*
 * Implements Callable by switching on kind and running one operation on the untyped target. The
 * operations include calling a provider, blocking on RxJava or Play services tasks, reading
 * configuration, rebuilding a paginator's collection, and wrapping view-model items in SetItems.
 * Several branches block the calling thread. All casts are unchecked, so target must match kind.
 */
package app.tasks

import androidx.work.impl.utils.IdGenerator
import app.ui.dispatch.DispatchLambda
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import java.io.IOException
import java.util.concurrent.Callable
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.auth_settings.switch_account.data.AccountRepository
import ru.gardetra.sbis.auth_social.web.esia.EsiaRepository
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.CollectionPaginator
import ru.gardetra.sbis.crud3.domain.Direction
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.crud3.view.viewmodel.CollectionViewModelImpl
import ru.gardetra.sbis.crud3.view.viewmodel.ComponentViewModelImpl
import ru.gardetra.sbis.pin_code.PinCodeViewModel

// Shared callable body; [kind] selects the task run on [target].
class TaskCallable(val target: Any?, val kind: Int) : Callable<Any?> {
    /**
     * Wrapping a bare function always gives kind 3.
     */
    constructor(function: Function0<*>) : this(function, 3)

    @Throws(IOException::class, InterruptedException::class, SbisException::class)
    override fun call(): Any? {
        // Any kind above 14 falls to the last branch, which expects a ComponentViewModelImpl.
        return when (kind) {
            0 -> {
                (target as DependencyProvider<*>).get()
            }
            1 -> {
                (target as AccountRepository).getAccountList().blockingGet()
            }
            2 -> {
                // Only the size is used, so a 5-element collection yields an empty ArrayList with
                // capacity 5.
                ArrayList<Any?>((target as Collection<*>).size)
            }
            3 -> {
                (target as Function0<*>).invoke()
                // The function's own return value is discarded.
                Unit
            }
            4 -> {
                (target as PinCodeViewModel).feature!!.repository.onRetry()
                Unit
            }
            5 -> {
                (target as IdGenerator).nextAlarmManagerId()
            }
            6 -> {
                (target as EsiaRepository).getEsiaUrl().blockingGet()
            }
            7 -> {
                (target as DispatchLambda).invoke()
            }
            8 -> {
                // Returns target unchanged, so the callable yields a value already prepared.
                target
            }
            9 -> {
                (target as CrashlyticsCore).didCrashOnPreviousExecution()
            }
            10 -> {
                // Tasks.await blocks until deletion finishes, wraps a failure in
                // ExecutionException and throws IllegalStateException on the main thread.
                Tasks.await((target as FirebaseInstallations).delete())
            }
            11 -> {
                (target as RemoteConfigComponent).default
            }
            12 -> {
                (target as ConfigStorageClient).read()
            }
            13 -> {
                target as CollectionPaginator<*>
                // Direction is set before the collection is created.
                target.direction = Direction.NEXT
                // The collection starts from a pagination anchor built from anchorId and
                // directionType.
                target.collection = target.wrapper.createCollection(target.filter, target.wrapper.createPaginationAnchor(target.anchorId, target.directionType))
                // The old observer is cancelled before it is replaced, so it does not keep
                // receiving callbacks.
                target.observer?.let { target.wrapper.cancel(it) }
                val observer = target.wrapper.createCollectionObserver(target.observerCallback)
                target.observer = observer
                // The new observer is attached only after it is stored on the paginator.
                target.wrapper.setObserver(observer, target.collection!!)
                Unit
            }
            14 -> {
                // All items currently in the store are wrapped in one SetItems change.
                SetItems((target as CollectionViewModelImpl<*>).itemStore.getAllItems())
            }
            else -> {
                // The component view model's items property is wrapped directly.
                SetItems((target as ComponentViewModelImpl<*, *, *>).items)
            }
        }
    }
}
