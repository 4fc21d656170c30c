/*
 * Bridges a Play Services Task to a suspended coroutine: on completion it resumes continuation
 * with the task's result or exception, or cancels it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuationImpl

internal class TaskContinuationListener(
  val continuation: CancellableContinuationImpl<Any?>
) : OnCompleteListener<Any?> {
  override final fun onComplete(task: Task<Any?>) {
    val e: Exception? = task.getException()
    // An exception wins over cancellation, so the cancel branch runs only when there is no
    // exception.
    if (e === null) if (task.isCanceled()) continuation.cancel() else continuation.resumeWith(kotlin.Result.success(task.getResult())) else continuation.resumeWith(kotlin.Result.failure(exception = e))
  }
}
