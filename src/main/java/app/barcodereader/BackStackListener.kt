package app.barcodereader

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat
import ru.gardetra.sbis.barcodereader.view.DefaultScannerFragment
import ru.gardetra.sbis.base_components.fragment.StatusBarColorKeeper
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersRouter

/**
 * Обработчик изменения стека фрагментов; действие выбирается по [kind] в зависимости от типа [target].
 *
 * @property target Цель, для которой создаётся callback.
 * Listeners of the same target and kind are equal, so a caller removes the one it added by building it again.
 */
internal data class BackStackListener(private val target: Any, private val kind: Int) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        when(kind) {
            0 -> {
                with(target as DefaultScannerFragment) {
                    // Back at the root, auto-flash is restored from flashWasEnabled.
                    if (childFragmentManager.backStackEntryCount == 0) {
                        scannerSettings.autoFlashParams.isEnabled = flashWasEnabled
                    }

                    // The topmost child sets the status bar mode when it is a
                    // StatusBarColorKeeper. Otherwise, or with no children, the fragment's own
                    // mode applies.
                    val lightMode = childFragmentManager.fragments.lastOrNull()
                            .let { it as? StatusBarColorKeeper }
                            ?.run(StatusBarColorKeeper::isStatusBarLightMode)
                            ?: isStatusBarLightMode()

                    requireActivity().let {
                        if (lightMode) StatusBarHelper.setLightMode(it) else StatusBarHelper.setDarkMode(it)
                    }
                }
            }
            // The callback must already exist, since null throws. It is enabled only while the
            // child stack is empty.
            // The library keeps this callback private, so it is read through reflection.
            1 -> (PreferenceHeaderFragmentCompat::class.java.getDeclaredField("onBackPressedCallback")
                    .apply { isAccessible = true }.get(target) as OnBackPressedCallback)
                    .isEnabled = (target as PreferenceHeaderFragmentCompat).childFragmentManager.backStackEntryCount == 0
            2 -> (target as HostRouter).hideProgressDialog()
            3 -> (target as LockHostDialogFragment).run {
                backPressedCallback.value.run {
                    // Back is intercepted only while child entries remain to pop.
                    isEnabled = childFragmentManager.backStackEntryCount > 0
                }
            }
            4 -> (target as AllUsersRouter).hideProgressDialog()
            // The settings host router's kind is left out: it reads the router's private back
            // callback and host fragment; the router keeps that listener itself.
        }
    }
}
