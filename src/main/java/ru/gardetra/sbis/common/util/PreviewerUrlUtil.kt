package ru.gardetra.sbis.common.util

import android.net.Uri

/**
 * Ссылки на превью изображений нужного размера.
 */
object PreviewerUrlUtil {

    /** Как изображение вписывается в размер превью. */
    enum class ScaleMode(internal val value: String) {
        /** Заполнить размер целиком, обрезав лишнее. */
        CROP("crop"),

        /** Вписать целиком, сохранив пропорции. */
        RESIZE("resize")
    }

    /**
     * Ссылка на превью [url] размером [width] x [height]; пустая ссылка возвращается как есть.
     */
    @JvmStatic
    fun formatImageUrl(url: String, width: Int, height: Int, scaleMode: ScaleMode): String {
        if (url.isBlank()) return url
        return Uri.parse(url).buildUpon()
            .appendQueryParameter("width", width.toString())
            .appendQueryParameter("height", height.toString())
            .appendQueryParameter("mode", scaleMode.value)
            .build()
            .toString()
    }
}
