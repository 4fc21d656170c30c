/*
 * Decides, when an entry-point activity becomes ready, whether to continue normally, to lay a lock
 * dialog over it, or to replace it with LockActivity. interceptOnReady checks the cases in a fixed
 * order, and both lock paths ask LockInteractor.shouldLockUser. Before any UI change, they suspend
 * in waitActivityActiveState. The restore path never checks the lock.
 */
package ru.gardetra.sbis.login.lock.host

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import ru.gardetra.sbis.entrypoint_guard.util.waitActivityActiveState
import ru.gardetra.sbis.login.lock.host.domain.LockInteractor
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.verification_decl.lockscreen.BlockOnTopActivity
import timber.log.Timber
import javax.inject.Inject

/**
 * [ActivityAssistant.OnReadyInterceptor], который в случае необходимости запускает [LockActivity].
 * Поведение зависит от типа [JalroZo.EntryPoint]:
 *  - если [AuthAware.CheckAuthStrategy.Skip], выполняет действие без запуска [LockActivity]
 *  - если [BlockOnTopActivity], показывает поверх диалог блокировки в случае если это необходимо
 *  - в иных случаях выполняет [onReady], если не был запущен [LockActivity].
 */
class OnReadyLockInterceptor @Inject internal constructor(
    private val interactor: LockInteractor
) : ActivityAssistant.OnReadyInterceptor {

    /**
     * runCatching turns any exception from getInstance into null, so the lock log line is skipped
     * instead of crashing. Because of lazy, the lookup runs only once.
     */
    private val crashlytics: FirebaseCrashlytics? by lazy {
        runCatching { FirebaseCrashlytics.getInstance() }.getOrNull()
    }

    override suspend fun <T> interceptOnReady(
        activity: T,
        parentView: FrameLayout,
        savedInstanceState: Bundle?,
        onReady: suspend (T, FrameLayout, Bundle?) -> Unit
    ) where T : AppCompatActivity, T : JalroZo.EntryPoint {
        // The Skip check comes first, so an AuthAware activity with Skip that is also a
        // BlockOnTopActivity never gets the lock dialog.
        if (activity is AuthAware && activity.checkAuthStrategy == AuthAware.CheckAuthStrategy.Skip) {
            onReady(activity, parentView, savedInstanceState)
            return
        }

        if (activity is BlockOnTopActivity) {
            // onReady runs before showIfNeeded, so the dialog is added on top of already built
            // content. The lambda is invoked at once, not stored.
            val waitAction: suspend (T, FrameLayout, Bundle?) -> Unit = { target, view, state ->
                onReady(target, view, state)
                showIfNeeded(activity)
            }
            waitAction(activity, parentView, savedInstanceState)
            return
        }

        // startLockActivity returns true only after it has finished the activity, and in that case
        // onReady is skipped entirely.
        if (!startLockActivity(activity, activity.intent)) {
            onReady(activity, parentView, savedInstanceState)
        }
    }

    /**
     * Запускает [LockActivity] если это необходимо.
     * @return true если [LockActivity] был запущен, иначе - false
     */
    internal suspend fun startLockActivity(
        activity: AppCompatActivity,
        sourceIntent: Intent
    ): Boolean {
        return when {
            interactor.shouldLockUser() -> {
                // Suspends until the activity reaches the state waitActivityActiveState waits for,
                // and only then finishes it and starts LockActivity.
                waitActivityActiveState(activity)
                "Finish ${activity.javaClass.simpleName} and start LockActivity".also {
                    crashlytics?.log(it)
                    Timber.tag(TAG).i(it)
                }
                // The activity is finished first and then used to start LockActivity, and its
                // original intent is passed to LockActivity.createIntent.
                activity.finish()
                activity.startActivity(LockActivity.createIntent(activity, sourceIntent))
                true
            }
            else -> false
        }
    }

    /**
     * Показывает поверх [BlockOnTopActivity] диалог блокировки, если пользователь должен быть заблокирован
     * и диалог ещё не показан.
     */
    internal suspend fun showIfNeeded(activity: AppCompatActivity) {
        // The tag lookup makes repeated calls harmless: while a dialog with LOCK_TAG is attached,
        // nothing is shown and the interactor is not queried.
        if (activity.supportFragmentManager.findFragmentByTag(LOCK_TAG) != null) {
            return
        }
        if (!interactor.shouldLockUser()) {
            return
        }
        waitActivityActiveState(activity)
        // The same LOCK_TAG is used here and in the lookup above, which is what lets the duplicate
        // check find this dialog.
        LockHostDialogFragment().show(activity.supportFragmentManager, LOCK_TAG)
    }

    /**
     * Restoration does no lock check and hands control straight to onReady.
     */
    override fun <T> interceptOnRestore(
        activity: T,
        parentView: FrameLayout,
        savedInstanceState: Bundle,
        onReady: (T, FrameLayout, Bundle) -> Unit
    ) where T : AppCompatActivity, T : JalroZo.EntryPoint {
        onReady(activity, parentView, savedInstanceState)
    }

    private companion object {
        const val TAG = "OnReadyLockInterceptor"
        const val LOCK_TAG = "LOCK_ON_TOP_DIALOG_TAG"
    }

}
