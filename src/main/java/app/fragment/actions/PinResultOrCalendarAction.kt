/*
 * Runs one of two side effects on a target, chosen by id: id 0 posts a PIN result to the
 * fragment's parent fragment manager, and any other id moves a Calendar.
 */
package app.fragment.actions

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.Calendar

class PinResultOrCalendarAction(
    private val id: Int,
    private val value: Long,
) : (Any?) -> Any? {
    /**
     * The unchecked cast fails if the target is null or not of the type that the branch expects.
     */
    override fun invoke(target: Any?): Any? = when (id) {
        0 -> {
            val fragment = target as Fragment
            val bundle = Bundle()
            bundle.putBoolean("LOCK_FEATURE_WRITE_PIN_IS_SET", true)
            bundle.putLong("LOCK_FEATURE_WRITE_PIN", value)
            fragment.parentFragmentManager.setFragmentResult("LOCK_FEATURE_WRITE_PIN", bundle)
            Unit
        }
        else -> {
            // Moves the calendar to the given time plus one day
            val calendar = target as Calendar
            calendar.timeInMillis = value
            calendar.add(Calendar.DATE, 1)
            Unit
        }
    }
}
