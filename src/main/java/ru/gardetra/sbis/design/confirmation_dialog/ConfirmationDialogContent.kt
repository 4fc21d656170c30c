package ru.gardetra.sbis.design.confirmation_dialog

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import ru.gardetra.sbis.design.container.R as ContainerR
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.design_confirmation.databinding.ConfirmationDialogBinding

/**
 * Контент контейнера с диалогом подтверждения [confirmation] шириной [customWidth].
 */
class ConfirmationDialogContent(
    private val confirmation: ConfirmationDialog,
    @DimenRes private val customWidth: Int
) : ViewContent {

    private var oldWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    private var oldHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View {
        val context = containerFragment.requireContext()
        val binding = ConfirmationDialogBinding.inflate(LayoutInflater.from(context), container, false)
        // Не шире экрана за вычетом отступов контейнера: на узком экране карточка уже заданной ширины.
        val res = context.resources
        val width = minOf(
            res.getDimensionPixelSize(customWidth),
            res.displayMetrics.widthPixels - res.getDimensionPixelSize(ContainerR.dimen.container_margin_left) -
                res.getDimensionPixelSize(ContainerR.dimen.container_margin_right)
        )
        containerFragment.widthLimit = width
        binding.root.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.designConfirmationMarker.backgroundTintList =
            ColorStateList.valueOf(confirmation.style.getMarkerColor(context))
        binding.designConfirmationContentContainer.addView(confirmation.createContent(containerFragment))
        binding.designConfirmationButtonsContainer.setButtons(confirmation.createButtons()) { id ->
            confirmation.onButtonClick(containerFragment, id)
        }
        return binding.root
    }

    /** Растянуть контент по родителю, запомнив прежний размер из [params]. */
    fun setMatchParentSize(params: ViewGroup.LayoutParams?) {
        params ?: return
        oldWidth = params.width
        oldHeight = params.height
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /** Вернуть [params] размер, запомненный [setMatchParentSize]. */
    fun setOldSize(params: ViewGroup.LayoutParams?) {
        params ?: return
        params.width = oldWidth
        params.height = oldHeight
    }
}
