package ru.gardetra.sbis.application_tools.logcrashesinfo

import androidx.fragment.app.Fragment

/**
 * Экран логов и падений приложения (отладочные инструменты); назад - кнопкой тулбара.
 */
class LogAndCrashesFragment : Fragment()
