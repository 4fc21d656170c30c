package ru.gardetra.sbis.login.screens.reg.select_org.store

/**
 * Mutation сообщения.
 */
internal sealed interface Msg {

    /**
     * Команда на обновление состояния организации.
     *
     * @property orgs список найденных организаций, их список может быть пустым.
     */
    data class QueryCompleted(
        val query: String?,
        val orgs: List<SelectOrgStore.AuthOrganization>
    ) : Msg
}
