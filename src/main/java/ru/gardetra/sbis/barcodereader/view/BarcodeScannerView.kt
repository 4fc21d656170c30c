/*
 * Abstract scanner view built on a Camerax preview that it adds as a child. start installs an
 * analyzer that passes each bitmap first to the optional mBarScanner feature and, when that is
 * missing or finds nothing, to the subclass's decodeImage. A chosen barcode gets a snapshot file
 * path, its bitmap is saved in the background, and the barcode is handed to processBarcode. stop
 * releases the scan event emulator and the camera; both start and stop log failures instead of
 * throwing.
 */
package ru.gardetra.sbis.barcodereader.view

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Size

import app.barcodereader.BitmapSaver
import androidx.camera.core.ExperimentalGetImage
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlin.jvm.JvmOverloads
import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderSbisBarFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.isNotNil
import ru.gardetra.sbis.barcodereader.BarcodeReaderPlugin
import ru.gardetra.sbis.barcodereader.core.CameraScanEventEmulator
import ru.gardetra.sbis.barcodereader.core.camerax.Camerax
import ru.gardetra.sbis.camera.service.FlashState
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.storage.internal.SbisInternalStorage

import timber.log.Timber

/**
 * Базовая View сканера с поддержкой [Camerax].
 */
@ExperimentalGetImage
abstract class BarcodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBarcodeScannerView(context, attrs, defStyleAttr) {

    /**
     * Тег для логгирования.
     */
    private val logTag = javaClass.superclass?.simpleName ?: javaClass.simpleName

    /**
     * Компонент для работы со сканером.
     */
    private val mBarScanner: BarcodeReaderSbisBarFeature? by lazy {
        // Null when no provider is registered. In that case decodeBySbisBar returns false at once
        // and the external library is used.
        BarcodeReaderPlugin.sbisBarScannerProvider?.get()
    }

    /**
     * Эмулятор событий сканирования камеры.
     */
    private val cameraScanEventEmulator: CameraScanEventEmulator = CameraScanEventEmulator(context)

    internal val camerax: Camerax = Camerax(context)

    private val sbisInternalStorage: SbisInternalStorage by lazy {
        BarcodeReaderPlugin.internalStorageProvider.get().internalStorage
    }

    init {
        addView(camerax.cameraPreviewView)
    }

    /**
     * Only FlashState.ON turns the torch on; every other state turns it off, and the return value
     * reports which.
     */
    override fun setFlash(flashState: FlashState): Boolean {
        Timber.d("Camera setFlash: $flashState")
        val isFlashEnabled = flashState == FlashState.ON
        camerax.switchTorch(isFlashEnabled)
        return isFlashEnabled
    }

    override fun shot() {
        setShot(createSnapshotPath())
    }

    /**
     * Декодирование изображения с помощью SbisBar.
     */
    private fun decodeBySbisBar(bitmap: Bitmap): Boolean {
        val barScanner = mBarScanner ?: return false
        val perfLog = PerformanceLogger(logTag, "decodeBySbisBar")
        val startTime = System.currentTimeMillis()
        return handleDecodeResult(barScanner.decodeImage(bitmap), perfLog, startTime)
    }

    /**
     * Декодирование изображения с помощью внешней библиотеки.
     */
    internal fun decodeByExternalLibrary(rotationDegrees: Int, bitmap: Bitmap): Boolean {
        // The log label includes the subclass's scanner type, for example USE_MLKIT for the ML Kit
        // view.
        val perfLog =  PerformanceLogger(javaClass.simpleName, "decodeByExternalLibrary: ${scannerType}(${scannerType.name})")
        val startTime = System.currentTimeMillis()
        return handleDecodeResult(
            decodeImage(bitmap, rotationDegrees),
            perfLog,
            startTime
        )
    }

    private fun handleDecodeResult(
        barcodes: List<Barcode>,
        perfLog: PerformanceLogger,
        startTime: Long
    ): Boolean {
        // The list is reduced to one barcode. Only a non-nil one is given a snapshot path and
        // processed, and the resulting true makes the analyzer's || skip the second decoder.
        val barcode = chooseSingleBarcode(barcodes)
        return if (barcode.isNotNil()) {
            perfLog.intermediateTimestamp("Barcode detected: $barcode")

            barcode.file = createSnapshotPath()
            processBarcode(barcode)
            val decodeTime = System.currentTimeMillis() - startTime
            Timber.d("Frame decoded: $decodeTime ms, result: $barcodes, chosen ${barcode.displayValue}")
            true
        } else {
            false
        }
    }

    /**
     * Создание пути для скриншота и сохранение его в сторадже.
     */
    private fun createSnapshotPath(): String {
        // The path is returned at once while the save runs on Dispatchers.IO, so the file may not
        // exist yet when the path is used. With no lifecycle owner nothing is saved, but the path
        // is still returned.
        val snapshotFilePath = sbisInternalStorage.cacheDir().absolutePath + "/" + FileUriUtil.generateSnapshotName()
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
            BitmapSaver(this@BarcodeScannerView, snapshotFilePath).save()
        }
        return snapshotFilePath
    }

    /**
     * Estimates 20 bytes per frame pixel and throws BarcodeScannerException when that exceeds free
     * Java heap or available native memory. For a 1920x1080 frame: 1920 * 1080 * 20 = 41,472,000
     * bytes, about 39.6 MB, rounded up to 40 MB.
     */
    fun checkMemory(size: Size) {
        val mb = 1048576L
        val runtime = Runtime.getRuntime()
        val useJavaMemory = (runtime.totalMemory() - runtime.freeMemory()) / mb
        // Free Java heap is measured against maxMemory, not totalMemory, so heap the runtime can
        // still grow into counts as free.
        val freeJavaMemory = runtime.maxMemory() / mb - useJavaMemory
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        val totalNativeMemory = info.totalMem / mb
        val freeNativeMemory = info.availMem / mb
        val useNativeMemory = totalNativeMemory - freeNativeMemory
        Timber.d(
            "Memory in MB - Java: total=${runtime.maxMemory() / mb}, used=$useJavaMemory," +
                    " free=${freeJavaMemory}; " +
                    "Native: total=$totalNativeMemory, used=$useNativeMemory, free=$freeNativeMemory"
        )
        val requiredMemory =
            ceil(
                (size.width * size.height * 20).toDouble() / mb
            ) //оценка памяти в МБ, требуемой для анализа кадра
        val isEnoughMemory = requiredMemory <= freeNativeMemory && requiredMemory <= freeJavaMemory
        if (!isEnoughMemory) {
            Timber.d("Memory is not enough for previewAnalyzer($size) - required $requiredMemory, available - java $freeJavaMemory, native $freeNativeMemory")
            throw BarcodeScannerException("Memory is close to exhaustion")
        }
    }

    /**
     * Запуск камеры.
     */
    override fun start() {
        try {
            Timber.d("Camera start")
            camerax.apply {
                // The || short-circuits, so decodeByExternalLibrary runs only when decodeBySbisBar
                // returns false.
                setImageAnalyzer { bitmap, rotationDegrees ->
                    decodeBySbisBar(bitmap) || decodeByExternalLibrary(rotationDegrees, bitmap)
                }
                switchTorch(settings.useFlash)
                start(this@BarcodeScannerView.findViewTreeLifecycleOwner())
                // mResultHandler comes from the base class. If any earlier step throws, the catch
                // below skips this emulator setup.
                cameraScanEventEmulator.setupEmulator(mResultHandler)
            }
        } catch (e: Exception) {
            Timber.e("Failed to start camera: ${e.localizedMessage}")
        }
    }

    /**
     * Остановка камеры.
     */
    override fun stop() {
        try {
            Timber.d("Camera stop")
            // The emulator is released before the camera stops, and an exception from either is
            // only logged.
            cameraScanEventEmulator.releaseEmulator()
            camerax.stop()
        } catch (e: Exception) {
            Timber.e("Failed to stop camera: ${e.localizedMessage}")
        }
    }

    private companion object {
        const val defaultRotation = 0
    }
}
