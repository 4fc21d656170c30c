package ru.gardetra.sbis.design.breadcrumbs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Строка с названием текущего каталога над списком его содержимого.
 */
class CurrentFolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        isSingleLine = true
    }
}
