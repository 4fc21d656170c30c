package ru.gardetra.sbis.zenronia.impl.feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.desktop.sbis_systeminfo_dev.generated.DisplayInfoProviderCallback
import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

/**
 * Реализация функционала support admin.
 *
 * @property displayManagerAdapter    адаптер обмена данными с SDK библиотеки ZenroNia по дисплеям.
 * @property displayInfoProviderCallback колбэк предоставления информации о дисплеях.
 */
internal class ZenroNiaFeatureImpl(
    override val displayManagerAdapter: DisplayManagerAdapter,
    override val displayInfoProviderCallback: DisplayInfoProviderCallback,
) : ZenroNiaFeature {

    /** @SelfDocumented */
    override val zenroNiaFragment: Fragment
        get() = ZenroNiaHostFragment()
}
