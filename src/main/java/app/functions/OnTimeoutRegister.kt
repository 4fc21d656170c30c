/*
 * Registers a timeout clause of a select: for non-positive times the clause is chosen at once,
 * otherwise a runnable is scheduled on the context's Delay and cancelled if the select finishes
 * first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.`OnTimeout$register$$inlined$Runnable$1`
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

/**
 * Ссылка на функцию `register`: при неположительном таймауте клауза выбирается сразу,
 * иначе выбор планируется по истечении таймаута.
 */
internal object OnTimeoutRegister : kotlin.jvm.functions.Function3<LongValue, SelectInstance<*>, Any?, Unit>, FunctionReferenceImpl(3, LongValue::class.java, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0) {
    override fun invoke(time: LongValue, select: SelectInstance<*>, param: Any?) {
        val timeMillis = time.value
        // Example: 0 or -5 ms selects during registration with Unit and schedules nothing.
        if (timeMillis <= 0) return select.selectInRegistrationPhase(Unit)
        val timeoutRunnable = `OnTimeout$register$$inlined$Runnable$1`(select, time)
        // Requires a SelectImplementation; any other SelectInstance fails this cast.
        val select1 = select as SelectImplementation<*>
        val context: CoroutineContext = select1.context
        // Disposing the returned handle on completion removes the pending timer.
        select1.disposeOnCompletion(context.delay.invokeOnTimeout(timeMillis, timeoutRunnable, context))
    }
}
