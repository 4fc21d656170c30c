/*
 * Serves as a suspend check whose argument is ignored and whose answer is always true; each invoke
 * creates and runs its own instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.async

// Hand-written suspend lambda that always answers true; SuspendLambda is internal to the stdlib.
internal class AlwaysTrueSuspendLambda(
  arity: Int,
  completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion),
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
  override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
    // Any exception carried by the result is thrown before the answer, so only a successful
    // resumption returns true.
    `$result`.getOrThrow()
    return true
  }

  override fun create(p1: Any?, p2: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
    return AlwaysTrueSuspendLambda(2, completion = p2 as kotlin.coroutines.Continuation<Any?>)
  }

  override final fun invoke(p1: Any?, p2: Any?): Any? {
    // The new instance is bound to the caller's continuation p2 and started with Unit, so true
    // comes back right away.
    return (create(p1, p2 as kotlin.coroutines.Continuation<*>) as
        app.async.AlwaysTrueSuspendLambda).invokeSuspend(kotlin.Result.success(Unit))
  }
}
