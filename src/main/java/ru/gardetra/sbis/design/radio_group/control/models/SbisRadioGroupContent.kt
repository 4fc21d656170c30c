/*
 * Holds the content of a radio group item, either a title drawn straight onto the item view
 * through a `TextLayout` or a separate view built by a factory. The item view first calls
 * `prepare`, which styles the text or creates and attaches the view. It then calls `measure`,
 * reads `measuredWidth` and `measuredHeight`, and calls `layout` and `draw`. `setEnabled` and
 * `setSelected` pass the item's state on to the text or view so its colors follow the selection.
 */
package ru.gardetra.sbis.design.radio_group.control.models

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.radio_group.control.RadioGroupStyleHolder
import ru.gardetra.sbis.design.radio_group.item.SbisRadioGroupItemView

/**
 * Модель контейнера контента
 */
sealed class SbisRadioGroupContent {

    internal abstract val measuredWidth: Int
    internal abstract val measuredHeight: Int

    internal abstract fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int)
    internal abstract fun layout(startX: Int, startY: Int)
    internal abstract fun prepare(radioGroupItemView: SbisRadioGroupItemView)
    internal abstract fun setEnabled(isEnabled: Boolean)
    internal abstract fun setSelected(isSelected: Boolean)
    internal abstract fun draw(canvas: Canvas)
    internal abstract fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo)

    class Default(title: CharSequence) :
        SbisRadioGroupContent() {

        // Built on first access with the title; `prepare` sets its colors, size and padding.
        private val textLayout by lazy {
            TextLayout {
                text = title
            }
        }

        override fun draw(canvas: Canvas) {
            textLayout.draw(canvas)
        }

        // Left empty because the sizes are read directly from `textLayout`, so the width and
        // height specs passed in have no effect on this content.
        override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        }

        override val measuredHeight: Int
            get() = textLayout.height

        override val measuredWidth: Int
            get() = textLayout.width

        override fun layout(startX: Int, startY: Int) {
            textLayout.layout(startX, startY)
        }

        override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
            info.text = textLayout.text
        }

        override fun prepare(radioGroupItemView: SbisRadioGroupItemView) {
            val styleHolder = radioGroupItemView.styleHolder
            // The colors are index-aligned with `colorStates`, and a `ColorStateList` takes the
            // first state set that matches. A text that is both selected and disabled therefore
            // gets `defaultContentTextColorSelected`.
            textLayout.setColorStateList(
                ColorStateList(
                    colorStates,
                    intArrayOf(
                        styleHolder.defaultContentTextColorSelected,
                        styleHolder.defaultContentTextColorReadOnly,
                        styleHolder.defaultContentTextColor
                    )
                )
            )
            // Starts the text unselected, whatever state an earlier `prepare` left behind.
            textLayout.setSelected(false)

            textLayout.configure {
                paint.textSize = styleHolder.defaultContentTextSize
                padding = TextLayout.TextLayoutPadding(
                    top = styleHolder.topPadding,
                    bottom = styleHolder.bottomPadding
                )

                includeFontPad = false
            }
        }

        override fun setEnabled(isEnabled: Boolean) {
            textLayout.isEnabled = isEnabled
        }

        override fun setSelected(isSelected: Boolean) {
            textLayout.setSelected(isSelected)
        }

        internal companion object {

            /**
             * Order sets priority: selected first, then not enabled (the negated attribute means
             * "state absent"), then the empty set as the fallback that matches any state.
             */
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            )
        }
    }

    /**
     * Элемент [SbisRadioGroupContent], содержащий конкретный [View].
     */
    class Custom(internal val viewFactory: (Context) -> View) : SbisRadioGroupContent() {

        /**
         * Stays null until `prepare` runs. Every member below uses `?.`, so before then its calls
         * do nothing and both sizes report 0.
         */
        internal var view: View? = null

        override val measuredWidth: Int
            get() = view?.measuredWidth ?: 0

        override val measuredHeight: Int
            get() = view?.measuredHeight ?: 0

        /**
         * Nothing is drawn here because the view was added as a child of the item view in
         * `prepare` and draws as part of that hierarchy.
         */
        override fun draw(canvas: Canvas) {
            // do nothing
        }

        override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            view?.measure(widthMeasureSpec, heightMeasureSpec)
        }

        override fun layout(startX: Int, startY: Int) {
            // Uses the imported two-argument `layout` extension, which positions the view by its
            // top-left corner.
            view?.layout(startX, startY)
        }

        /**
         * Each call builds and attaches a new view. A second call leaves the first view attached
         * but keeps only the newest in `view`.
         */
        override fun prepare(radioGroupItemView: SbisRadioGroupItemView) {
            val context = radioGroupItemView.context
            val view = viewFactory(context)
            radioGroupItemView.addView(view)
            this.view = view
        }

        override fun setEnabled(isEnabled: Boolean) {
            view?.isEnabled = isEnabled
        }

        override fun setSelected(isSelected: Boolean) {
            view?.isSelected = isSelected
        }

        /**
         * Leaves `info` untouched. Unlike the text content, no text is copied into the item's
         * node.
         */
        override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
            // do nothing
        }
    }
}
