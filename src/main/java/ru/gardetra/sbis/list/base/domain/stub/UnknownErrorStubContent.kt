package ru.gardetra.sbis.list.base.domain.stub

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/** Заглушка ошибки загрузки: нажатие на детали повторяет загрузку ([updateAction]). */
internal fun createUnknownErrorStubContent(context: Context, updateAction: () -> Unit): StubViewContent =
    StubViewCase.SBIS_ERROR.getContent(mapOf(StubViewCase.SBIS_ERROR.detailsRes to updateAction))
