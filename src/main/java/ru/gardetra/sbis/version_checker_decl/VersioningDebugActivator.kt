package ru.gardetra.sbis.version_checker_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Отладочные настройки версионирования (экран выбора типа обновления в отладке).
 */
interface VersioningDebugActivator : Feature
