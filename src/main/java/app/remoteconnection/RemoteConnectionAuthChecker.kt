/*
 * Reports whether the current user is authorized by following the feature's login interface
 * provider, then the provider it yields, then the login interface, and asking it isAuthorized.
 * invoke creates a fresh instance bound to the given continuation and runs its body once; no step
 * suspends, so the answer comes back directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.remoteconnection

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.zenronia.impl.feature.RemoteConnectionFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Tells whether the user is authorized, or null when no login interface is available.
 */
internal class RemoteConnectionAuthChecker(
    val feature: RemoteConnectionFeature,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return RemoteConnectionAuthChecker(feature, continuation as Continuation<Any?>)
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as RemoteConnectionAuthChecker)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        value.getOrThrow()
        val it = feature.loginInterfaceProvider
        // A null at any of the three links ends the chain, and the result is null rather than
        // false.
        if (it != null) {
            val it = it.get() as LoginInterface.Provider?
            if (it != null) {
                val it = it.getLoginInterface()
                if (it != null) {
                    return it.isAuthorized()
                }
            }
        }
        return null
    }
}
