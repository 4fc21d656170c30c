package ru.gardetra.sbis.design.utils

import ru.gardetra.sbis.common.util.AppConfig

/** Отладочная ли сборка приложения. */
fun isDebug(): Boolean = AppConfig.isDebug()
