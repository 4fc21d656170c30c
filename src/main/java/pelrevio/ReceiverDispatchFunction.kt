/*
 * Implements a one-argument callable reference that holds a bound receiver and sends each invoke
 * to one of many receiver methods, chosen by switchId. A constructor fixes switchId once. invoke
 * then casts the receiver and the argument to the types that branch expects and makes the call.
 * Some branches drop the call's result and return Unit, while others return it. If the receiver or
 * argument has the wrong type, the cast throws.
 */
package pelrevio

import androidx.appcompat.app.AlertDialog
import androidx.arch.core.util.Function
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.main.store.DefaultStore
import com.arkivanov.mvikotlin.rx.internal.BaseSubject
import com.arkivanov.mvikotlin.timetravel.server.TimeTravelServerImpl
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import java.io.IOException
import java.net.Socket
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.reactive.FlowSubscription
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.base_app_initializers.initializers.PostSyncActionInvoker
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.viewmodel.ComponentViewModelImpl
import ru.gardetra.sbis.design.navigation.view.widget.support.CalendarWidgetViewModelDelegateImpl
import ru.gardetra.sbis.design.toolbar.util.collapsingimage.CollapsingPersonViewShapedDrawer
import ru.gardetra.sbis.logging.settings.model.OptionVm
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel
import ru.gardetra.sbis.login.host.vms.HostVM
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStoreFactory
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStoreFactory
import ru.gardetra.sbis.login.screens.invite.reg.store.PelreVioStoreFactory
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStoreFactory
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStoreFactory

// Ссылка на функцию с одним аргументом: вызываемый у receiver метод выбирается по switchId

class ReceiverDispatchFunction : FunctionReferenceImpl, (Any?) -> Any? {

    /**
     * Selects the invoke branch. It is set only in a constructor and never changes afterwards.
     */
    val switchId: Int

    /**
     * Binds flowProcessing on FlowSubscription with arity 1 and flags 0, and pairs it with
     * switchId 21, so invoke calls that method on bound.
     */
    constructor(bound: Any?) : super(
        1,
        bound,
        FlowSubscription::class.java,
        "flowProcessing",
        "flowProcessing(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {
        this.switchId = 21
    }


    /**
     * This general form takes the reflective metadata and switchId separately, and nothing here
     * ties the name or owner to the branch that switchId selects.
     */
    constructor(arity: Int, bound: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, switchId: Int) : super(
        arity,
        bound,
        owner,
        name,
        signature,
        flags
    ) {
        this.switchId = switchId
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        // Any id outside 0 to 28, negative ones included, falls to the else branch; for example,
        // switchId 40 calls AccountTypeStoreFactory.create.
        return when (switchId) {
            // Factory branches return the created store to the caller, unlike the branches that
            // return Unit.
            0 -> (receiver as PelreVioStoreFactory).create(p1 as StateKeeper)
            1 -> (receiver as EntryStoreFactory).create(p1 as StateKeeper)
            // The intent is passed without a cast, because onIntent's type parameter is unknown
            // here.
            2 -> { (receiver as DefaultStore<*, *, *>).onIntent(p1); Unit }
            3 -> { (receiver as PostSyncActionInvoker).execute(p1 as CoroutineScope); Unit }
            4 -> { (receiver as ComponentViewModelImpl<*>).mapItems(p1 as DataChange); Unit }
            // uncheckedCast lets the event type be inferred from onEvent's parameter, and because
            // of type erasure no runtime check happens at this point.
            5 -> { (receiver as BaseSubject<*, *>).onEvent(p1.uncheckedCast()); Unit }
            6 -> { (receiver as HostVM).parsePendingDynamicLinkData(p1 as PendingDynamicLinkData); Unit }
            // A null argument is accepted here, as the Throwable? cast allows it.
            7 -> { (receiver as JobNode).invoke(p1 as Throwable?); Unit }
            // Branches 8 to 11 are identical: apply gets a nullable Int, and its result is cast to
            // String?, so a non-null result that is not a String throws.
            8 -> (receiver as Function<Int?, Any?>).apply(p1 as Int?) as String?
            9 -> (receiver as Function<Int?, Any?>).apply(p1 as Int?) as String?
            10 -> (receiver as Function<Int?, Any?>).apply(p1 as Int?) as String?
            11 -> (receiver as Function<Int?, Any?>).apply(p1 as Int?) as String?
            12 -> (receiver as CollapsingPersonViewShapedDrawer).getTranslationX((p1 as Number).toFloat())
            // Branches 12 to 14 accept any Number and convert it to Float, so Int 2 becomes 2.0f,
            // and the Float they compute is returned.
            13 -> (receiver as CollapsingPersonViewShapedDrawer).getTranslationY((p1 as Number).toFloat())
            14 -> (receiver as CollapsingPersonViewShapedDrawer).getScale((p1 as Number).toFloat())
            15 -> { (receiver as TimeTravelServerImpl<*>).onClientConnected(p1 as Socket); Unit }
            16 -> { (receiver as TimeTravelServerImpl<*>).onError(p1 as IOException); Unit }
            17 -> { (receiver as Automate).recipientChanged(p1 as String); Unit }
            18 -> { (receiver as AlertDialog).setMessage(p1 as CharSequence); Unit }
            19 -> (receiver as InputStoreFactory).create(p1 as StateKeeper)
            20 -> (receiver as AllUsersStoreFactory).create(p1 as StateKeeper)
            // This is the target of the single-argument constructor; the continuation is passed in
            // and flowProcessing's result is returned unchanged.
            21 -> (receiver as FlowSubscription).flowProcessing(p1 as Continuation<*>)
            22 -> { (receiver as LogSettingsViewModel).onOptionClick(p1 as OptionVm); Unit }
            // Ids 23 and 24 share one call, and p1 is passed without a cast.
            23, 24 -> { (receiver as CalendarWidgetViewModelDelegateImpl).updateVisibility(p1); Unit }
            // Branches 25 to 27 need a non-null Boolean argument, so null fails the cast.
            25 -> { (receiver as LogSettingsViewModel).onChangeWifiUpload(p1 as Boolean); Unit }
            26 -> { (receiver as LogSettingsViewModel).onChangeLogQueryPlan(p1 as Boolean); Unit }
            27 -> { (receiver as LogSettingsViewModel).onChangeLogcatPrint(p1 as Boolean); Unit }
            28 -> (receiver as MainLockStoreFactory).create(p1 as StateKeeper)
            else -> (receiver as AccountTypeStoreFactory).create(p1 as StateKeeper)
        }
    }
}

// Приведение к ожидаемому в месте вызова типу события
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
