/*
 * AsyncFunction adapter that chains asynchronous camera steps, with its behavior chosen by kind.
 * Kind 0 delegates to a stored function whose result must be a ListenableFuture. Kind 1 ignores
 * the input and returns the future from the target's d.h(). Any other kind reads the input as a
 * Boolean flag: true waits, with a timeout, for a result from the camera control, while false or
 * null completes at once with null.
 */
package camera.control

import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.video.internal.encoder.p_2
import com.google.common.util.concurrent.ListenableFuture
import q.L_2
import java.util.concurrent.TimeUnit

@Suppress("UNCHECKED_CAST")
class CameraFutureChain(
    private val target: Any,
    private val kind: Int
) : AsyncFunction<Any?, Any?> {
    override fun apply(input: Any?): ListenableFuture<Any?> {
        when (kind) {
            0 -> {
                val function = target as (Any?) -> Any?
                return function(input) as ListenableFuture<Any?>
            }
            1 -> {
                val sessionFinisher = target as androidx.camera.view.a_2
                return sessionFinisher.d.h() as ListenableFuture<Any?>
            }
            else -> {
                val property = input as Boolean?
                val task = target as L_2
                val future: ListenableFuture<*>
                // Comparing against true treats a null Boolean the same as false.
                if (true == property) {
                    val timeoutNanos = task.g
                    val checker = com.google.firebase.crashlytics.c_2(18)
                    // The stored timeout is in nanoseconds, but makeTimeoutFuture takes
                    // milliseconds. For example, 1_500_000_000 ns becomes 1500 ms, and any
                    // sub-millisecond remainder is truncated.
                    val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos)
                    val resultListener = androidx.camera.camera2.internal.c_2(checker)
                    val cameraControl = task.d
                    cameraControl.a(resultListener)
                    // Снимаем слушатель результатов, когда ожидание завершится
                    val removeListener = p_2(28, cameraControl, resultListener)
                    val resultFuture = resultListener.b
                    // The listener is removed on cameraControl.b once resultFuture completes,
                    // whether it succeeds or not.
                    resultFuture.addListener(removeListener, cameraControl.b)
                    // Resolves with resultFuture's value, or with null after timeoutMillis on
                    // task.c. The true flag lets cancellation reach resultFuture.
                    future = Futures.makeTimeoutFuture(timeoutMillis, task.c, null, true, resultFuture)
                } else {
                    future = Futures.immediateFuture(null)
                }
                return future as ListenableFuture<Any?>
            }
        }
    }
}
