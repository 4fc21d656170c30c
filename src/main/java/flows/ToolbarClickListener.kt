package flows

import android.view.View

/**
 * Слушатель нажатий на шапку экрана, наложенного поверх другого (ручной ввод чека поверх сканера): нажатие
 * поглощается и не доходит до экрана под шапкой.
 */
class ToolbarClickListener(private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) = Unit
}
