package ru.gardetra.sbis.settings_screen_decl

import android.widget.Toast
import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorWithContext

/**
 * Действия, которые элементы экрана настроек выполняют от имени экрана.
 */
interface Delegate : SettingsScreenDelegate {

    /** Запускает активность с ожиданием результата [requestCode]. */
    fun startActivityForResult(intent: Intent, requestCode: Int)

    /** Запрашивает разрешения с кодом [requestCode]. */
    fun requestPermissions(permissions: Array<String>, requestCode: Int)

    /** Показывает тост с текстом. */
    fun showToast(text: String, duration: Int)

    /** Показывает тост со строковым ресурсом. */
    fun showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT)

    /** Показывает диалог поверх экрана. */
    fun showDialog(fragment: DialogFragment)

    /** Выполняет действие с дочерним менеджером фрагментов экрана. */
    fun runCustomActionWithChildFragmentManager(runAction: (FragmentManager) -> Unit)

    /** Выполняет действие с контекстом экрана. */
    fun runCustomActionWithContext(runAction: (Context) -> Unit)

    /** Показывает содержимое [contentCreator] в контейнере, привязанном к элементу с тегом [anchorTag]. */
    fun showInContainer(instant: Boolean, anchorTag: String, anchorGravity: AnchorGravity, contentCreator: ContentCreatorWithContext)
}
