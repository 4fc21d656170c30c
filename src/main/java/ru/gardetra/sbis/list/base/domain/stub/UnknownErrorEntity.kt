package ru.gardetra.sbis.list.base.domain.stub

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.presentation.StubEntity

/**
 * Сущность данных по умолчанию описывающая представление с ошибкой
 *
 * @property updateAction действие обновления данных, доступное из представления с ошибкой.
 *
 */
class UnknownErrorEntity(internal val updateAction: () -> Unit) : StubEntity {

    /**
     * Content creation waits until a Context is given; each call of the returned lambda builds new
     * content tied to the same updateAction.
     */
    override fun provideStubViewContentFactory(): (Context) -> StubViewContent {
        return { context -> createUnknownErrorStubContent(context, updateAction) }
    }

}
