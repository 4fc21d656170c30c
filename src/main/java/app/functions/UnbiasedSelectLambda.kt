/*
 * Runs an unbiased builder's doSelect inside a coroutine scope and resumes h undispatched with its
 * result, or with the error it threw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.selects.UnbiasedSelectBuilderImpl
import kotlinx.coroutines.selects.resumeUndispatched
import kotlinx.coroutines.selects.resumeUndispatchedWithException

internal class ClauseUnbiasedSelectBuilderLambda<R>(val select: UnbiasedSelectBuilderImpl<R>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            select.doSelect()
        } catch (e: Throwable) {
            select.h.resumeUndispatchedWithException(e)
            // Returning here keeps h from also being resumed with a result.
            return
        }
        select.h.resumeUndispatched(result)
    }
}
