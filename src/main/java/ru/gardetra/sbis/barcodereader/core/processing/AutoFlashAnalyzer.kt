package ru.gardetra.sbis.barcodereader.core.processing

import android.annotation.SuppressLint

import kotlin.math.min

import ru.gardetra.sbis.barcode_decl.barcodereader.AutoFlashParams

/**
 * Averages frame brightness and reports TORCH or OFF to the callback, no more often than the
 * configured delays allow.
 */
internal class AutoFlashAnalyzer(
    private val params: AutoFlashParams,
    private val onAutoFlashStateChanged: (AutoFlashState) -> Unit
) : ImageAnalyzer<BinaryImage>() {

    private var lastState: AutoFlashState? = null
    private var lastToggleTime = 0L
    private var frameCounter = 0

    @SuppressLint("CheckResult")
    override fun analyze(data: BinaryImage) {
        if (!params.isEnabled) return

        val currentTime = System.currentTimeMillis()
        val dt = currentTime - lastToggleTime

        // Если настало время для 1 итерации анализа или мы находимся в процессе анализа
        if (dt < min(params.delayToOff, params.delayToOn) && frameCounter <= 0) {
            // Between toggles, frames are skipped until the shorter delay passes. Once counting
            // has started, every frame is analysed.
            return
        }

        val t1 = System.currentTimeMillis()

        ++frameCounter

        // Пустое изображение не анализируем
        if (data.size.height * data.size.width < 1) {
            return
        }

        // Прямоугольник для анализа (может быть как весь кадр, так и его "сердцевина")
        val start = if (params.isUsingCentering) data.size.height * data.size.width / 4 else 0
        // With centering, the first and last quarter of the pixels are skipped. For 100 pixels,
        // indices 25 until 75 are averaged.
        val end = if (params.isUsingCentering) {
            data.size.height * data.size.width - data.size.height * data.size.width / 4
        } else {
            data.size.height * data.size.width
        }
        val luma = data.data.let { arr ->
            (start until end).sumOf { arr[it].toUByte().toDouble() } / (end - start)
        }
        // Dividing by 255 maps the mean to 0..1. For example, a mean of 51 gives 0.2, which is
        // compared with maxLumaToOnFlash.
        val normalizedLuma = luma / UByte.MAX_VALUE.toFloat()
        val newState = when (normalizedLuma < params.maxLumaToOnFlash) {
            true -> AutoFlashState.TORCH
            else -> AutoFlashState.OFF
        }

        // Изменение состояния вспышки
        if (lastState != null && newState != lastState) {
            // A flip restarts the count, so the new state must hold for flashAnalysisFramesCount
            // frames.
            frameCounter = 0
        }
        lastState = newState

        // Если прошло значительное время
        val keltaTime = if (newState == AutoFlashState.OFF) params.delayToOff else params.delayToOn
        // dt is measured from the last reported change, not from the flip.
        val isFlashAnalysisComplete = frameCounter >= params.flashAnalysisFramesCount && dt >= keltaTime

        // Если анализ по всем кадрам завершен и прошло заданное время
        if (isFlashAnalysisComplete) {
            // сброс
            frameCounter = 0
            // дать знать тому, кто слушает
            onAutoFlashStateChanged(newState)
            // запомнить время
            lastToggleTime = currentTime
        }
    }
}
