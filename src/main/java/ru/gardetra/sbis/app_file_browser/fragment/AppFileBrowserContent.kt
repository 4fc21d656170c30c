package ru.gardetra.sbis.app_file_browser.fragment

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.app_file_browser.presentation.AppFileBrowserViewModel

/**
 * Содержимое панели просмотра файлов приложения; просматривает каталог файлов приложения.
 */
class AppFileBrowserContent : Fragment() {

    /** Модель панели, создаётся при первом обращении. */
    val viewModel: Lazy<AppFileBrowserViewModel> = lazy { AppFileBrowserViewModel(requireContext().filesDir) }
}
