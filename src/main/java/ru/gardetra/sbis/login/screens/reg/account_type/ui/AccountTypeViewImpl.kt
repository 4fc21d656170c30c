/*
 * Renders the account type screen through an AuthRegistrationAccountTypeBinding. Construction
 * applies colours and the gradient background, adds item spacing to the list and sends back-icon
 * clicks as an event. After that, the renderer passes each new list data from the model into the
 * list view.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.ui

import android.graphics.Color
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.OtherColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.utils.createGradientDrawable
import ru.gardetra.sbis.login.databinding.AuthRegistrationAccountTypeBinding
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeView.Event
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeView.Model

/**
 * Отображение экрана типа аккаунта.
 */
internal class AccountTypeViewImpl(
    val binding: AuthRegistrationAccountTypeBinding
) : BaseMviView<Model, Event>(), AccountTypeView {

    /**
     * All styling here runs once, at construction. It depends only on the context's theme values,
     * not on any model.
     */
    init {
        val context = binding.root.context
        val txtColor = SbisColor.Attr(R.attr.textColor).getColor(context)
        val iconColor = OtherColor.BRAND.getValue(context)

        binding.authGradient.background = createGradientDrawable(context)
        binding.authRegistrationToolbar.leftIcon.setTextColor(iconColor)
        binding.authRegistrationToolbar.leftText.setTextColor(txtColor)
        binding.authRegistrationToolbar.leftIcon.setOnClickListener {
            dispatch(Event.OnClickBackButton)
        }
        // The spacing is the M offset converted to pixels for this context. It is added once here,
        // so repeated renders do not stack extra decorations.
        binding.authRegistrationContainer.authRegTypesList.addItemDecoration(
            LinearSpaceItemDecoration(
                Offset.M.getDimenPx(context)
            )
        )
    }

    override val renderer: ViewRenderer<Model> = diff {
        // The diff renderer calls set only when data differs from the previous model's data, so an
        // unchanged list is not reset. The background is made transparent again on each such
        // update.
        diff(get = Model::data, set = { data ->
            with(binding.authRegistrationContainer.authRegTypesList) {
                setListData(data)
                setBackgroundColor(Color.TRANSPARENT)
            }
        })
    }
}
