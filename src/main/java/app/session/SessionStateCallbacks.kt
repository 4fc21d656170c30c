/*
 * Supplies two shared callback instances: ignoreStringInstance does nothing, and stateSetInstance
 * calls onAfterSet on a SessionState.
 */
package app.session

import ru.gardetra.sbis.common.util.statemachine.SessionState

/**
 * Mode 0 ignores its (string) argument; any other mode calls [SessionState.onAfterSet].
 */
internal class SessionStateCallbacks private constructor(private val mode: Int) : (Any?) -> Unit {

    /**
     * In mode 1 the cast throws if the argument is null or is not a SessionState.
     */
    override fun invoke(argument: Any?) {
        when (mode) {
            0 -> Unit
            else -> (argument as SessionState).onAfterSet()
        }
    }

    companion object {

        /**
         * The private constructor limits instances to these two.
         */
        val ignoreStringInstance = SessionStateCallbacks(0)
        val stateSetInstance = SessionStateCallbacks(1)
    }

}
