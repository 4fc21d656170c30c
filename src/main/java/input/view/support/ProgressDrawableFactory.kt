/*
 * Creates the loading spinner with controller.d.create and sizes it to a square of the style's
 * progressSize, with the stroke width from the input_view_progress_stroke_width dimension and the
 * style's progressColor.
 */
package input.view.support

import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController

internal class ProgressDrawableFactory(private val controller: BaseInputViewController) :
    () -> CircularProgressDrawable {
    override fun invoke(): CircularProgressDrawable {
        return controller.d.create(controller.context, controller.baseInputView).apply {
            val progressSize = controller.a.style.progressSize
            val pRedValue = controller.context.resources.getDimension(R.dimen.input_view_progress_stroke_width)
            strokeWidth = pRedValue
            // Reads the strokeWidth set just above, so these two lines must stay in this order;
            // for example, size 24 and stroke 2 give radius 24 / 2 - 2 = 10.
            centerRadius = (progressSize / 2 - strokeWidth)
            setBounds(0, 0, progressSize.toInt(), progressSize.toInt())
            setColorSchemeColors(controller.a.style.progressColor)
        }
    }
}
