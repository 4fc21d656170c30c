package ru.gardetra.sbis.common.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app-wide data-binding mapper reaches the module mappers joined to it (each through the mapper that collects
 * it): a module's layout inflated through DataBindingUtil gets that module's binding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JoinedMappersTest {

    @Test
    fun layoutsOfJoinedModulesGetTheirBindings() {
        val app = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, app.resources.getIdentifier("SbisBaseTheme", "style", app.packageName)))
        val expected = mapOf(
            "logging_send_log_dialog" to "LoggingSendLogDialogBindingImpl",
            "auth_reg_type_item" to "AuthRegTypeItemBindingImpl",
            "auth_reg_type_title" to "AuthRegTypeTitleBindingImpl",
            "consent_term_item_layout" to "ConsentTermItemLayoutBindingImpl",
            "change_password_input_fields" to "ChangePasswordInputFieldsBindingImpl",
            "settings_screen_app_version" to "SettingsScreenAppVersionBindingImpl",
            "language_list_item" to "LanguageListItemBindingImpl",
            "barcodereader_scanner_settings" to "BarcodereaderScannerSettingsBindingImpl",
        )
        val found = expected.keys.associateWith { name ->
            val layout = app.resources.getIdentifier(name, "layout", app.packageName)
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)?.javaClass?.simpleName
        }
        assertEquals(expected, found)
    }
}
