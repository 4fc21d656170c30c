/*
 * Runs doSelect for a builder inside a coroutine scope and hands its outcome to g undispatched,
 * either as a result or as the thrown error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.selects.SelectBuilderImpl
import kotlinx.coroutines.selects.resumeUndispatched
import kotlinx.coroutines.selects.resumeUndispatchedWithException

internal class ClauseSelectBuilderLambda<R>(val select: SelectBuilderImpl<R>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            select.doSelect()
        } catch (e: Throwable) {
            select.g.resumeUndispatchedWithException(e)
            // Returning here prevents a second resume with a result after the failure.
            return
        }
        select.g.resumeUndispatched(result)
    }
}
