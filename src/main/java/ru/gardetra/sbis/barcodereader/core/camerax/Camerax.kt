/*
 * Wraps a CameraX LifecycleCameraController set up for image analysis only, together with a
 * PreviewView bound to it that callers place in their layout. Callers register a frame analyzer,
 * then call start with a lifecycle owner, which binds the controller to that owner and applies the
 * saved zoom once the preview is streaming. stop unbinds the controller, and switchTorch toggles
 * the flashlight while the camera is bound. Each analyzed frame reaches the analyzer as a Bitmap
 * together with its rotation in degrees.
 */
package ru.gardetra.sbis.barcodereader.core.camerax

import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout

import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.Executors

import ru.gardetra.sbis.barcodereader.core.ScannerSettings

import timber.log.Timber

/**
 * Класс для управления жизненным циклом сессии CameraX
 */
internal class Camerax(context: Context) {

    private val cameraController: LifecycleCameraController = LifecycleCameraController(context).apply {
        // Устанавливаем стратегию обработки неиспользуемых кадров
        // для отбратывания ненужных кадров и обеспечения плавности предпросмотра
        imageAnalysisBackpressureStrategy = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
        // Используем исполнитель по умолчанию
        imageAnalysisBackgroundExecutor = null
        // Анализируем кадры с соотношением сторон 16:9
        imageAnalysisTargetSize = CameraController.OutputSize(AspectRatio.RATIO_16_9)
        // Включаем только анализ изображений
        setEnabledUseCases(CameraController.IMAGE_ANALYSIS)
    }

    private val previewView = PreviewView(context).apply {
        controller = cameraController
        // Растягиваем превью по размеру родителя
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    private lateinit var mLifecycleOwner: LifecycleOwner
    private val scannerSettings = ScannerSettings.getInstance(context)

    val cameraPreviewView: PreviewView
        get() = previewView

    fun setImageAnalyzer(analyzer: (Bitmap, Int) -> Boolean) {
        // Each call creates a new single-thread executor. The proxy is closed after the analyzer
        // returns, and with keep-only-latest backpressure that close lets CameraX deliver the
        // newest frame.
        cameraController.setImageAnalysisAnalyzer(Executors.newSingleThreadExecutor()) { proxy ->
            proxy.use { analyzer(it.toBitmap(), it.imageInfo.rotationDegrees) }
        }
    }

    fun start(lifecycleOwner: LifecycleOwner?) {
        Timber.d("[camerax] start camera")
        // A null owner throws a plain Exception before any state is set, so the controller stays
        // unbound.
        lifecycleOwner ?: throw Exception("[barcode camerax] start lifecycleOwner not exist")
        this.mLifecycleOwner = lifecycleOwner
        // Zoom can only be applied once the stream is live. A saved zoom of 0 is skipped, so the
        // camera keeps its default ratio.
        previewView.previewStreamState.observe(this.mLifecycleOwner) {
            // При готовности стрима камеры обновляем параметры
            if (it == PreviewView.StreamState.STREAMING && scannerSettings.zoom != 0f) {
                cameraController.setZoomRatio(scannerSettings.zoom)
            }
        }
        // From here the camera opens and closes with the owner's lifecycle until stop unbinds it.
        cameraController.bindToLifecycle(this.mLifecycleOwner)
    }

    /**
     * Unbinds the controller so the camera closes; start can bind it again later.
     */
    fun stop() {
        Timber.d("[camerax] stop camera")
        cameraController.unbind()
    }

    /**
     * Включает или выключает фонарик
     */
    fun switchTorch(isTorchEnabled: Boolean) {
        Timber.d("[camerax] switch torch state $isTorchEnabled")
        cameraController.enableTorch(isTorchEnabled)
    }
}
