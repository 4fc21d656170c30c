/*
 * Provides a function object that takes an activity, a frame layout and an intent and finishes the
 * activity. The type given at construction picks the variant. The two shared companion instances
 * cover types 0 and 1, and both variants ignore the layout and the intent and only call finish.
 */
package app.fragments

import android.content.Intent
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

internal class ActivityFinisher(
    private val type: Int
) : (AppCompatActivity, FrameLayout, Intent) -> Unit {
    private val finishActivity: (AppCompatActivity, FrameLayout, Intent) -> Unit = { activity, _, _ ->
        activity.finish()
    }

    private val finishActivitySecondary: (AppCompatActivity, FrameLayout, Intent) -> Unit = { activity, _, _ ->
        activity.finish()
    }

    companion object {
        val finishActivity = ActivityFinisher(0)
        val finishActivitySecondary = ActivityFinisher(1)
    }

    override fun invoke(activity: AppCompatActivity, frameLayout: FrameLayout, callerIntent: Intent) {
        // type 0 selects the primary variant, any other value the secondary one
        when(type) {
            0 -> finishActivity(activity, frameLayout, callerIntent)
            else -> finishActivitySecondary(activity, frameLayout, callerIntent)
        }
    }
}
