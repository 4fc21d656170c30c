/*
 * Shows an alert that explains the accessibility permission and sends the user's choice back
 * through the fragment result API as a Boolean under REQUEST_KEY and RESULT_KEY. The agree button
 * sends true. The skip button and cancelling send false. Every show and dismiss path first checks
 * the host activity and logs an error if it is finishing or destroyed, but it still goes on.
 */
package ru.gardetra.sbis.zenronia.impl.onboarding

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import timber.log.Timber

/**
 * Dialog fragment explaining the accessibility permission to the user.
 */
internal class AccessibilityPermissionDialogFragment : DialogFragment() {

    /**
     * A listener registered with REQUEST_KEY reads the Boolean stored under RESULT_KEY, and only
     * the agree button puts true there.
     */
    companion object {
        const val REQUEST_KEY = "AccessibilityPermissionDialogFragment_request"
        const val RESULT_KEY = "AccessibilityPermissionDialogFragment_result"
    }

    private val skipButtonTitle = R.string.zenronia_skip_button_title
    private val agreeButtonTitle = R.string.zenronia_permission_agree
    /**
     * Resolved once when the fragment is constructed, while its substitutions are applied later in
     * onCreateDialog with the attached context.
     */
    private val dialogMessage = Permission.AccessibilityPermission.dialogExplanation()

    override fun dismiss() {
        checkActivityState()
        super.dismiss()
    }

    /**
     * Only logs and never stops the show or dismiss. When the context is not an Activity, for
     * example before the fragment is attached, it returns without checking.
     */
    @Suppress("DEPRECATION")
    private fun checkActivityState() {
        val activity = context as? Activity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            Timber.e(IllegalStateException("show or dismiss dialog but activity isFinishing"))
        }
    }

    /**
     * Cancelling, for example with a back press, sends the same false result as the skip button.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to false))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.ZenroNiaAlerDialogStyle)
            .setMessage(StringResourceProvider.current.getStringWithSubstitutions(requireContext(), dialogMessage))
            .setPositiveButton(agreeButtonTitle) { _, _ ->
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to true))
            }
            .setNegativeButton(skipButtonTitle) { _, _ ->
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to false))
            }
            .create()

    override fun show(manager: FragmentManager, tag: String?) {
        checkActivityState()
        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        checkActivityState()
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        checkActivityState()
        return super.show(transaction, tag)
    }
}
