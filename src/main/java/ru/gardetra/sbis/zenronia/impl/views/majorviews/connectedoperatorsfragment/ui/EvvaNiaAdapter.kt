/*
 * Shows connected operators in a RecyclerView: the ListAdapter diffs each submitted list with
 * ConnectedOperatorDiffCallback, and each bound row fills its views from one ConnectedOperator and
 * routes clicks to the adapter's three optional callbacks. Binding a row also launches a coroutine
 * in the adapter's scope that runs an OperatorTimerUpdater with the item's session start time and
 * the holder. The holder keeps that job and cancels it before each rebind and when the row is
 * recycled, so a reused row does not keep the previous item's job running.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.evvania.ConnectedOperatorDiffCallback
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectedOperatorItemBinding
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.model.ConnectedOperator

/**
 * Адаптер для ленты списка подключенных операторов
 *
 * @param scope - scope
 */
internal class EvvaNiaAdapter(
    private val scope: CoroutineScope,
) : ListAdapter<ConnectedOperator, EvvaNiaAdapter.ConnecctedOperatorsViewHolder>(
    ConnectedOperatorDiffCallback()
) {

    /**
     * Callbacks are read at click time, not at bind time, so setting or replacing them later also
     * affects rows already on screen; while a callback is null, that click does nothing.
     */
    var disablingOperatorClickListener: ((UUID) -> Unit)? = null
    var operatorNameClickListener: ((String) -> Unit)? = null
    var companyTitleClickListener: ((String) -> Unit)? = null

    override fun onBindViewHolder(holder: ConnecctedOperatorsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ConnecctedOperatorsViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val connectedOperatorItemBinding = ZenroniaConnectedOperatorItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ConnecctedOperatorsViewHolder(connectedOperatorItemBinding)
    }

    override fun onViewRecycled(holder: ConnecctedOperatorsViewHolder) {
        super.onViewRecycled(holder)
        // Cancels the row's job so it stops driving a holder that may next show a different item.
        holder.stopTimer()
    }

    internal inner class ConnecctedOperatorsViewHolder(
        val binding: ZenroniaConnectedOperatorItemBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Job started by the latest bind; null until the first bind.
         */
        var timerJob: Job? = null

        @SuppressLint("SetTextI18n")
        fun bind(item: ConnectedOperator) {
            binding.zenroniaConnectedOperatorImage.setData(
                PersonData(
                    item.uuid,
                    item.imageUrl,
                    InitialsStubData.InitialsHelper.createByNameParts(item.lastName, item.firstName)
                )
            )
            // Shown as last name, a space, then first name, for example "Ivanov Ivan".
            binding.zenroniaConnectedOperatorName.text = item.lastName + " " + item.firstName
            binding.zenroniaConnectedOperatorTitleCompany.text = item.companyTitle
            binding.zenroniaDisconnectedButton.setOnClickListener {
                disablingOperatorClickListener?.invoke(item.uuid)
            }
            // Слушатели имени и компании получают текст, показанный в нажатом поле
            val operatorName = binding.zenroniaConnectedOperatorName
            operatorName.setOnClickListener {
                operatorNameClickListener?.invoke(operatorName.text.toString())
            }
            val companyTitle = binding.zenroniaConnectedOperatorTitleCompany
            companyTitle.setOnClickListener {
                companyTitleClickListener?.invoke(companyTitle.text.toString())
            }
            // Only true shows the recording marker; any other value hides it with GONE, so it
            // takes no layout space.
            binding.zenroniaConnectedOperatorRecording.visibility = when(item.recording) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            val sessionStartTime = item.sessionStartTime
            // Cancelling first keeps a reused holder from running the previous item's job
            // alongside the new one.
            timerJob?.cancel()
            // The job is a child of the adapter's scope, so cancelling that scope stops every
            // row's job as well.
            timerJob = scope.launch {
                OperatorTimerUpdater(sessionStartTime, this@ConnecctedOperatorsViewHolder).run()
            }

        }

        fun stopTimer() {
            timerJob?.cancel()
        }
    }
}
