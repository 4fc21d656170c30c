/*
 * Connects the registration billing layout to the MVI view contract. On construction it styles the
 * toolbar, gives the input fields an initial status and attaches listeners that turn user input
 * into events. The renderer then applies each model property to its widget. The organisation-name
 * status goes to whichever field is visible, so it depends on visibility having been rendered
 * first.
 */
package ru.gardetra.sbis.login.screens.reg.billing.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.OtherColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.utils.createGradientDrawable
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.utils.setOnFieldClickListener
import ru.gardetra.sbis.login.databinding.AuthRegistrationBillingBinding

/**
 * Реализация вью-слоя экрана регистрации.
 *
 * @param binding Биндинг вёрстки
 */
internal class BillingViewImpl(
    internal val binding: AuthRegistrationBillingBinding,
) : BaseMviView<BillingView.Model, BillingView.Event>(), BillingView {

    /**
     * This runs once per instance. Every listener registered here reaches the store only through
     * dispatch, which feeds the events flow the binder maps to intents.
     */
    init {
        with(binding) {
            authGradient.background = createGradientDrawable(binding.root.context)
            val textColor = SbisColor.Attr(R.attr.textColor).getColor(binding.root.context)
            val brandColor = OtherColor.BRAND.getValue(binding.root.context)

            authRegistrationToolbar.leftIcon.setTextColor(brandColor)
            authRegistrationToolbar.leftText.setTextColor(textColor)

            binding.authRegistrationToolbar.leftIcon.setOnClickListener { dispatch(BillingView.Event.OnClickBackButton) }

            authRegistrationContainer.run {
                // All four fields share one Default status with a one-space message, set before
                // any model arrives.
                val status = ValidationStatus.Default(message = " ")
                authInn.setValidationStatus(status)
                authFio.setValidationStatus(status)
                authKpp.setValidationStatus(status)
                authOrganisationTitle.setValidationStatus(status)

                authInn.setOnValueChanged(InnValueChangedListener(this@BillingViewImpl))
                authKpp.setOnValueChanged(KppValueChangedListener(this@BillingViewImpl))
                authFio.setOnValueChanged(CompanyValueChangedListener(this@BillingViewImpl))
                // This dispatches the same event type that CompanyValueChangedListener sends for
                // the FIO field, so the event does not say which of the two fields changed.
                authOrganisationTitle.setOnValueChanged { _, value ->
                    dispatch(
                        BillingView.Event.OnCompanyValueChanged(
                            value
                        )
                    )
                }
                authOrganisationTitle.setOnFieldClickListener(
                    SelectOrgClickListener(this@BillingViewImpl),
                    true,
                    true
                )

                authRegContinue.setOnClickListener {
                    // Values are read at click time. An empty KPP becomes null ("" gives null,
                    // "123" stays "123"), while INN is always passed as a string, even when empty.
                    dispatch(
                        BillingView.Event.OnDataInserted(
                            companyName = authOrganisationTitle.value.toString(),
                            inn = authInn.value.toString(),
                            kpp = authKpp.value.toString().takeIf(String::isNotEmpty),
                        )
                    )
                }

            }
        }
    }

    /**
     * The diff renderer calls a setter only when its property differs from the previous model. On
     * the first render it calls every setter.
     */
    override val renderer: ViewRenderer<BillingView.Model> = diff {
        diff(get = BillingView.Model::isFioShown, set = { binding.authRegistrationContainer.authFio.isVisible = it })
        diff(get = BillingView.Model::innLenght, set = { binding.authRegistrationContainer.authInn.maxLength = it })
        diff(get = BillingView.Model::innStatus, set = { binding.authRegistrationContainer.authInn.setValidationStatus(it) })
        diff(get = BillingView.Model::isKppShown, set = { binding.authRegistrationContainer.authKpp.isVisible = it })
        diff(get = BillingView.Model::isInnShown, set = { binding.authRegistrationContainer.authInn.isVisible = it })
        diff(
            get = BillingView.Model::isOrgNameShown,
            set = { binding.authRegistrationContainer.authOrganisationTitle.isVisible = it }
        )
        // This is declared after the isOrgNameShown diff, so within one render the visibility is
        // already updated when findOrgNameField checks it.
        diff(get = BillingView.Model::orgNameStatus, set = { findOrgNameField().setValidationStatus(it) })
        diff(get = BillingView.Model::kppStatus, set = { binding.authRegistrationContainer.authKpp.setValidationStatus(it) })
    }

    /**
     * Поле названия организации, если оно показано, иначе поле "ФИО".
     */
    private fun findOrgNameField(): BaseInputView = with(binding.authRegistrationContainer) {
        // If the title field is visible it gets the status; if it is hidden or gone, the status
        // goes to the FIO field.
        authOrganisationTitle.takeIf { it.isVisible } ?: authFio
    }
}
