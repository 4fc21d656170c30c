/*
 * Wraps a suspend block; run() executes it and discards its result.
 */
package app.login.auth

internal class SuspendFunctionRunner(private val block: suspend () -> Unit?) {

    suspend fun run() {
        block()
    }
}
