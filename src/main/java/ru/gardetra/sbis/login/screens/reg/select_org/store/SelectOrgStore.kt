package ru.gardetra.sbis.login.screens.reg.select_org.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.SbisException

/** Ключ результата выбора организации */
const val SELECT_ORG_RESULT = "SELECT_ORG_RESULT"

/** Интерфейс MVI-Стора для экрана признака подбора организации при регистрации */
internal interface SelectOrgStore : Store<SelectOrgStore.Intent, SelectOrgStore.State, SelectOrgStore.Label> {

    /** Организация */
    @Parcelize
    data class AuthOrganization(
        val organizationId: Int,
        val name: String,
        val inn: String?,
        val kpp: String?,
        val location: String?,
    ) : Parcelable

    /** Намерение */
    sealed interface Intent {

        /** Выборка организации */
        data class OnOrgSelected(val org: AuthOrganization) : Intent

        /** Смена запроса поиска */
        data class OnQueryChanged(val query: String?) : Intent
    }

    /** Состояние */
    @Parcelize
    data class State(
        val lastQuery: String? = null,
        val organizations: List<AuthOrganization> = emptyList(),
    ) : Parcelable

    /** Управляющая метка */
    sealed interface Label {

        /** Выборка организации */
        data class OnOrgSelected(val org: AuthOrganization) : Label

        /** Ошибка поиска */
        data class Error(val error: SbisException) : Label
    }

}
