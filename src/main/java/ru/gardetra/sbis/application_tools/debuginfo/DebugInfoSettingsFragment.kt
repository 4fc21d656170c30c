package ru.gardetra.sbis.application_tools.debuginfo

import androidx.fragment.app.Fragment

/**
 * Экран отладочной информации в настройках; кнопка "назад" его тулбара снимает верхний экран стека
 * активити.
 */
class DebugInfoSettingsFragment : Fragment()
