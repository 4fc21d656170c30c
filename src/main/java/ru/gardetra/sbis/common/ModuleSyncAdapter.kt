package ru.gardetra.sbis.common

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Адаптер синхронизации модуля, привязанный к учётной записи пользователя. */
interface ModuleSyncAdapter : Feature
