/*
 * Creates threads that all share the given name and daemon flag, wrapping each runnable in a new
 * thread.
 */
package app.threads

import java.util.concurrent.ThreadFactory

internal class NamedThreadFactory(
    private val name: String,
    private val daemon: Boolean,
) : ThreadFactory {
    override fun newThread(r: Runnable): Thread {
        return Thread(r, name).apply {
            isDaemon = daemon
        }
    }
}
