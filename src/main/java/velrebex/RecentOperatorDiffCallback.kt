/*
 * Tells RecyclerView's DiffUtil how to match and compare RecentOperator items between list
 * updates.
 */
package velrebex

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.model.RecentOperator

internal class RecentOperatorDiffCallback : DiffUtil.ItemCallback<RecentOperator>() {

    /**
     * Identity is these five fields together, so a changed session duration makes DiffUtil treat
     * the entry as removed and inserted rather than changed.
     */
    override fun areItemsTheSame(oldItem: RecentOperator, newItem: RecentOperator): Boolean {
        return oldItem.firstName == newItem.firstName &&
            oldItem.lastName == newItem.lastName &&
            oldItem.imageUrl == newItem.imageUrl &&
            oldItem.companyTitle == newItem.companyTitle &&
            oldItem.sessionDuration == newItem.sessionDuration
    }

    override fun areContentsTheSame(oldItem: RecentOperator, newItem: RecentOperator): Boolean {
        // Relies on RecentOperator's equals, so fields beyond the five above can still mark a
        // change.
        return oldItem == newItem
    }
}
