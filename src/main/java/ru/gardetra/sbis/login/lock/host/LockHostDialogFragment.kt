/*
 * Hosts the lock screen as a non-cancelable dialog whose child fragment manager swaps between the
 * main lock screen, the login host and the user list. The main lock child reports actions as a
 * fragment result under MAIN_LOCK_RESULT, and onMainLockResult turns each action into a child
 * transaction or, on unlock, into onAccountLogin. onAccountLogin then dismisses the dialog,
 * finishes the activity, or finishes it and starts the intent stored in its extras. Back presses
 * go to the child back stack only while it has entries.
 */
package ru.gardetra.sbis.login.lock.host

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentDialog
import androidx.tracing.Trace

import javax.inject.Inject

import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.dialog.BaseDialogFragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.auth.AuthenticationListener
import ru.gardetra.sbis.login.common.data.LockAction
import ru.gardetra.sbis.login.common.data.mainLockActionKeySpec
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.databinding.AuthLockHostDialogFragmentBinding
import ru.gardetra.sbis.login.lock.host.di.LockHostVM
import ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase
import ru.gardetra.sbis.login.lock.screens.main.MainLockFragment
import ru.gardetra.sbis.verification_decl.lockscreen.LockHost
import ru.gardetra.sbis.version_checker_decl.VersionedComponent

import timber.log.Timber

/**
 * Диалог блокировки приложения.
 */
class LockHostDialogFragment : BaseDialogFragment(), ConfirmationButtonHandler, VersionedComponent,
    LockHost, AuthenticationListener {

    /**
     * Set by the injection in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModel: LockHostVM

    /**
     * Lazy so that one instance is created on first use and the same object is both registered
     * with the dispatcher and toggled.
     */
    internal val backPressedCallback = lazy { LockHostBackPressedCallback(this) }

    /**
     * Read once from the arguments; a missing bundle or key means a full lock rather than a
     * limited one.
     */
    private val isLimited by lazy { arguments?.getBoolean(KEY_LIMITED_LOCK_DIALOG) ?: false }

    override fun onAccountLogin() {
        Trace.beginSection("LockHostDialogFragment#onAccountLogin")
        try {
            Timber.tag("UNLOCK").i(::onAccountLogin.name)
            val activity = requireActivity()
            // This is the interrupted intent that LockActivity.createIntent put under an equal key
            // value.
            val intent = activity.intent.extras?.getParcelableUniversally(AUTH_INTENT_KEY, Intent::class.java)
            // With no pending intent, a limited dialog only closes itself and leaves the activity
            // running, while a full lock finishes the activity.
            if (intent == null) {
                if (isLimited) {
                    dismiss()
                } else {
                    activity.finish()
                }
            } else {
                // The lock activity is closed and the interrupted intent is started in its place.
                activity.finish()
                activity.startActivity(intent)
            }
        } finally {
            // Ending in finally keeps the trace sections paired even if finish or startActivity
            // throws.
            Trace.endSection()
        }
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Every confirmation button closes its container, whatever its tag or id.
        sbisContainer.viewModel.closeContainer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are set before the base class
        // runs its own onCreate logic.
        AuthLockPlugin.singletonComponent.hostDialogFactory().create(this).inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AuthCommonDialogTheme)
        // Back presses and outside touches do not dismiss the dialog; back is handled only by the
        // child back-stack callback.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AuthLockHostDialogFragmentBinding.inflate(inflater)
        // Only on first creation; after recreation the child fragment manager restores the
        // existing child, and a second replace would discard it along with its state.
        if (savedInstanceState == null) {
            val fragment = MainLockFragment.create(isLimited)
            childFragmentManager.beginTransaction()
                .replace(ru.gardetra.sbis.login.lock.R.id.auth_lock_host_container_id, fragment, MAIN_LOCK_TAG)
                .commit()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? ComponentDialog)?.apply {
            // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
            onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                backPressedCallback.value
            )
            // For example, once the user list is pushed the count is 1 and back pops it, and at
            // count 0 the callback is disabled.
            backPressedCallback.value.isEnabled = childFragmentManager.backStackEntryCount > 0
            // Keeps the enabled state in step with each push and pop on the child stack.
            childFragmentManager.addOnBackStackChangedListener {
                backPressedCallback.value.isEnabled = childFragmentManager.backStackEntryCount > 0
            }
        }
        // A result under this key from a child carries the lock action to carry out.
        childFragmentManager.setFragmentResultListener(MAIN_LOCK_RESULT, viewLifecycleOwner) { _, result ->
            onMainLockResult(result)
        }
    }

    /**
     * Вход, список пользователей или разблокировка по действию главного экрана; без действия хост
     * не меняется.
     */
    private fun onMainLockResult(result: Bundle) {
        // The action is read through mainLockActionKeySpec and is null when the result carries
        // none.
        when (val action = result.getKeySpec(mainLockActionKeySpec)) {
            is LockAction.ShowAuthScreen -> {
                val backAvailable = action.isBackAvailable
                val hostFragment = AuthLockPlugin.loginSingletonComponent.get()
                    .loginInterface.getHostFragment(true, backAvailable)
                val transaction = childFragmentManager.beginTransaction()
                    .replace(ru.gardetra.sbis.login.lock.R.id.auth_lock_host_container_id, hostFragment, MAIN_AUTH_TAG)
                // With back available, back returns to the main lock screen; otherwise the
                // replacement cannot be undone by back.
                if (backAvailable) {
                    transaction.addToBackStack(MAIN_AUTH_TAG)
                }
                transaction.commit()
            }
            LockAction.ShowAllUsersScreen -> {
                // The user list is added on top of the current child instead of replacing it and
                // is pushed to the back stack, so back removes it and shows the previous screen.
                childFragmentManager.beginTransaction()
                    .add(ru.gardetra.sbis.login.lock.R.id.auth_lock_host_container_id,
                        AllUsersFragment.create(AllUsersCase.INTERNAL), ALL_USERS_TAG)
                    .addToBackStack(ALL_USERS_TAG).commit()
            }
            // Unlocking follows the same exit path as a login.
            LockAction.Unlocked -> onAccountLogin()
            null -> Unit
        }
    }

    /**
     * AUTH_INTENT_KEY must keep the same value as the one in LockActivity, because createIntent
     * writes the extra there and onAccountLogin reads it here.
     */
    companion object {

        /** @property Ключ для хранения аутентификационного интента в диалоге блокировки. */
        private const val AUTH_INTENT_KEY = "android.intent.extra.INTENT"

        /** @property Результат главного экрана блокировки. */
        private const val MAIN_LOCK_RESULT = "MAIN_LOCK_RESULT"

        /** @property Тег фрагмента Главного окна блокировки. */
        private const val MAIN_LOCK_TAG = "MAIN_LOCK_TAG"

        /** Тег экрана входа в диалоге блокировки. */
        private const val MAIN_AUTH_TAG = "MAIN_AUTH_TAG"

        /** Тег экрана списка пользователей. */
        private const val ALL_USERS_TAG = "AllUsersFragment"

        /** Ключ аргумента с признаком ограниченного диалога блокировки. */
        private const val KEY_LIMITED_LOCK_DIALOG = "KEY_LIMITED_LOCK_DIALOG"
    }
}
