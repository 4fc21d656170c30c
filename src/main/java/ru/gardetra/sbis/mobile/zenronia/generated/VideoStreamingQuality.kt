package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

/**
 * Список возможных качеств видеопотока
 */
@Keep
enum class VideoStreamingQuality {
    /**
     * Высокое качество
     */
    HIGH,
    /**
     * Нормальное качество
     */
    NORMAL,
    /**
     * Низкое качество
     */
    LOW
}
