package ru.gardetra.sbis.common_views.document.thumbnail

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Билдер [DocumentThumbnailParams].
 *
 * @property drawable иконка документа.
 * @property uri [Uri] wholepreview документа.
 *
 * @param context [Context].
 *
 * @see DocumentThumbnailParams
 */
class DocumentThumbnailParamsBuilder(private val context: Context) {

    private var drawable: Drawable? = null
    private var uri: Uri? = null

    /**
     * Сбрасывает состояние [DocumentThumbnailParamsBuilder] для повторного использования.
     */
    fun reset(): DocumentThumbnailParamsBuilder {
        // Clears both fields so a reused builder carries no icon or uri from the previous build.
        drawable = null
        uri = null
        return this
    }

    /**
     * Билдит [DocumentThumbnailParams]. Если иконка не задана, используется иконка по умолчанию.
     */
    fun build(): DocumentThumbnailParams {
        // A missing icon, including one whose resource gave no drawable, is replaced by the
        // unknown-file icon; uri may stay null.
        if (drawable == null) icon { unknownFile() }
        // Never null here: the line above always sets a drawable.
        return DocumentThumbnailParams(drawable!!, uri)
    }

    /**
     * Устанавливает иконку на основе переданного [DocumentIconParams].
     */
    fun icon(iconParamsBuilding: DocumentIconParamsBuilding.MainBuildingStep.() -> DocumentIconParams): DocumentThumbnailParamsBuilder {
        // Each call starts from a fresh params builder, and the last icon call wins.
        this.drawable = DocumentIconDrawable(context, DocumentIconParamsBuilder.create(context).iconParamsBuilding())
        return this
    }

    /**
     * Устанавливает иконку.
     *
     * @param icon иконка.
     */
    fun icon(icon: Drawable) = apply { this.drawable = icon }

    /**
     * Устанавливает иконку.
     *
     * @param iconRes идентификатор ресурса.
     */
    fun icon(@DrawableRes iconRes: Int) = apply { this.drawable = ContextCompat.getDrawable(context, iconRes) }

    /**
     * Устаналивает [Uri] wholepreview документа.
     *
     * @param uri абсолютный путь к файлу на устройстве.
     */
    fun uri(uri: String) = apply { this.uri = FileUriUtil.parseUri(uri) }
}
