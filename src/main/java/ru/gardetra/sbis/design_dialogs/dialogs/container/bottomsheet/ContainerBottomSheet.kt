package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.addContainerContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.containerContentView
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Окно-контейнер снизу экрана на всю ширину: показывает фрагмент-содержимое от
 * [ContentCreatorParcelable].
 */
class ContainerBottomSheet : DialogFragment(), Container.Closeable {

    private val args: Bundle get() = arguments ?: Bundle().also { arguments = it }

    /** Показать без анимации появления. */
    fun instant(instant: Boolean) = apply { args.putBoolean(ARG_INSTANT, instant) }

    fun setContentCreator(creator: ContentCreatorParcelable) = apply { args.putParcelable(ARG_CREATOR, creator) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        containerContentView(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addContainerContent(args, ARG_CREATOR, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            if (args.getBoolean(ARG_INSTANT)) setWindowAnimations(0)
        }
    }

    /** Закрывает окно. */
    override fun closeContainer() {
        if (isStateSaved) dismissAllowingStateLoss() else dismiss()
    }

    private companion object {
        const val ARG_INSTANT = "BOTTOM_SHEET_CONTAINER_INSTANT"
        const val ARG_CREATOR = "BOTTOM_SHEET_CONTAINER_CONTENT_CREATOR"
    }
}
