package ru.gardetra.sbis.design.whats_new.model

/** Как часто показывать экран "Что нового" для версии приложения. */
enum class SbisWhatsNewDisplayBehavior {
    /** Один раз на устройстве. */
    PER_DEVICE,

    /** Один раз каждому пользователю. */
    PER_USER
}
