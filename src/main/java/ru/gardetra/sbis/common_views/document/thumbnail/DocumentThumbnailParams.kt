package ru.gardetra.sbis.common_views.document.thumbnail

import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * Параметры миниатюры документа: иконка [drawable] и [uri] wholepreview документа, если он есть.
 */
class DocumentThumbnailParams(val drawable: Drawable, val uri: Uri?)
