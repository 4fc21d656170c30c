/*
 * Supplies one shared function object that, whenever invoked, builds a new PermissionsExecutor
 * through its no-argument constructor.
 */
package app.login

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.gardetra.sbis.mvi_extension.permission.PermissionsExecutor

/**
 * Reference to the no-argument [PermissionsExecutor] constructor.
 */
class LoginCheckerFactory :
    FunctionReferenceImpl(0, PermissionsExecutor::class.java, "<init>", "<init>()V", 0),
    Function0<Any?> {

    /**
     * Each call returns a fresh executor, so the shared instance keeps no state between calls.
     */
    override fun invoke(): Any? {
        return PermissionsExecutor()
    }

    companion object {
        @JvmField
        val instance = LoginCheckerFactory()
    }
}
