/*
 * Reports the screen to the remote-control display interface and derives sizes for encoding. init
 * reads orientation, dpi and pixel bounds from an Activity and stores them. getDisplays,
 * getDisplayConfigurationForEncoding and getRealDisplayConfiguration all start from that stored
 * size, or 640x480 before init. Each uses config.invert() when the current orientation differs
 * from the one recorded at init. The encoding size is then fitted to the AVC encoder's
 * capabilities, which are read once, lazily. Setting accessibilityOrientation overrides the system
 * orientation and notifies the listener.
 */
package ru.gardetra.sbis.zenronia.impl.display

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.window.layout.WindowMetricsCalculator

import java.util.Locale

import kotlin.math.pow
import kotlin.math.sqrt

import ru.gardetra.sbis.mobile.remotecontrol.generated.DisplayManager
import ru.gardetra.sbis.mobile.remotecontrol.generated.DisplayManagerInfo
import ru.gardetra.sbis.mobile.remotecontrol.generated.DisplayOrientation
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.DisplayConfiguration
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

import timber.log.Timber

internal class DisplayManagerAdapter(
    private val settingsInteractor: ZenroNiaSettingsInteractor
) : DisplayManager {

    companion object {
        /**
         * Fallback size used until init stores a measured one; before init it is always inverted,
         * because orientation is still null.
         */
        val DEFAULT_CONFIGURATION = DisplayConfiguration(640, 480)
    }

    /**
     * Size measured at init, in the orientation recorded alongside it; null until init runs.
     */
    private var displayConfiguration: DisplayConfiguration? = null
    /**
     * Orientation at init time, compared with resolveOrientation() to decide whether the stored
     * size must be inverted.
     */
    private var orientation: Int? = null
    /**
     * Taken from displayMetrics at init and used for the diagonal and the reported DPI; null
     * before init.
     */
    var xdpi: Float? = null
    var ydpi: Float? = null

    /**
     * Текущая ориентация для трансляции, выставленная пользователем.
     * При установке ненулевого значения оповещается [onOrientationChanged].
     */
    var accessibilityOrientation: Int? = null
        set(value) {
            field = value
            // The field is set before notifying, so a listener that reads the orientation sees the
            // new value; assigning null clears the override without notifying.
            value?.let { onOrientationChanged?.onOrientationChanged(value) }
        }

    /**
     * Слушатель для передачи изменения ориентации.
     */
    var onOrientationChanged: OnOrientationChanged? = null

    /**
     * Возвращает ориентацию для трансляции.
     * Если пользователь задал, то эту, в противном случае по ориентации устройства.
     */
    private fun resolveOrientation(): Int = accessibilityOrientation ?: Resources.getSystem().configuration.orientation

    /**
     * Every display is reported as primary, whatever info is passed.
     */
    override fun isPrimary(info: DisplayManagerInfo): Boolean = true

    override fun getDisplays(): java.util.ArrayList<DisplayManagerInfo> {
        // Example: measured at init in portrait, now in landscape, so the orientations differ and
        // the inverted configuration is reported.
        val displayConfiguration =
            (displayConfiguration ?: DEFAULT_CONFIGURATION)
                .let { config -> if (orientation != resolveOrientation()) config.invert() else config }

        // The list always holds exactly one entry, which is logged before it is added.
        return ArrayList<DisplayManagerInfo>().apply {
            DisplayManagerInfo(
                0,
                0,
                0,
                displayConfiguration.width,
                displayConfiguration.height,
                100,
                DisplayOrientation.UNKNOWN,
            ).apply {
                timber.log.Timber.i(
                    toString()
                )
            }.apply(this::add)
        }
    }

    internal fun getDisplayConfigurationForEncoding(): DisplayConfiguration {

        var configuration = (displayConfiguration ?: DEFAULT_CONFIGURATION)
            .let { config -> if (orientation != resolveOrientation()) config.invert() else config }

        // The first call creates and releases an AVC encoder to read its capabilities; later calls
        // reuse the cached result.
        configuration =
            VideoAdjustHelper.adjustWithVideoCapabilities(videoCapabilities.value, configuration)

        return configuration
    }

    /**
     * Получить текущую конфигурацию дисплея.
     *
     * Без возможности трансляции поддерживаемых размеров.
     */
    internal fun getRealDisplayConfiguration(): DisplayConfiguration {
        val configuration =
            (displayConfiguration ?: DEFAULT_CONFIGURATION)
                .let { config -> if (orientation != resolveOrientation()) config.invert() else config }

        return configuration
    }

    /**
     * Получить диагональ экрана.
     *
     * Диагональ экрана рассчитывается исходя из разрешения, и dpi.
     *
     * @return диагональ экрана в строковом представлении.
     */
    internal fun getScreenDiagonal(): String? {
        // The return inside the lambdas leaves the function, so null is reached only when init has
        // not run or a dpi is missing.
        displayConfiguration?.apply configuration@ {
            xdpi?.let { xdpi ->
                ydpi?.let { ydpi ->
                    val diagonalX = width.toDouble() / xdpi
                    // Example: 1080x2400 px at 400 dpi gives 2.7 and 6.0 inches, sqrt(43.29) ≈
                    // 6.58, formatted as "6.6".
                    val diagonalY = height.toDouble() / ydpi
                    //Diagonal will be in inches since it is measured in pixels / dots per inch = inches
                    return String.format(
                        Locale.ROOT,
                        "%.1f",
                        sqrt(diagonalX.pow(2.0) + diagonalY.pow(2.0))
                    )
                }
            }
        }
        return null
    }

    /**
     * Заполнить информацию о дисплее.
     */
    internal fun init(activity: Activity) {
        (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).apply {
            // Recorded together with the size so that later calls can detect a rotation since
            // init.
            orientation = activity.resources.configuration.orientation

            activity.resources.displayMetrics.let { metric ->
                xdpi = metric.xdpi
                ydpi = metric.ydpi
            }

            // On R and later, devices with a hinge sensor use the current window bounds, and
            // others use the maximum window bounds; older versions use the real display metrics.
            val (width, height) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bounds = if (activity.packageManager.hasSystemFeature(
                        PackageManager.FEATURE_SENSOR_HINGE_ANGLE
                    )
                ) {

                    val windowMetricsCalculator = WindowMetricsCalculator.getOrCreate()
                    windowMetricsCalculator.computeCurrentWindowMetrics(activity).bounds
                } else {
                    val windowMetrics = maximumWindowMetrics
                    windowMetrics.bounds
                }
                bounds.width() to bounds.height()
            } else {
                @Suppress("DEPRECATION")
                defaultDisplay
                val metrics = DisplayMetrics()
                // If defaultDisplay is null, metrics keeps its zero fields and a 0x0 size is
                // stored.
                defaultDisplay?.getRealMetrics(metrics)
                metrics.widthPixels to metrics.heightPixels
            }
            Timber.w("init DisplayManagerAdapter, width = $width, height = $height")
            // Each init call replaces the previously stored size.
            displayConfiguration = DisplayConfiguration(width = width, height = height)
        }
    }

    /**
     * Ленивая загрузка спецификация возможностей кодека видео.
     */
    private val videoCapabilities = lazy {
        // The encoder is created only to query capabilities; finally releases it even if the query
        // throws.
        MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC).run {
            try {
                codecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC).videoCapabilities
            } finally {
                release()
            }
        }
    }
}
