package ru.gardetra.sbis.app_file_browser.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File

/**
 * Состояние просмотра файлов приложения: открытый каталог [currentDir] внутри корня [root].
 */
class AppFileBrowserViewModel(private val root: File) : ViewModel() {

    /** Открытый каталог. */
    val currentDir = MutableLiveData(root)

    /** Нажата кнопка "назад": подняться на каталог выше, но не выше корня. */
    fun onGoBackClicked() {
        val dir = currentDir.value ?: return
        if (dir != root) currentDir.value = dir.parentFile ?: root
    }
}
