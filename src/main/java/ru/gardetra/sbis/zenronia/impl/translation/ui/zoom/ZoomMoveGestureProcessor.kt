package ru.gardetra.sbis.zenronia.impl.translation.ui.zoom

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.TextureView

/**
 * Масштабирование двумя пальцами и перемещение увеличенной картинки трансляции.
 *
 * Обрабатывает касания [textureView] и держит в [matrix] текущее преобразование картинки.
 */
internal class ZoomMoveGestureProcessor(private val textureView: TextureView) {

    /**
     * Преобразование картинки: базовое вписывание задаёт вид трансляции, жесты добавляют масштаб и сдвиг.
     */
    val matrix = Matrix()

    /**
     * Идёт ли сейчас масштабирование двумя пальцами.
     */
    var isScaling = false
        private set

    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(
        textureView.context,
        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                isScaling = true
                return true
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                matrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
                textureView.setTransform(matrix)
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                isScaling = false
            }
        }
    )

    init {
        textureView.setOnTouchListener { view, event ->
            scaleDetector.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x
                    lastY = event.y
                }
                // Одним пальцем картинка сдвигается, пока не идёт масштабирование.
                MotionEvent.ACTION_MOVE -> if (!isScaling && event.pointerCount == 1) {
                    matrix.postTranslate(event.x - lastX, event.y - lastY)
                    textureView.setTransform(matrix)
                    lastX = event.x
                    lastY = event.y
                }
                MotionEvent.ACTION_UP -> view.performClick()
            }
            // Касание не поглощается: нажатия по трансляции обрабатывает корневой слушатель.
            false
        }
    }
}
