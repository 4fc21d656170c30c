package ru.gardetra.sbis.barcodereader.core

import android.graphics.Bitmap

/**
 * Кадр YV12 из изображения (изображение освобождается).
 */
fun Bitmap.getYV12(): ByteArray = BitmapConverter.getYV12(width, height, this)
