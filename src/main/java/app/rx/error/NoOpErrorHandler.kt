/*
 * An error callback that accepts any Throwable and discards it, doing nothing at all.
 */
package app.rx.error

object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
