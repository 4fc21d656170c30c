package ru.gardetra.sbis.application_tools.logcrashesinfo.crashes.models

/**
 * Запись о падении приложения: когда оно случилось и где.
 */
class Crash(val date: String, val place: String)
