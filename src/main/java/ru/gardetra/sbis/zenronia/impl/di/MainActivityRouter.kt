/*
 * Gets the main-activity intent from the feature provider, adds the launch flags and extra, and
 * starts it through an optional replaceable starter or else through the given context.
 */
package ru.gardetra.sbis.zenronia.impl.di

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Роутер, который умеет стартовать [MainActivity]
 */
internal class MainActivityRouter(
    private val mainActivityProvider: FeatureProvider<MainActivityProvider>
) {
    /**
     * The provider is resolved on every call, not when the router is constructed.
     */
    private val intentFactory: () -> Intent = { mainActivityProvider.get().getMainActivityIntent() }

    /**
     * When set, this starter receives the prepared intent in place of context.startActivity.
     */
    internal var activityStarter: ((Intent) -> Unit)? = null

    /** Интент запуска [MainActivity]. */
    fun getActivityIntent(): Intent = intentFactory()

    fun startMainActivity(context: Context, isFromSabyApp: Boolean = false, clearTop: Boolean = false) {
        val intent = intentFactory()
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // invoke returns Unit when a starter exists, so the Elvis branch runs only when
        // activityStarter is null, and the intent is configured once either way.
        activityStarter?.invoke(
            intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Example: isFromSabyApp true and clearTop false give NEW_TASK plus CLEAR_TASK,
                // which clears the existing task, and the extra is set to true.
                if (isFromSabyApp) {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                putExtra(START_FROM_SABY_APP, isFromSabyApp)
            }
        ) ?: context.startActivity(
            intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (isFromSabyApp) {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                putExtra(START_FROM_SABY_APP, isFromSabyApp)
            }
        )
    }

    companion object {
        const val START_FROM_SABY_APP = "start_from_saby_app"
    }
}
