package ru.gardetra.sbis.design.change_theme.view

import androidx.fragment.app.Fragment

/**
 * Экран выбора темы приложения; кнопка "назад" его тулбара передаёт нажатие диспетчеру "назад" активити.
 */
class ChangeThemeFragment : Fragment()
