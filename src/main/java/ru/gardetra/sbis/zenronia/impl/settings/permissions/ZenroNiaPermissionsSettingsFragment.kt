/*
 * Settings screen for app permissions that builds its setting items from an injected factory,
 * wiring each switch to a handler constructed with this fragment. The notification switch callback
 * can start a permission request and park a follow-up action in actionsOnResume, keyed by
 * permission. onResume launches a resume action and refreshes the items, and onDestroy empties the
 * map. Order matters: injection runs before the provider is built, and the provider exists before
 * the view model wraps it.
 */
package ru.gardetra.sbis.zenronia.impl.settings.permissions

import android.graphics.Color
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import permissions.DialogStateCollector
import permissions.NotificationsSuspendAction
import permissions.OverlayPermissionResultHandler
import permissions.PostNotificationPermissionSuspendAction
import permissions.ResumeActionsSuspendAction
import permissions.StoragePermissionResultHandler
import permissions.SwitcherChangeHandler
import permissions.ViewLifecycleSuspendAction
import ru.gardetra.sbis.base_app_components.settings.SettingsViewModel
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.zenronia.impl.settings.MasterContainerFragment
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission.PostNotificationPermission
import ru.gardetra.sbis.zenronia.impl.views.RequestPermissionDelegate
import timber.log.Timber

/** Экран настройки разрешений для приложения, доступных из настроек. */
class ZenroNiaPermissionsSettingsFragment : MasterContainerFragment() {

    @Inject
    internal lateinit var settingItemsProviderFactory: PermissionsSettingItemsProviderFactory
    @Inject
    internal lateinit var zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor

    /**
     * Created with the fragment instance itself, not in onCreate, from this fragment and the
     * component's notification manager.
     */
    internal val requestPermissionDelegate =
        RequestPermissionDelegate(this, component.zenroNiaNotificationManager())
    /**
     * Pending actions keyed by permission, so at most one per permission; a second write for the
     * same key replaces the first. Filled by the notification callback and emptied in onDestroy.
     */
    internal val actionsOnResume: MutableMap<Permission, suspend () -> Unit> =
        mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the factory use below; reading the lateinit field earlier would throw
        // UninitializedPropertyAccessException.
        component.inject(this)
        // Runs in the fragment's lifecycleScope, so collection is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { DialogStateCollector(this@ZenroNiaPermissionsSettingsFragment).collect() }
        // Assigns the inherited settingItemsProvider, which the view model below requires.
        settingItemsProvider = settingItemsProviderFactory.create(
            context = requireContext(),
            onDeploySsh = SwitcherChangeHandler(this),
            onWriteStorage = StoragePermissionResultHandler(this),
            onShowOnTop = OverlayPermissionResultHandler(this),
            onNotificationsSwitchChanged = object : NotificationSettingStateObserver {

                // Only valid on API 33 and above, so callers must not invoke it on older devices.
                @RequiresApi(TIRAMISU)
                override fun onChanged(state: Boolean) {
                    // Launched on every change, whether the switch was turned on or off, before
                    // any request logic.
                    lifecycleScope.launch { NotificationsSuspendAction(this@ZenroNiaPermissionsSettingsFragment, state)() }
                    val context = requireContext()
                    // запрос разрешения только если пользователь включил разрешение
                    if (state && !PostNotificationPermission.hasPermission(context)) {
                        // After an earlier denial, a different delegate call is used instead of
                        // the generic permission request.
                        if (zenroNiaSettingsInteractor.notificationPermissionDenied()) {
                            requestPermissionDelegate.requestPermissionPostNotifications(context)
                        } else {
                            requestPermissionDelegate.requestPermission(
                                context,
                                PostNotificationPermission
                            )
                        }
                        // Registered after the request is started, replacing any earlier action
                        // for this permission.
                        actionsOnResume[PostNotificationPermission] =
                            PostNotificationPermissionSuspendAction(this@ZenroNiaPermissionsSettingsFragment)
                    } else {
                        Timber.d("Разрешение отключено пользователем")
                    }
                }
            }
        )
        settingsViewModel = SettingsViewModel(settingItemsProvider)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending actions so none outlive this fragment instance.
        actionsOnResume.clear()
    }

    override fun onResume() {
        super.onResume()
        // Relaunched on every resume, then the items are refreshed each time.
        lifecycleScope.launch { ResumeActionsSuspendAction(this@ZenroNiaPermissionsSettingsFragment)() }
        settingsViewModel.updateSettingsItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(Color.TRANSPARENT)

        // Uses the view's scope, which is cancelled when the view is destroyed and restarts on
        // each new view.
        viewLifecycleOwner.lifecycleScope.launch { ViewLifecycleSuspendAction(this@ZenroNiaPermissionsSettingsFragment)() }
        // На телефоне кнопка назад закрывает текущий экран
        if (!DeviceConfigurationUtils.isTablet(requireContext())) {
            // Tied to viewLifecycleOwner, so the callback is removed with the view; on tablets
            // none is added and back keeps its default handling.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Pops the activity's support fragment manager, not a child manager.
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                })
        }
    }
}
