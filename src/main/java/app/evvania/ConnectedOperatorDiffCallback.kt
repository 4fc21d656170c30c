/*
 * Tells DiffUtil how to match connected operators between list versions: by uuid for identity, and
 * by equals for content.
 */
package app.evvania

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.model.ConnectedOperator

internal class ConnectedOperatorDiffCallback : DiffUtil.ItemCallback<ConnectedOperator>() {

    override fun areItemsTheSame(oldItem: ConnectedOperator, newItem: ConnectedOperator): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: ConnectedOperator, newItem: ConnectedOperator): Boolean {
        // A matching uuid with any other field changed makes this false, so the row is rebound.
        return oldItem == newItem
    }
}
