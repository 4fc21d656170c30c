package androidx.room

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Hands this scope's dispatcher to the waiting continuation, then keeps the scope busy until the job ends.
internal suspend fun CoroutineScope.resumeOnJoin(
	continuation: CancellableContinuation<Any?>,
	job: Job,
) {
	val element = coroutineContext[ContinuationInterceptor.Key]
	// The !! throws if the scope has no interceptor; the continuation resumes with the interceptor
	// itself as its value.
	continuation.resumeWith(Result.success<Any?>(element!!))
	job.join()
}
