package ru.gardetra.sbis.settings_screen.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen.content.CreateContent
import ru.gardetra.sbis.settings_screen.view.ProvideDelegate
import ru.gardetra.sbis.settings_screen.view.SettingsScreenFragment

/**
 * Класс, предоставляющий непосредственное взаимодействие с фичей.
 */
class SettingsScreenFeature {

    /**
     * Метод возвращает фрагмент "Настроечного экрана". Без использования [createContent] фрагмент будет пустым,
     * однако может быть наполнен с помощью [UpdatableContent].
     */
    fun getFragment(createContent: CreateContent? = null, provideDelegate: ProvideDelegate, needPullToRefresh: Boolean = true): Fragment =
            SettingsScreenFragment.instance(createContent, provideDelegate, needPullToRefresh)
}
