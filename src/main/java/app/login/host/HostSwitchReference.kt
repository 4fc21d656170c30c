/*
 * Wraps a bound function reference as a one-argument function that passes a Boolean to the
 * receiver repository's switchToAvailableHost and returns Unit.
 */
package app.login.host

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.gardetra.sbis.login.common.host.data.HostRepository

class HostSwitchReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Throws if value is null or not a Boolean, and the receiver cast below throws unless it
        // is a HostRepository.
        val boolean = value as Boolean
        (receiver as HostRepository).switchToAvailableHost(boolean)
        return Unit
    }
}
