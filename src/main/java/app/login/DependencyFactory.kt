/*
 * Creates a dependency on each invoke, choosing what to build by kind; the three shared instances
 * in the companion cover kinds 0, 1 and 2. No result is cached, so each call returns a new object.
 */
package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.gardetra.sbis.login.contract.AuthAccessDispatcherImpl

/** Creates the dependency selected by [kind]. */
class DependencyFactory(
    val kind: Int,
) : Function0<Any?> {

    companion object {
        @JvmField
        val authDispatcherFactory: DependencyFactory = DependencyFactory(0)

        @JvmField
        val innerFactory: DependencyFactory = DependencyFactory(1)

        @JvmField
        val scopeFactory: DependencyFactory = DependencyFactory(2)
    }

    /**
     * Any kind other than 0 and 1 yields a coroutine scope on the IO dispatcher with a supervisor
     * job, so one failing child does not cancel its siblings.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> AuthAccessDispatcherImpl()

        1 -> AuthCookieProvider()

        else -> CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
