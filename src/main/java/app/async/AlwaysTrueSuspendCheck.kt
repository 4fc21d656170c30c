/*
 * Acts as a one-argument suspend predicate that ignores its argument and always yields true;
 * invoke runs a fresh instance for each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.async

// Hand-written suspend lambda that always answers true; SuspendLambda is internal to the stdlib.
internal class AlwaysTrueSuspendCheck(
  arity: Int,
  completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion),
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
  override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
    // A failed result is rethrown here, so a resumption that carries an exception never reaches
    // true.
    `$result`.getOrThrow()
    return true
  }

  override fun create(p1: Any?, p2: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
    return AlwaysTrueSuspendCheck(2, completion = p2 as kotlin.coroutines.Continuation<Any?>)
  }

  override final fun invoke(p1: Any?, p2: Any?): Any? {
    // Completes without suspending, so the caller gets true directly and not a suspension marker.
    return (create(p1, p2 as kotlin.coroutines.Continuation<*>) as
        app.async.AlwaysTrueSuspendCheck).invokeSuspend(kotlin.Result.success(Unit))
  }
}
