package app.video

/**
 * Состояние декодера трансляции: создан, запущен, освобожден.
 */
internal enum class DecoderState {
    CREATED,
    STARTED,
    RELEASED
}
