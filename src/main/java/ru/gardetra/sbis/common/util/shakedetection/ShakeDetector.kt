/*
 * Turns accelerometer readings into a stream of strong jolts and then into shake events. events()
 * registers a sensor listener per subscriber and removes it on dispose. shakes() pairs each jolt
 * with the one before it and emits when the two are close enough in time, then thins out repeats.
 */
package ru.gardetra.sbis.common.util.shakedetection

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.sqrt

/** Показание акселерометра: ускорение по осям и время события в наносекундах. */
class XEvent(val x: Float, val y: Float, val z: Float, val timestamp: Long)

/**
 * Детектор встряхивания: поток сильных толчков акселерометра; встряхивание — два толчка подряд
 * не дальше [SHAKE_WINDOW_SECONDS] секунд друг от друга.
 */
class ShakeDetector(context: Context) {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    /** Сильные толчки акселерометра. */
    fun events(): Observable<XEvent> = Observable.create { emitter ->
        val manager = sensorManager
        // With no sensor service or no accelerometer the observable emits nothing and never
        // completes.
        val sensor = manager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (manager == null || sensor == null) return@create
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // event.values holds acceleration along x, y and z in m/s², gravity included.
                val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
                // The acceleration magnitude is divided by g: at rest it is about 1.0, so nothing
                // is emitted; x=20, y=15, z=10 gives sqrt(725)≈26.93, and 26.93/9.81≈2.75 > 2.7,
                // so that reading is emitted.
                if (sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH > THRESHOLD_G) {
                    emitter.onNext(XEvent(x, y, z, event.timestamp))
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
        }
        manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME)
        // Disposing the subscription unregisters the listener, so the sensor stays active only
        // while someone is subscribed.
        emitter.setCancellable { manager.unregisterListener(listener) }
    }

    /** Встряхивания: пары соседних толчков, второй из которых пришёл в пределах окна. */
    fun shakes(): Observable<Unit> = events()
        .buffer(2, 1)
        .filter { it.size == 2 && convertToSeconds(it[1].timestamp - it[0].timestamp) <= SHAKE_WINDOW_SECONDS }
        .throttleFirst(1, TimeUnit.SECONDS)
        .map { }

    /**
     * Nanoseconds to seconds as a fraction: a difference of 400_000_000 gives 0.4, which is within
     * the 0.5 s window.
     */
    private fun convertToSeconds(timestamp: Long): Double = timestamp / NANOS_IN_SECOND

    companion object {
        /**
         * Jolt threshold in multiples of g, compared with the magnitude divided by g.
         */
        private const val THRESHOLD_G = 2.7f
        /**
         * Largest gap in seconds between two adjacent jolts that still counts as a shake.
         */
        private const val SHAKE_WINDOW_SECONDS = 0.5
        private const val NANOS_IN_SECOND = 1_000_000_000.0

        /**
         * Forwards to convertToSeconds for the given detector.
         */
        @JvmStatic
        fun `_access$convertToSeconds`(detector: ShakeDetector, timestamp: Long): Double =
            detector.convertToSeconds(timestamp)
    }
}
