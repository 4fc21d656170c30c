/*
 * Gives title text its default look: regular Roboto, no font padding, the toolbar title size used
 * when there is no subtitle, a single line and an end ellipsis.
 */
package app.profile.title

import android.content.Context
import android.text.TextUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.profile.titleview.TitleTextView

internal class TitleDefaultTextStyler(private val context: Context, private val view: TitleTextView) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.paint.typeface = TypefaceManager.getRobotoRegularFont(context)
        params.includeFontPad = false
        // getDimension returns the resource dimension already converted to pixels as a float.
        params.paint.textSize = view.resources.getDimension(R.dimen.toolbar_title_without_subtitle_text_size_dp)
        params.ellipsize = TextUtils.TruncateAt.END
        params.maxLines = 1
    }
}
