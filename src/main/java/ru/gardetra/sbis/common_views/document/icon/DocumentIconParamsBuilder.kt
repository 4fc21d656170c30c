package ru.gardetra.sbis.common_views.document.icon

import android.content.Context
import ru.gardetra.sbis.common.util.FileUiUtil
import ru.gardetra.sbis.design.theme.global_variables.IconColor

/**
 * Построитель [DocumentIconParams]: размер берётся по границам иконки, цвет - цвет иконок темы [context].
 */
class DocumentIconParamsBuilder private constructor(
    private val context: Context
) : DocumentIconParamsBuilding.MainBuildingStep {

    override fun unknownFile(): DocumentIconParams =
        DefaultDocumentIconParams(FileUiUtil.getNewUnknownFileIcon(), 0, IconColor.DEFAULT.getValue(context))

    companion object {

        /** Начинает построение параметров иконки. */
        @JvmStatic
        fun create(context: Context): DocumentIconParamsBuilding.MainBuildingStep = DocumentIconParamsBuilder(context)
    }
}
