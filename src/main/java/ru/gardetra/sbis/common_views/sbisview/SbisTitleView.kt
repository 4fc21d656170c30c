/*
 * A vertical layout of two single-line text views for a toolbar title and subtitle. The subtitle
 * starts hidden and is shown only while its text is non-empty.
 */
package ru.gardetra.sbis.common_views.sbisview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * Заголовок тулбара: заголовок [title] и подзаголовок [subtitle] друг под другом.
 */
class SbisTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Long text is cut to one line with an ellipsis at the end instead of wrapping.
     */
    private val titleView = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    private val subtitleView = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        // Hidden until a non-empty subtitle is set.
        isVisible = false
    }

    /**
     * The title is added first, so in the vertical orientation it sits above the subtitle.
     */
    init {
        orientation = VERTICAL
        addView(titleView)
        addView(subtitleView)
    }

    /** Заголовок. */
    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    /** Подзаголовок; пустой скрывается. */
    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.text = value
            // Null or "" hides the view, so the title keeps the full height; any other text, even
            // a space, shows it.
            subtitleView.isVisible = !value.isNullOrEmpty()
        }
}
