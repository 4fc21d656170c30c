package ru.gardetra.sbis.login.screens.reg.billing.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Интерфейс для взаимодействия с Вью слоем экрана регистрации.
 */
interface BillingView : MviView<BillingView.Model, BillingView.Event> {

    /**
     * Модель для отрисовки экрана Принадлежности к организации
     *
     * @property isOrgNameShown [Boolean] Флаг видимости поля "Наименование организации"
     * @property isFioShown [Boolean] Флаг видимости поля "ФИО"
     * @property isKppShown [Boolean] Флаг видимости поля "КПП"
     * @property isInnShown [Boolean] Флаг видимости поля "ИНН"
     * @property innLenght [Int] Максимальное количество символов которое можно ввести в поле "ИНН"
     * @property innStatus [ValidationStatus] Статус валидации поля "ИНН"
     * @property kppStatus [ValidationStatus] Статус валидации поля "КПП"
     * @property orgNameStatus [ValidationStatus] Статус валидации поля "Наименование организации"
     */
    data class Model(
        val isOrgNameShown: Boolean,
        val isFioShown: Boolean,
        val isKppShown: Boolean,
        val isInnShown: Boolean,
        val innLenght: Int,
        val innStatus: ValidationStatus,
        val kppStatus: ValidationStatus,
        val orgNameStatus: ValidationStatus
    )

    /**
     * Events sent by the view. The value-changed events fire on every edit of one field.
     * OnDataInserted is sent once per tap on continue and carries the whole form. The
     * implementation sends kpp as null when it is empty, but always passes the INN text, so inn is
     * non-null even when blank.
     */
    sealed interface Event {

        /** @SelfDocumented */
        object OnClickBackButton : Event

        /**
         * Произошла валидация
         *
         * @property companyName [String] название организации либо "ФИО"
         * @property inn [String] ИНН
         * @property kpp [String] КПП
         */
        data class OnDataInserted(val companyName: String, val inn: String?, val kpp: String?) : Event

        /** @SelfDocumented */
        object OnSelectOrgClicked : Event

        /** @SelfDocumented */
        @JvmInline
        value class OnCompanyValueChanged(val value: String) : Event

        /** @SelfDocumented */
        @JvmInline
        value class OnInnValueChanged(val value: String) : Event

        /** @SelfDocumented */
        @JvmInline
        value class OnKppValueChanged(val value: String) : Event
    }
}
