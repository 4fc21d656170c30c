/*
 * Shows recent operators in a RecyclerView through a ListAdapter that diffs each submitted list
 * with RecentOperatorDiffCallback. onCreateViewHolder inflates one item binding per holder, and
 * onBindViewHolder takes the operator at that position from the current list and passes it to the
 * holder's bind. bind fills the avatar, name, company and session duration views.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import velrebex.RecentOperatorDiffCallback
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaRecentOperatorItemBinding
import ru.gardetra.sbis.zenronia.impl.utills.timeFormatter
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.model.RecentOperator

/**
 * Адаптер для RecyclerView фрагмента списка последних операторов.
 */
internal class WelriTecAdapter :
    ListAdapter<RecentOperator, WelriTecAdapter.WelriTecViewHolder>(RecentOperatorDiffCallback()) {

    override fun onBindViewHolder(holder: WelriTecViewHolder, position: Int) {
        // getItem reads from the list last given to ListAdapter's submitList, so position must be
        // inside that current list.
        val operator = getItem(position)
        holder.bind(operator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelriTecViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself; passing parent
        // still applies the item layout's params.
        val binding = ZenroniaRecentOperatorItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WelriTecViewHolder(binding)
    }

    /**
     * Холдер для элементов списка последних операторов
     *
     * @property binding вью байндинг холдера
     */
    inner class WelriTecViewHolder(val binding: ZenroniaRecentOperatorItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Подключить данные последнего оператора к элементу списка
         */
        fun bind(operator: RecentOperator) {
            with(binding) {
                // When there is no image, the avatar shows initials built from the last name and
                // then the first name, the same order as the displayed name.
                zenroniaRecentOperatorImage.setData(
                    PersonData(
                        avatarUrl = operator.imageUrl,
                        initials = InitialsStubData.InitialsHelper.createByNameParts(
                            operator.lastName,
                            operator.firstName
                        )
                    )
                )
                // The last name comes first, with one space before the first name.
                zenroniaRecentOperatorName.text = "${operator.lastName} ${operator.firstName}"
                zenroniaRecentOperatorTitleCompany.text = operator.companyTitle
                zenroniaRecentOperatorSessionDuration.text = timeFormatter(operator.sessionDuration)
            }
        }
    }
}
