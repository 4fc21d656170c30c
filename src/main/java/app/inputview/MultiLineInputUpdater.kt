/*
 * Runnables that fit the controller's multi-line input into its space, using the measured width,
 * line count and layout from the last pass. TRY_ELLIPSIZE_HINT shortens an overlong hint and posts
 * REQUEST_LAYOUT. SET_ELLIPSIZE_SPAN marks text past maxLines with MultilineEllipsizeSpan and
 * forces a relayout.
 */
package app.inputview

import android.text.Editable
import android.text.Layout
import android.text.Spanned
import android.text.TextUtils
import android.text.TextUtils.TruncateAt
import ru.gardetra.sbis.design.custom_view_tools.utils.getTextWidth
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.view.input.text.api.multi_line.MultiLineInputViewController
import ru.gardetra.sbis.design.view.input.text.utils.MultilineEllipsizeSpan

private sealed class MultiLineInputUpdater(
    protected val controller: MultiLineInputViewController
) : Runnable {

  class TRY_ELLIPSIZE_HINT(controller: MultiLineInputViewController) :
      MultiLineInputUpdater(controller) {
    override fun run() {
      // A null hint is measured as an empty string, so it is never ellipsized.
      val hintWidth = this.controller.inputView.paint.getTextWidth(this.controller.inputView.hint ?: "")
      val availableWidth: Float = this.controller.inputView.measuredWidth.toFloat()
      if (hintWidth > availableWidth) {
        val text: CharSequence =
            TextUtils.ellipsize(
                this.controller.inputView.hint,
                this.controller.inputView.paint,
                availableWidth,
                TruncateAt.END
            )
        // Setting the hint only when ellipsizing changed it avoids a new layout request on every
        // run.
        if (this.controller.inputView.hint != text) {
          this.controller.inputView.hint = text
          this.controller.inputView.post(REQUEST_LAYOUT(this.controller))
        }
      }
    }
  }

  class REQUEST_LAYOUT(controller: MultiLineInputViewController) :
      MultiLineInputUpdater(controller) {
    override fun run() {
      this.controller.inputView.safeRequestLayout()
    }
  }

  class SET_ELLIPSIZE_SPAN(controller: MultiLineInputViewController) :
      MultiLineInputUpdater(controller) {
    override fun run() {
      // Within maxLines no span is needed, and layout is forced only if the view has not been laid
      // out yet.
      if (this.controller.inputView.lineCount <= this.controller.maxLines) {
        if (!this.controller.inputView.isLaidOut) {
          this.controller.inputView.forceLayout()
          this.controller.baseInputView.forceLayout()
          this.controller.baseInputView.parent.requestLayout()
        }
      } else {
        // Without a layout or text there are no line offsets to read, so the run stops here.
        val layout: Layout = this.controller.inputView.layout ?: return
        val text: Editable = this.controller.inputView.text ?: return
        // Ellipsize from the start of the last visible line
        val range =
            if (this.controller.maxLines == 1) {
              IntRange(0, text.length)
            } else {
              // With maxLines 3 this is line index 2, and the span then runs from that line's
              // start to the end of the text.
              IntRange(
                  layout.getLineStart(this.controller.maxLines - 1),
                  layout.getLineEnd(this.controller.maxLines - 1)
              )
            }
        text.setSpan(
            MultilineEllipsizeSpan(range),
            range.first,
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // forceLayout marks both views for re-measuring, and the parent's requestLayout schedules
        // the pass that applies the span.
        this.controller.inputView.forceLayout()
        this.controller.baseInputView.forceLayout()
        this.controller.baseInputView.parent.requestLayout()
      }
    }
  }
}
