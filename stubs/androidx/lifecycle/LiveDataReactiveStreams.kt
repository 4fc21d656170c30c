// Stand-in for lifecycle-reactivestreams' LiveData.toPublisher (served only at 2.10.0, which would pull every lifecycle module to 2.10).
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Publishes the LiveData's values while [lifecycle] is at least started; values beyond the requested demand are dropped.
 */
fun <T> LiveData<T>.toPublisher(lifecycle: LifecycleOwner): Publisher<T> = Publisher { subscriber ->
    LiveDataSubscription(subscriber, lifecycle, this)
}

private class LiveDataSubscription<T>(
    private val subscriber: Subscriber<in T>,
    private val lifecycle: LifecycleOwner,
    private val liveData: LiveData<T>
) : Subscription, Observer<T> {

    private val main = Handler(Looper.getMainLooper())
    private var requested = 0L
    private var canceled = false
    private var observing = false

    init {
        subscriber.onSubscribe(this)
    }

    /**
     * A value arriving with no pending demand is lost here, while the AndroidX toPublisher keeps
     * the latest such value and sends it once demand arrives.
     */
    override fun onChanged(value: T) {
        if (canceled || requested <= 0) return
        if (requested != Long.MAX_VALUE) requested--
        subscriber.onNext(value)
    }

    override fun request(n: Long) {
        main.post {
            if (canceled) return@post
            if (n <= 0) {
                cancel()
                subscriber.onError(IllegalArgumentException("Non-positive request"))
                return@post
            }
            requested = if (requested + n < 0) Long.MAX_VALUE else requested + n
            if (!observing) {
                observing = true
                liveData.observe(lifecycle, this)
            }
        }
    }

    override fun cancel() {
        canceled = true
        main.post { if (observing) liveData.removeObserver(this) }
    }
}
