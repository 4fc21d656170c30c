/*
 * Logs an Rx lifecycle event through Timber at debug level, prefixed with the transformer's tag.
 * The index fixed at construction chooses the event kind. invoke casts its single argument to what
 * that event carries and routes it to one private logger. Several indices map to the same event,
 * so instances of this class can serve as subscribe, next, success and error hooks for different
 * reactive types.
 */
package app.logging.rx

import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscription
import ru.gardetra.sbis.common.rx.LoggerTransformer
import timber.log.Timber

class LoggingHook(
        private val loggerTransformer: LoggerTransformer<*>,
        private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Indices 1 and 4 log items, and 7 and 10 log success results. Indices 0, 3, 5 and 9 log
        // subscriptions, while 2, 6, 8 and every other index log errors. A value of the wrong type
        // throws ClassCastException.
        when (caseIndex) {
            0 -> {
                // Only index 0 treats the value as a reactive-streams Subscription; the other
                // subscribe indices take a Disposable.
                logOnSubscribe(value as Subscription?)
            }
            1 -> {
                logOnNext(value)
            }
            2 -> {
                logOnError(value as Throwable?)
            }
            3 -> {
                logOnSubscribe(value as Disposable?)
            }
            4 -> {
                logOnNext(value)
            }
            5 -> {
                logOnSubscribe(value as Disposable?)
            }
            6 -> {
                logOnError(value as Throwable?)
            }
            7 -> {
                logOnSuccess(value)
            }
            8 -> {
                logOnError(value as Throwable?)
            }
            9 -> {
                logOnSubscribe(value as Disposable?)
            }
            10 -> {
                logOnSuccess(value)
            }
            else -> {
                logOnError(value as Throwable?)
            }
        }
    }

    /**
     * Log subscribe to Publisher
     */
    private fun logOnSubscribe(s: Subscription?) {
        // Only the tag and event name are logged; the subscription object itself is not printed.
        Timber.d("${loggerTransformer.tag} doOnSubscribe ")
    }

    /**
     * Log emit item
     */
    private fun logOnNext(s: Any?) {
        Timber.d("${loggerTransformer.tag} doOnNext $s")
    }

    /**
     * Log subscribe with a Disposable
     */
    private fun logOnSubscribe(d: Disposable?) {
        Timber.d("${loggerTransformer.tag} doOnSubscribe ")
    }

    /**
     * Log success result.
     */
    private fun logOnSuccess(result: Any?) {
        Timber.d("${loggerTransformer.tag} doOnSuccess $result")
    }

    /**
     * Log error.
     */
    private fun logOnError(t: Throwable?) {
        Timber.d("${loggerTransformer.tag} doOnError $t")
        // The second call passes the throwable itself to Timber, so its stack trace follows the
        // summary line.
        Timber.d(t)
    }
}
