/*
 * Describes what the header's right side shows: nothing, or a view from a caller-supplied factory,
 * optionally with caller-set FrameLayout parameters. The contentIsResponsibleForEndPadding flag,
 * false by default, marks content that handles its own end padding.
 */
package ru.gardetra.sbis.design.header.data

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * Произвольное содержимое правой части хэдера.
 */
sealed class RightCustomContent {
    /**
     * Произвольное содержимое
     */
    internal class Content(
            internal val contentIsResponsibleForEndPadding: Boolean = false,
            private val creator: (Context) -> View
    ) : RightCustomContent() {
        fun getView(context: Context): View = creator(context)
    }

    /**
     * Произвольное содержимое с настроенным кастомным LayoutParams
     */
    internal class ContentWithLayoutParams(
            internal val layoutParams: FrameLayout.LayoutParams,
            internal val contentIsResponsibleForEndPadding: Boolean = false,
            private val creator: (Context) -> View
    ) : RightCustomContent() {
        /**
         * Runs the factory on each call and does not apply layoutParams.
         */
        fun getView(context: Context): View = creator(context)
    }


    /**
     * Без содержимого.
     */
    object NoneContent : RightCustomContent()
}
