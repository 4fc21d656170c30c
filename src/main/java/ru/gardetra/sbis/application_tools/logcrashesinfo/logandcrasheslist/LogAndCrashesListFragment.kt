package ru.gardetra.sbis.application_tools.logcrashesinfo.logandcrasheslist

import androidx.fragment.app.Fragment

/**
 * Список логов и падений приложения (отладочные инструменты); назад - кнопкой тулбара.
 */
class LogAndCrashesListFragment : Fragment()
