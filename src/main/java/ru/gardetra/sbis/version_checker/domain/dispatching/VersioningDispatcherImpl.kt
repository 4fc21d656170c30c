package ru.gardetra.sbis.version_checker.domain.dispatching

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.versioncheck.DelayedVersionCheck
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.version_checker.domain.VersionManager
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateActivity
import ru.gardetra.sbis.version_checker_decl.VersionedComponent
import ru.gardetra.sbis.version_checker_decl.VersioningDispatcher
import versioncheck.ui.Component
import versioncheck.ui.CriticalScreenLauncher
import versioncheck.ui.CriticalVersioningJob
import versioncheck.ui.DebouncedVersioningJob

/**
 * Диспетчер версионирования: после старта проверяет версию и на каждом экране приложения открывает
 * экран обязательного обновления, а на экранах со стратегией [VersionedComponent.Strategy.CHECK_ALL]
 * ещё и панель рекомендованного обновления.
 */
class VersioningDispatcherImpl : VersioningDispatcher {

    /** Менеджер версий. */
    val versionManager: VersionManager
        get() = Component.versionManager() as VersionManager

    override fun start(application: Application) {
        val manager = versionManager
        manager.scope.launch { DelayedVersionCheck(manager)() }
        application.registerActivityLifecycleCallbacks(object : AbstractActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) = watch(activity)
        })
    }

    private fun watch(activity: Activity) {
        if (activity !is FragmentActivity || activity is RequiredUpdateActivity) return
        val strategy = (activity as? VersionedComponent)?.versioningStrategy ?: VersionedComponent.Strategy.CHECK_ALL
        if (strategy == VersionedComponent.Strategy.CHECK_CRITICAL) {
            activity.lifecycleScope.launch { CriticalVersioningJob(activity, this@VersioningDispatcherImpl).run() }
        } else {
            activity.lifecycleScope.launch { CriticalScreenLauncher(this@VersioningDispatcherImpl, activity).run() }
            activity.lifecycleScope.launch { DebouncedVersioningJob(this@VersioningDispatcherImpl, activity).run() }
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                Component.watcher() as VersionedFragmentLifecycleWatcher, true
            )
        }
    }

    /** Открывает экран обязательного обновления вместо [activity]. */
    fun goToCriticalScreen(activity: Activity) {
        if (activity is RequiredUpdateActivity || activity.isFinishing) return
        activity.startActivity(RequiredUpdateActivity.createIntent(activity))
        activity.finish()
    }
}
