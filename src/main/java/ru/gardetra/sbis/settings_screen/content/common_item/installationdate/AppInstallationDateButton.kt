/*
 * Shows a read-only settings row with the date this app was first installed. initialize gets a
 * Context from the delegate, reads the install time from the package manager, formats it and
 * stores it in the view model with an accessibility label. getView only inflates the row layout.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.installationdate

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import java.util.Date
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenInstallationDateBinding
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Неинтерактивная кнопка с датой установки приложения
 */
class AppInstallationDateButton : Item {
    override val viewModel = AppInstallationDateVm()


    /**
     * Reads firstInstallTime from this app's own package info, with no extra flags, and formats
     * that millisecond timestamp with the DATE_SPLIT_BY_POINTS template.
     */
    private fun Context.getAppInstallationDate(): String {
        val installTimeInMillis = packageManager.getPackageInfo(packageName, 0).firstInstallTime
        return DateFormatUtils.format(
            Date(installTimeInMillis),
            DateFormatTemplate.DATE_SPLIT_BY_POINTS
        )
    }

    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        delegate.runCustomActionWithContext { context -> context.run {
            viewModel.appInstallationDate.set(getAppInstallationDate())
            // The spoken label joins the localized title and the date as "title: date". The date
            // is read and formatted a second time here.
            viewModel.accessibilityText.set("${getString(R.string.settings_installation_date_title)}: ${getAppInstallationDate()}")
        } }
    }

    override fun getView(
        layoutInflater: LayoutInflater,
        resources: Resources,
        delegate: Delegate
    ): View {
        return SettingsScreenInstallationDateBinding.inflate(layoutInflater).root
    }

    /**
     * The row is neither highlighted nor clickable, so onClick below has nothing to do.
     */
    override fun highlightable() = false

    override fun onClick(resources: Resources, delegate: Delegate) {
        //no action
    }

    override fun clickable(): Boolean = false
}
