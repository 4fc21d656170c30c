package ru.gardetra.sbis.design.whats_new.feature

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.design.whats_new.SbisWhatsNewPlugin
import ru.gardetra.sbis.design.whats_new.model.SbisWhatsNewDisplayBehavior
import ru.gardetra.sbis.design.whats_new.ui.WhatsNewFragment
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Реализация [SbisWhatsNewFeature]: хранит в настройках версию, для которой экран уже показан
 * (на устройстве или для каждого пользователя, см. [SbisWhatsNewDisplayBehavior]).
 */
class SbisWhatsNewFeatureImpl(
    context: Context,
    private val loginInterface: LoginInterface?
) : SbisWhatsNewFeature, SbisWhatsNewFeature.ShowConditionManager {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @Volatile
    override var isNeedShow: Boolean = false
        private set

    override val showConditionManager: SbisWhatsNewFeature.ShowConditionManager get() = this

    init {
        checkShowing()
    }

    override fun checkShowing() {
        isNeedShow = SbisWhatsNewPlugin.customizationOptions.whatsNewRes != 0 &&
            preferences.getString(shownKey(), null) != currentVersion()
    }

    override fun openIfNeeded(fragmentManager: FragmentManager, containerId: Int, addToBackStack: Boolean): Boolean {
        checkShowing()
        if (!isNeedShow) return false
        fragmentManager.beginTransaction()
            .add(containerId, WhatsNewFragment())
            .apply { if (addToBackStack) addToBackStack(WhatsNewFragment::class.java.name) }
            .commit()
        preferences.edit().putString(shownKey(), currentVersion()).apply()
        isNeedShow = false
        return true
    }

    private fun shownKey(): String {
        val perUser = SbisWhatsNewPlugin.customizationOptions.displayBehavior == SbisWhatsNewDisplayBehavior.PER_USER
        val user = if (perUser) loginInterface?.getCurrentAccount()?.id?.toString() else null
        return if (user == null) KEY_SHOWN_VERSION else "${KEY_SHOWN_VERSION}_$user"
    }

    private fun currentVersion(): String =
        runCatching { AppConfig.getApplicationCurrentVersion() }.getOrDefault("")

    private companion object {
        const val PREFERENCES_NAME = "sbis_whats_new"
        const val KEY_SHOWN_VERSION = "shown_version"
    }
}
