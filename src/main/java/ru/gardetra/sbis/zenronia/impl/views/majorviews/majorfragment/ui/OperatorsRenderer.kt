/*
 * Shows the collage of connected operators' avatars with a plural-aware title, or hides the
 * operators container when the list is empty; the list is compared with the previous one and
 * nothing is redrawn if they are equal.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBinding
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.model.Operator

/**
 * Байндер для рендеринга Collage с аватарками операторов.
 */
internal class OperatorsRenderer(
    private val binding: ZenroniaMajorFragmentBinding
): ViewRenderer<MajorFragmentView.MajorFragmentModel> {
    private var previousOperators: List<Operator>? = null

    override fun render(model: MajorFragmentView.MajorFragmentModel) {
        val new = model.operators
        val old = previousOperators
        previousOperators = new

        if (old == null || new != old) {
            val isEmpty = new.isEmpty()
            // getQuantityString picks the plural form by count under the locale's rules, so for
            // example 1 and 5 operators can yield different word forms.
            val operatorsTitle = binding.root.context.resources.getQuantityString(
                R.plurals.zenronia_major_plulars_connected_operators, new.size)

            binding.zenroniaMajorOperatorsContainer.apply {
                if (isEmpty) {
                    // While hidden, the title and collage keep the data from the last non-empty
                    // list.
                    root.visibility = View.GONE
                }
                else {
                    root.visibility = View.VISIBLE
                    zenroniaOperatorsTitle.text = operatorsTitle
                    // Each Operator becomes PersonData with its uuid, imageUrl and initials built
                    // from lastName then firstName.
                    zenroniaCollageOperators.setDataList(new.map {
                        PersonData(
                            it.uuid,
                            it.imageUrl,
                            InitialsStubData.InitialsHelper.createByNameParts(it.lastName, it.firstName)
                        )
                    })
                }
            }
        }
    }
}
