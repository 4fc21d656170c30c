/*
 * Shows every regular file under the app's filesDir, at any depth, as a sorted list of relative
 * paths in an AlertDialog. The dialog is kept in panel until it is dismissed or onPanelClosed
 * clears it.
 */
package ru.gardetra.sbis.app_file_browser.feature

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** Панель со списком файлов каталога приложения поверх экрана [fragment]. */
class AppFileBrowserFeatureImpl(private val fragment: Fragment) : AppFileBrowserFeature {

    private var panel: AlertDialog? = null

    override fun showFileBrowser() {
        val context = fragment.requireContext()
        val root = context.filesDir
        // A file at filesDir/logs/a.txt is listed as logs/a.txt.
        val files = root.walkTopDown().filter { it.isFile }.map { it.relativeTo(root).path }.sorted().toList()
        panel = AlertDialog.Builder(context)
            .setItems(files.toTypedArray(), null)
            .setOnDismissListener { panel = null }
            .show()
    }

    /** Панель закрыта пользователем. */
    fun onPanelClosed() {
        panel?.dismiss()
        panel = null
    }
}
