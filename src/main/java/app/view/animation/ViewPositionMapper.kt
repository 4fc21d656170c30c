/*
 * Maps a View to a float for an animation, chosen by kind: 0 gives its current translationY, 1 and
 * 2 give its negated height, and any other kind gives 0f.
 */
package app.view.animation

import android.view.View

class ViewPositionMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> return (value as View).translationY
            // The height is negated, so a view 120 px tall maps to -120f.
            1 -> return -(value as View).height.toFloat()
            2 -> return -(value as View).height.toFloat()
            else -> {
                (value as View)
                // The cast above still runs, so a non-View argument throws even though the result
                // is always 0f.
                return 0.0f
            }
        }
    }

    companion object {
        val translationYMapper: ViewPositionMapper = ViewPositionMapper(0)
        val negativeHeightMapper: ViewPositionMapper = ViewPositionMapper(1)
        val negativeHeightEndMapper: ViewPositionMapper = ViewPositionMapper(2)
        val zeroValueMapper: ViewPositionMapper = ViewPositionMapper(3)
    }
}
