package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.res.Resources

import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * RU Клик для пункта "Конфиденциальность". Если перейти не получилось, открываем fallback-версию
 * EN Click for the "Privacy" item. If unsuccessful try to open fallback version
 */
internal class PrivacyPolicyClickAction(
    private val link: String?,
) : (Resources, Delegate, ButtonView) -> Unit {
    override fun invoke(resources: Resources, delegate: Delegate, buttonView: ButtonView) {
        // The link needs a Context, so it is opened through the delegate. A null link is resolved
        // to the default resource inside PrivacyPolicyLinkAction.
        delegate.runCustomActionWithContext(PrivacyPolicyLinkAction(resources, link))
    }
}
