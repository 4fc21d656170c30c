/*
 * Fragment lifecycle callback that starts RecommendedVersioningLauncher whenever a created
 * fragment is a VersionedComponent with the CHECK_ALL strategy. The launch runs in the fragment's
 * lifecycleScope, so it is cancelled when the fragment is destroyed.
 */
package ru.gardetra.sbis.version_checker.domain.dispatching

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.version_checker.domain.VersionManager
import ru.gardetra.sbis.version_checker_decl.VersionedComponent
import versioncheck.ui.Component
import versioncheck.ui.RecommendedVersioningLauncher

/**
 * Следит за фрагментами-[VersionedComponent] со стратегией [VersionedComponent.Strategy.CHECK_ALL]:
 * пока такой фрагмент на экране, рекомендованное обновление показывается панелью поверх него.
 */
class VersionedFragmentLifecycleWatcher : FragmentManager.FragmentLifecycleCallbacks() {

    /** Менеджер версий. */
    val versionManager: VersionManager
        get() = Component.versionManager() as VersionManager

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        // Fragments that aren't VersionedComponent, or that use another strategy, get no
        // recommended update launcher from here.
        if (f is VersionedComponent && f.versioningStrategy == VersionedComponent.Strategy.CHECK_ALL) {
            f.lifecycleScope.launch { RecommendedVersioningLauncher(f, this@VersionedFragmentLifecycleWatcher).run() }
        }
    }
}
