package ru.gardetra.sbis.barcodereader.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Size
import android.widget.FrameLayout
import android.widget.ImageView
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.barcodereader.core.Analytics
import ru.gardetra.sbis.barcodereader.core.BarcodeDetectListener
import ru.gardetra.sbis.barcodereader.core.BarcodeValidationState
import ru.gardetra.sbis.barcodereader.core.BarcodeValidator
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.barcodereader.core.getYV12
import ru.gardetra.sbis.camera.service.FlashState
import ru.gardetra.sbis.common_barcodereader.barcode_detector.BarcodeFormatHelper
import ru.gardetra.sbis.design.R as DesignResources
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Фрейм сканера, из которого получается камера и отсюда же транслируется цвет сканера.
 */
abstract class BaseBarcodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * While this is null, recognised codes are validated and pause detection but are not delivered
     * anywhere.
     */
    var mResultHandler: BarcodeDetectListener? = null

    // false - пауза после сканирования действует только для повторного того же штрихкода,
    // true - пауза действует для любого штрихкода
    var needTimeoutAfterEachBarcode = false

    private var lastBarcode: Barcode? = null

    //region Fields for barcode detection purpose
    /**
     * Текущий цвет индикации распознавания
     */
    private var currentColor = resources.getColor(DesignResources.color.palette_color_dark_red1)

    /**
     * Ui-handler для выполнения side-effect операций
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Базовая красная составляющая цвета индикации
     */
    private val baseRed = Color.red(currentColor)

    /**
     * Базовая зеленая составляющая цвета индикации
     */
    private val baseGreen = Color.green(currentColor)

    /**
     * Базовая синяя составляющая цвета индикации
     */
    private val baseBlue = Color.blue(currentColor)

    /**
     * Флаг паузы детекции. Пауза ставится на каждое успешное срабатывание, пока она действует,
     * результаты распознавания игнорируются.
     */
    private val detectionPaused = AtomicBoolean(false)

    /**
     * Флаг тайм-аута после успешного срабатывания. Пока он выставлен, повторно распознанный тот же штрихкод
     * (или любой штрихкод, если [needTimeoutAfterEachBarcode]) игнорируется.
     */
    private val timeoutPending = AtomicBoolean(false)
    //endregion

    //region Settings helper fields
    /**
     * Данные настроек сканнера, для локального доступа
     */
    var settings: ScannerSettings = ScannerSettings.getInstance(context)

    /**
     * Объект аналитики для отправки событий
     */
    private val analytics = Analytics.getInstance(context)

    /**
     * Отладочное отображение процесса проверки штрих-кода
     */
    var mDebugPreview: ImageView? = null
    //endregion

    /**
     * Тип текущего сканера
     *
     * @return Тип сканера
     */
    abstract val scannerType: ScannerSettings.ScannerType

    /**
     * Включение масштабирования предпросмотра под заполнение.
     * @param shouldScaleToFill `true` - при предпросмотре обрезаются лишние области; `false` - полная отрисовка изображения с камеры
     */
    open fun setShouldScaleToFill(shouldScaleToFill: Boolean) = Unit

    /**
     * Включить фонарик или выключить
     */
    abstract fun setFlash(flashState: FlashState): Boolean

    /**
     * Открыть камеру и поток сканирования
     */
    abstract fun start()

    /**
     * Закрыть камеру и поток сканирования
     */
    abstract fun stop()

    /**
     * Сделать снимок
     */
    abstract fun shot()

    /**
     * Установить обработчик результатов сканирования
     */
    fun setResultHandler(resultHandler: BarcodeDetectListener) {
        mResultHandler = resultHandler
    }

    /**
     * Распознать QR из предоставленного изображения
     *
     * @param image Картинка с QR кодом
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    open fun decodeImage(image: Bitmap, rotationDegrees: Int): List<Barcode> {
        // The bitmap is converted to a YV12 frame of the same width and height, so subclasses
        // decode files and camera frames the same way.
        return decodeFrame(image.getYV12(), image.getSize(), rotationDegrees)
    }

    /**
     * Выбор единственного кода из определённых
     *
     * @param barcodes Все полученные коды
     * @return Штрихкод для отображения
     */
    fun chooseSingleBarcode(barcodes: List<Barcode>): Barcode {
        val perfLogger = PerformanceLogger(javaClass.simpleName, "chooseSingleBarcode")

        if (barcodes.isEmpty()) {
            perfLogger.endTimestamp()

            // An empty list yields the NIL barcode rather than throwing.
            return Barcode.NIL_BARCODE()
        } else if (barcodes.size == 1) {
            perfLogger.endTimestamp()

            return barcodes[0]
        }
        // Среди нескольких кодов приоритет у DataMatrix
        for (barcode in barcodes) {
            // With several codes, the first DataMatrix wins; if there is none, the first in the
            // list is returned.
            if (barcode.barcodeSymbology == BarcodeSymbology.DATA_MATRIX) {
                perfLogger.endTimestamp()

                return barcode
            }
        }

        perfLogger.endTimestamp()

        return barcodes.first()
    }

    /**
     * Обновляет цвет индикации в зависимости от уровня прогресса распознавания:
     * от базового цвета к зелёному (10, 255, 75).
     *
     * @param level Уровень прогресса определения
     */
    fun updateDetectionProgress (level: Double) {
        val perfLogger = PerformanceLogger(javaClass.simpleName, "updateDetectionProgress")

        // Only the upper bound is capped; a level of 1.5 gives the same colour as 1.0.
        val corridorRatio = if (level > 1) 1.0 else level

        // Linear blend from the base component to the target, e.g. base red 200 at level 0.5 gives
        // 200 + (10 - 200) * 0.5 = 105.
        val newR = (baseRed + (10 - baseRed) * corridorRatio).toInt().run {
            Math.min(this, 0xFF)
        }

        val newG = (baseGreen + (255 - baseGreen) * corridorRatio).toInt().run {
            Math.min(this, 0xFF)
        }

        val newB = (baseBlue + (75 - baseBlue) * corridorRatio).toInt().run {
            Math.min(this, 0xFF)
        }

        val newColor = Color.rgb(newR, newG, newB)

        // The colour is reassigned only when it actually changes.
        if (newColor != currentColor) {
            currentColor = newColor

            handler.post { }
        }

        perfLogger.endTimestamp()
    }

    /**
     * Распознавание кадра
     *
     * @param data      yv12 кадр
     * @param size      размер кадра
     * @param rotation  поворот кадра
     * @return список распознанных штрихкодов, если не удалось ничего распознать, возвращается пустой список
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    abstract fun decodeFrame(data: ByteArray, size: Size, rotation: Int): List<Barcode>

    /**
     * Получение размера изображения
     *
     * @return размер
     */
    fun Bitmap.getSize() = Size(width, height)

    /**
     * Обрабатывает результат распознавания одного штрихкода: обновляет индикацию прогресса и при успешной
     * проверке передаёт штрихкод обработчику, после чего ставит детекцию на паузу.
     *
     * @param item распознанный штрихкод или null, если ничего не распознано
     */
    fun processBarcode(item: Barcode?) {
        val perfLogger = PerformanceLogger(javaClass.simpleName, "processBarcode")

        if (!detectionPaused.get()) {
            // While the post-success timeout is pending, a non-null code is dropped before
            // validation if every code must wait or if it equals the last delivered one. Null
            // still passes, so an empty frame can still reset or lower the progress.
            if (!(timeoutPending.get() && item != null && (needTimeoutAfterEachBarcode || item == lastBarcode))) {
                val (baseProgress, validationResultState) = BarcodeValidator.validateCode(item)

                if (validationResultState == BarcodeValidationState.TIMEOUT) {
                    // On a validator timeout the frame returns to its base colour.
                    resetDetectionProgress()
                } else if (item != null &&
                    (BarcodeFormatHelper.isFormatErrorProtected(item.barcodeSymbology) ||
                            validationResultState == BarcodeValidationState.VALIDATED)
                ) {
                    updateDetectionProgress(1.0)

                    // Validator state is cleared so the next code starts its progress from zero.
                    BarcodeValidator.reset()

                    val detectionCooldownPerfLogger = PerformanceLogger(javaClass.simpleName, "setDetectionCooldown")

                    // Both flags are set before the delayed tasks are posted, so later frames are
                    // ignored from this point on.
                    detectionPaused.set(true)
                    timeoutPending.set(true)

                    // Timeline after a success: grey at 200 ms, base colour and detection resumed
                    // at 1500 ms, same-code timeout cleared at 3000 ms. Between 1500 and 3000 ms
                    // only the repeat check in the condition above applies.
                    handler.postDelayed({
                        val rgb = Color.rgb(100, 100, 100)

                        if (rgb != currentColor) {
                            currentColor = rgb
                        }
                    }, 200)
                    handler.postDelayed({
                        currentColor = Color.rgb(baseRed, baseGreen, baseBlue)
                        detectionPaused.set(false)
                    }, 1500)
                    handler.postDelayed({
                        timeoutPending.set(false)
                    }, 3000)

                    detectionCooldownPerfLogger.endTimestamp()

                    analytics.sendBarcodeCaptureEvent()

                    setBarcode(item)
                } else {
                    // Partial progress only recolours the frame; nothing is passed to the handler.
                    updateDetectionProgress(baseProgress)
                }
            }
        }

        perfLogger.endTimestamp()
    }

    /**
     * Обрабатывает отсутствие очередных штрихкодов
     */
    fun processNoBarcode() {
        // Sends a null item down the normal path, so timeouts and progress updates still run.
        processBarcode(null)
    }

    /**
     * Отладочный предпросмотр битмапа, ничего не отображает
     *
     * @param bitmap битмап, полученный из данных с камеры
     */
    fun setDebugPreview(bitmap: Bitmap) {
        PerformanceLogger(javaClass.simpleName, "setDebugPreview")
    }

    //region Pure visual effectors
    /**
     * Возвращает рамку в цвете, в котором она была до скана
     */
    @JvmOverloads
    fun resetDetectionProgress(delay: Long = 0) {
        val perfLogger = PerformanceLogger(javaClass.simpleName, "resetDetectionProgress")

        // The colour is changed at once, while the redraw runs on the main thread, immediately or
        // after the given delay in ms.
        currentColor = Color.rgb(baseRed, baseGreen, baseBlue)

        val resetTask = Runnable { invalidate() }

        if (delay == 0L) {
            handler.post(resetTask)
        } else {
            handler.postDelayed(resetTask, delay)
        }

        perfLogger.endTimestamp()
    }
    //endregion

    /**
     * Передаёт распознанный штрихкод обработчику результата
     */
    fun setBarcode(barcode: Barcode) {
        val perfLogger = PerformanceLogger(javaClass.simpleName, "setBarcode")

        mResultHandler?.let {
            // lastBarcode is recorded only when a handler is set, so the same-code check compares
            // against the last code actually delivered.
            lastBarcode = barcode
            it.onBarcodeDetected(barcode)
        }

        perfLogger.endTimestamp()
    }

    fun setShot(shotPath: String? = null) {
        val perfLogger = PerformanceLogger(javaClass.simpleName, "setBarcode")

        mResultHandler?.onShot(shotPath)

        perfLogger.endTimestamp()
    }
}
