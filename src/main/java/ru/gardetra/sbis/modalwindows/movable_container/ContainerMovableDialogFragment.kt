/*
 * Shows a full-screen dialog whose panel and content are managed by ContainerMovableDelegateImpl.
 * Lifecycle callbacks are forwarded to it: onCreate sets the close action, onCreateView and
 * onViewCreated build and wire the view from the builder's arguments, and onDestroyView and
 * onDestroy release it. Back presses go to the delegate's backPressed.
 */
package ru.gardetra.sbis.modalwindows.movable_container

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment

/**
 * Диалог во весь экран с подвижной панелью, в которой показан фрагмент-содержимое.
 * Скрытие панели закрывает диалог. Создаётся через [Builder].
 */
class ContainerMovableDialogFragment :
    DialogFragment(),
    ContainerMovableDelegate by ContainerMovableDelegateImpl(false) {

    class Builder : ContainerMovableDelegateImpl.AbstractBuilder<ContainerMovableDialogFragment>() {
        override fun build(): ContainerMovableDialogFragment =
            ContainerMovableDialogFragment().apply { arguments = getBundle() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate runs this to close the dialog. Once state is saved, a plain dismiss would
        // commit a fragment transaction that throws, so the state-loss variant is used instead.
        setPopBackStack { if (isStateSaved) dismissAllowingStateLoss() else dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ComponentDialog(requireContext(), theme).apply {
            // The dialog is the lifecycle owner, and the callback is always enabled, so every back
            // press goes to the delegate.
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = backPressed()
            })
        }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Full size in both directions with a transparent background lets the delegate's panel
            // draw over the whole screen instead of inside a framed dialog box.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container, requireArguments())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated(view, activity, childFragmentManager)
    }

    /** Скрывает панель и закрывает диалог. */
    fun closeContainer() = hidePanel()

    override fun onDestroyView() {
        // The delegate is released before the fragment's own view teardown runs.
        destroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        destroy()
        super.onDestroy()
    }
}
