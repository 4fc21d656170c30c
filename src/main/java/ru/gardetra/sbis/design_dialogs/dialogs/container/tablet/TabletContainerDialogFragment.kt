package ru.gardetra.sbis.design_dialogs.dialogs.container.tablet

import android.os.Bundle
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
 * Окно-контейнер для планшета: показывает фрагмент-содержимое от [ContentCreatorParcelable]
 * по центру экрана с заданными [VisualParams].
 */
class TabletContainerDialogFragment : DialogFragment(), Container.Closeable {

    private val args: Bundle get() = arguments ?: Bundle().also { arguments = it }

    /** Показать без анимации появления. */
    fun setInstant(instant: Boolean) = apply { args.putBoolean(ARG_INSTANT, instant) }

    /** Можно ли закрыть окно нажатием вне его и кнопкой назад. */
    fun setCancelableContainer(cancelable: Boolean) = apply { args.putBoolean(ARG_CANCELABLE, cancelable) }

    fun setVisualParams(params: VisualParams) = apply { args.putParcelable(ARG_VISUAL, params) }

    fun setContentCreator(creator: ContentCreatorParcelable) = apply { args.putParcelable(ARG_CREATOR, creator) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = args.getBoolean(ARG_CANCELABLE, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        containerContentView(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addContainerContent(args, ARG_CREATOR, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        @Suppress("DEPRECATION")
        val params = args.getParcelable<VisualParams>(ARG_VISUAL) ?: VisualParams()
        dialog?.window?.run {
            val width = if (params.fixedWidth != 0) {
                resources.getDimensionPixelSize(params.fixedWidth)
            } else {
                WindowManager.LayoutParams.WRAP_CONTENT
            }
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(params.gravity)
            if (args.getBoolean(ARG_INSTANT)) setWindowAnimations(0)
        }
    }

    /** Закрывает окно. */
    override fun closeContainer() {
        if (isStateSaved) dismissAllowingStateLoss() else dismiss()
    }

    private companion object {
        const val ARG_INSTANT = "TABLET_CONTAINER_INSTANT"
        const val ARG_CANCELABLE = "TABLET_CONTAINER_CANCELABLE"
        const val ARG_VISUAL = "TABLET_CONTAINER_VISUAL_PARAMS"
        const val ARG_CREATOR = "TABLET_CONTAINER_CONTENT_CREATOR"
    }
}
