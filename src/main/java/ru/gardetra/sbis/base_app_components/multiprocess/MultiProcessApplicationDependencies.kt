package ru.gardetra.sbis.base_app_components.multiprocess

import android.content.Context

/**
 * Класс дополнительных зависимостей, принемаемых классом приложения [MultiProcessApplication]
 *
 * [processSelfMatcher] функция, которая описывает процесс текущего фреймворка [MultiProcessApplication]
 */
class MultiProcessApplicationDependencies(
    val processSelfMatcher: (context: Context, processName: String) -> Boolean = { context, processName ->
        processName.startsWith(context.packageName)
    },
)
