package ru.gardetra.sbis.login.screens.invite.reg.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.host.vms.InviteProcedure
import ru.gardetra.sbis.login.screens.invite.data.InviteParams

/**
 * Определяет поведение [Store], в том числе обработку полученных интентов.
 * - [Initialize] - не требует никаких действий.
 * - [Intent] - выполняет суспендабельные задачи, например сетевые запросы, или вызывает методы других менеджеров.
 * Для отправки сообщений, составляющих новое состояние, есть метод [dispatch],
 * а для отправки событий наружу - метод [publish].
 *
 */
internal class Executor @Inject constructor(
    internal val procedure: InviteProcedure,
    internal val validator: Validator,
    internal val dispatchers: DispatcherProvider,
    internal val params: InviteParams
) : CoroutineExecutor<PelreVioStore.Intent, Initialize, PelreVioStore.State, Msg, PelreVioStore.Label>() {

    /**
     * The bootstrap action needs no work.
     */
    override fun executeAction(action: Initialize, getState: () -> PelreVioStore.State) = Unit

    override fun executeIntent(intent: PelreVioStore.Intent, getState: () -> PelreVioStore.State) {
        when (intent) {
            is PelreVioStore.Intent.OnContinueClicked -> runInScope(PhoneSubmit(getState, this)::invoke)

            is PelreVioStore.Intent.OnPhoneChanged -> dispatch(Msg.PhoneChanged(intent.phone))

            PelreVioStore.Intent.AgreementGiven -> runInScope(StartPhoneValidation(getState, this)::invoke)
            PelreVioStore.Intent.OnAlreadyExistConfirmed -> runInScope(AlreadyExistConfirm(this)::invoke)
            // Only publishes a label; the state is left unchanged.
            PelreVioStore.Intent.NavigateBack -> publish(PelreVioStore.Label.NavigateBack)
        }
    }

    /**
     * Each call starts its own coroutine in the executor scope. Earlier ones are not cancelled, so
     * several can run at once until the scope ends.
     */
    internal fun runInScope(function: suspend () -> Unit) {
        scope.launch { function() }
    }
}
