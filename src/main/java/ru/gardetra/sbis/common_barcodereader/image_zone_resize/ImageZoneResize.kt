package ru.gardetra.sbis.common_barcodereader.image_zone_resize

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.util.Size
import tasks.MultiTaskCallable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlin.math.min

/**
 * Расчёт масштабного коэффициента, трансформация (собственная)
 * входной картинки когда передаётся [ru.gardetra.sbis.common_barcodereader.image_zone_resize.ImageZoneResize.TransformData].
 * Вырезание зоны из трансформированной битмапы.
 */
internal object ImageZoneResize {

    /**
     * Maps preview coordinates to bitmap pixels; the smaller axis ratio keeps the zone inside both
     * dimensions.
     */
    fun calculateScale(
        bitmap: Bitmap,
        imageZoneResizeData: ImageZoneResizeData,
        cameraRotation: Int
    ): Float {
        var bitmapSize = Size(bitmap.width, bitmap.height)
        // Only odd multiples of 90 swap width and height; 180 keeps them.
        if (cameraRotation != 0 && cameraRotation.div(90) % 2 != 0) {
            bitmapSize = Size(bitmapSize.height, bitmapSize.width)
        }
        val scaleX: Float = bitmapSize.width.toFloat() / imageZoneResizeData.previewSize.width
        val scaleY: Float = bitmapSize.height.toFloat() / imageZoneResizeData.previewSize.height
        // E.g. bitmap 1920x1080, preview 960x720: scaleX 2, scaleY 1.5, result 1.5.
        return min(scaleX, scaleY)
    }

    fun createZoneBitmapFrom(
        bitmap: Bitmap,
        imageZoneResizeData: ImageZoneResizeData,
        callback: Consumer<Bitmap>,
        transformData: TransformData? = null
    ): Disposable {
        // Runs on the io scheduler and delivers on the main thread; dispose the result to drop the
        // callback.
        return Single.fromCallable(
            MultiTaskCallable(
                transformData,
                bitmap,
                2,
                imageZoneResizeData
            )
        ).map { it as Bitmap }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback)
    }

    fun createZoneBitmapWithoutTransform(
        bitmap: Bitmap,
        imageZoneResizeData: ImageZoneResizeData
    ): Bitmap {
        // Rotation 0, so width and height are never swapped here.
        val scale = calculateScale(bitmap, imageZoneResizeData, 0)
        // The start point is scaled before truncation to Int: x 10.7 at scale 2 gives 21.
        val startX: Int = (imageZoneResizeData.zoneStartPoint.x * scale).toInt()
        val startY: Int = (imageZoneResizeData.zoneStartPoint.y * scale).toInt()
        val zoneWidth: Int = (imageZoneResizeData.zoneSize.width * scale).toInt()
        val zoneHeight: Int = (imageZoneResizeData.zoneSize.height * scale).toInt()
        // Throws IllegalArgumentException if the scaled zone leaves the bitmap or has zero width
        // or height.
        return Bitmap.createBitmap(
            bitmap,
            startX,
            startY,
            zoneWidth,
            zoneHeight,
            null,
            true
        )
    }

    /**
     * Дата класс с данными для зоны скана.
     * [previewSize] размер превьюшки откуда получаем кадр для обработки.
     * [zoneSize] размер зоны
     * [zoneStartPoint] отправная точка в кадре откуда мы начинаем резать изображение.
     */
    data class ImageZoneResizeData(
        val previewSize: Size,
        val zoneSize: Size,
        val zoneStartPoint: PointF,
    )

    /**
     * Дата класс с данными для трансформации картинки.
     * [bitmapRotation] поворот картинки от полученного значения с сенсора.
     * [matrix] матрица с параметрами для трансформации [bitmapRotation].
     * [translatePoint] точка трансляции в окне.
     */
    data class TransformData(
        val bitmapRotation: Int,
        val matrix: Matrix,
        val translatePoint: PointF
    )
}
