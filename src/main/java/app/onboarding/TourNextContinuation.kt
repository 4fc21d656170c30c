/*
 * Resumption frame for TourFragmentCreator.getNext: invokeSuspend records the result, flags the
 * label, and re-enters getNext with this object as its continuation. The file-level suppression
 * lets it extend the standard library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.gardetra.sbis.onboarding_tour.domain.TourFragmentCreator
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect

internal class TourNextContinuation(val creator: TourFragmentCreator, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    var savedEffect: BackgroundEffect? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption, while the lower bits keep the state number.
        label = label or Int.MIN_VALUE
        // Вызывает suspend-функцию, передавая этот объект как её продолжение.
        @Suppress("UNCHECKED_CAST")
        val call = creator::getNext as (Any?, Continuation<Any?>) -> Any?
        return call(null, this)
    }
}
