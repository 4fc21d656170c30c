package ru.gardetra.sbis.design.navigation

import android.content.Context
import android.content.SharedPreferences
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин навигации: хранит состояние пунктов навигации в [navigationPreferences].
 */
object NavigationPlugin : BasePlugin<Unit>() {

    /** Сохранённое состояние пунктов навигации. */
    val navigationPreferences: NavigationPreferences by lazy { NavigationPreferences(application) }

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit
}

/**
 * Состояние пунктов навигации (открыто ли содержимое пункта) по их идентификаторам.
 */
class NavigationPreferences(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("navigation_preferences", Context.MODE_PRIVATE)

    /** Сохранить, открыто ли ([isOpened]) содержимое пункта [id]. */
    fun saveState(id: String, isOpened: Boolean) {
        preferences.edit().putBoolean(id, isOpened).apply()
    }

    /** Открыто ли содержимое пункта [id]. */
    fun getState(id: String): Boolean = preferences.getBoolean(id, false)

    /** Забыть состояние всех пунктов. */
    fun clear() {
        preferences.edit().clear().apply()
    }
}
