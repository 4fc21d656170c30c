/*
 * Switches settings screens inside SettingsHostFragment's child container. Each show method builds
 * a fragment, either directly or through the factories of AuthCommonDependency and its optional
 * features, and hands it to showFragment, which replaces the container content and pushes one
 * unnamed back stack entry via the command runner. A back callback is enabled only while that
 * stack holds more than one entry, and it pops a single entry, so the first screen stays and the
 * final press falls through to the activity. A back stack listener keeps the callback's enabled
 * state in sync, and initBackPressCallback must run after the host view is created.
 */
package ru.gardetra.sbis.auth_settings.host

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.auth_settings.R as AuthSettingsR
import ru.gardetra.sbis.auth_settings.change_password.presentation.SettingsChangePasswordFragment
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.change_password.R as ResourceIds
import ru.gardetra.sbis.login.change_password.presentation.ActionType
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.verification_decl.auth.auth_device.DeviceListHostRouter
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact

/**
 * Маршрутизатор по фрагментам с окнами настроек. Маршрутизация происходит внутри [SettingsHostFragment]
 */
internal class SettingsHostRouter(
    private val commandRunner: FragmentCommandRunner<SettingsHostFragment>,
    private val hostFragment: SettingsHostFragment,
    private val userId: Int,
    private val authDependency: AuthCommonDependency
) : DeviceListHostRouter {

    /**
     * Показывает [fragment] внутри [SettingsHostFragment] с добавлением в стек возврата.
     */
    private fun showFragment(fragment: Fragment) {
        // The runner supplies the host instance. Each call adds exactly one back stack entry, so
        // the first screen shown counts as entry 1.
        commandRunner.runCommandSticky { host ->
            host.childFragmentManager.beginTransaction()
                .replace(AuthSettingsR.id.content_container, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Закрывает текущий фрагмент
     */
    override fun close() {
        // Goes through the activity's dispatcher, so with more than one child entry the enabled
        // callback pops a child screen; otherwise the press reaches other callbacks or the
        // activity.
        hostFragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Starts disabled so it intercepts nothing until initBackPressCallback measures the child back
     * stack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        // For example, the device list plus login settings gives 2 entries and enables the
        // callback, and popping back to 1 disables it.
        backPressedCallback.isEnabled = hostFragment.childFragmentManager.backStackEntryCount > 1
    }

    /**
     * Добавляет обработчик нажатия на кнопку назад, для корректной
     * отработки нажатий на кнопку назад, когда навигация происходит внутри [SettingsHostFragment].
     */
    fun initBackPressCallback() {
        val manager = hostFragment.childFragmentManager
        // Removing the listener first keeps a single one when the view is recreated for the same
        // retained host and this method runs again.
        manager.removeOnBackStackChangedListener(backStackListener)
        manager.addOnBackStackChangedListener(backStackListener)
        // Bound to the view lifecycle, so the callback is detached when the host view is destroyed
        // and is added again from the next onViewCreated.
        hostFragment.requireActivity().onBackPressedDispatcher.addCallback(
            hostFragment.viewLifecycleOwner,
            backPressedCallback
        )
        // Set once here because the listener fires only on later changes, not for a back stack
        // restored before registration.
        backPressedCallback.isEnabled = manager.backStackEntryCount > 1
    }

    /**
     * Вызывается при обработке нажатий на кнопку назад, [true] если дочерний менеджер обработал нажатие,
     * [false] иначе.
     */
    fun onBackPressed(): Boolean =
        when {
            hostFragment.childFragmentManager.backStackEntryCount > 1 -> {
                // Hides the keyboard of the focused view before leaving the current screen.
                hostFragment.requireActivity().currentFocus?.let { view ->
                    KeyboardUtils.hideKeyboard(view)
                }
                hostFragment.childFragmentManager.popBackStack()
                true
            }
            else -> false
        }

    /** @SelfDocumented */
    override fun showChangePasswordFragment() {
        showFragment(
            SettingsChangePasswordFragment.newInstance(
                userId,
                ChangePasswordConfig(
                    showOkButton = true,
                    actionType = ActionType.CHANGE,
                    toolbarText = ResourceIds.string.change_password_label
                )
            )
        )
    }

    /**
     * Показывает окно подтверждения контакта с переданными параметрами.
     * @param uuid - идентификатор введенного пользователем контакта.
     * @param visibleContact - отображаемый пользователю контакт.
     * @param type - тип контакта.
     */
    fun showContactConfirmation(
        uuid: String?, visibleContact: String?,
        type: LoginContactType
    ) {
        // A MOBILE_PHONE contact is confirmed by CALL, and every other contact type by EMAIL.
        val contact = VerificationContact(
            verificationType = if (type == LoginContactType.MOBILE_PHONE)
                ConfirmationType.CALL
            else
                ConfirmationType.EMAIL,
            targetContact = visibleContact,
            contactUid = uuid
        )
        showFragment(authDependency.createVerificationContactFragment(contact))
    }

    /** @SelfDocumented */
    fun showDevicesListFragment(withChangePassword: Boolean = true) {
        val navigationEnabled: Boolean = hostFragment.isNavigationEnabled()
        val authDevicesFragment: Fragment? =
            authDependency.getAuthDevicesFragment(navigationEnabled, withChangePassword)
        // When the dependency returns no fragment, nothing is shown and the back stack stays
        // unchanged.
        authDevicesFragment?.let {
            showFragment(authDevicesFragment)
        }
    }

    /**
     * Показывает окно экрана блокировки.
     */
    override fun showLockScreen() {
        // Создаем фрагмент настроек экрана блокировки из фичи верификации.
        authDependency.lockFeature
            ?.createLockSettingsFragment()
            ?.let {
                // Nothing is shown when the lock feature is absent or creates no fragment.
                showFragment(it)
            }
    }

    /** @SelfDocumented */
    override fun showLoginSettingsFragment() {
        showFragment(LoginSettingsFragment())
    }

    /** @SelfDocumented */
    override fun showQrScannerFragment() {
        // The scanner is set up with no manual input, no flash or gallery icons, and a title from
        // this module's resources.
        val barcodeReaderParams = BarcodeReaderParams(
            manualInputStrategy = ManualInputStrategy.NONE,
            topMessage = hostFragment.getString(
                AuthSettingsR.string.auth_settings_qr_scanner_top_title
            ),
            flashIconVisible = false,
            galleryIconVisible = false
        )
        authDependency.barcodeReaderFeature
            ?.createBarcodeReaderHostFragment(barcodeReaderParams)?.let {
                // A missing barcode feature or a null fragment leaves the current screen in place.
                showFragment(it)
            }
    }

    /**
     * Показывает окно подтверждения контакта.
     */
    fun showContactConfirmation() {
        // Always opens verification of CALL type, with no contact data.
        showFragment(authDependency.createVerificationFragment(ConfirmationType.CALL))
    }

    /**
     * Показывает окно ввода или подтверждения контакта в зависимости от типа.
     *
     * @param loginType тип авторизации.
     */
    fun showContactConfirmation(loginType: LoginType) {
        val verificationType =
            when (loginType) {
                // SMS_AUTH and FORCED_SMS_AUTH map to CALL and every other login type to EMAIL;
                // the contact below carries only this type.
                LoginType.SMS_AUTH,
                LoginType.FORCED_SMS_AUTH -> ConfirmationType.CALL
                else -> ConfirmationType.EMAIL
            }
        showFragment(
            authDependency.createVerificationContactFragment(
                VerificationContact(
                    verificationType
                )
            )
        )
    }
}
