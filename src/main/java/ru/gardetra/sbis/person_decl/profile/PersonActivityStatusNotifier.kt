package ru.gardetra.sbis.person_decl.profile

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Статус активности персоны. */
enum class ActivityStatus {
    /** Нет в сети (статус не показывается). */
    OFFLINE,

    /** В сети. */
    ONLINE,

    /** В сети, но давно не проявлял активности. */
    AWAY
}

/**
 * Уведомления о статусе активности персон.
 */
interface PersonActivityStatusNotifier : Feature {

    /** Статус активности персоны [uuid]: текущий и каждое его изменение. */
    fun observe(uuid: UUID): Flow<ActivityStatus>
}
