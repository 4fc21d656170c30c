package ru.gardetra.sbis.common.util

import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import java.io.File

/**
 * Имена, расширения и типы файлов.
 */
object FileUtil {

    enum class FileType { FOLDER, IMAGE, VIDEO, AUDIO, TEXT, OTHER }

    /** Расширение файла по пути: с точкой (".pdf") или без неё, пустая строка, если его нет. */
    @JvmStatic
    @JvmOverloads
    fun getFileExtension(path: String, withDot: Boolean = true): String {
        val name = path.substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        if (dot < 0 || dot == name.length - 1) return ""
        return if (withDot) name.substring(dot) else name.substring(dot + 1)
    }

    @JvmStatic
    @JvmOverloads
    fun getFileExtension(file: File, withDot: Boolean = true): String = getFileExtension(file.name, withDot)

    /** Имя загружаемого файла по адресу, заголовку Content-Disposition и MIME-типу. */
    @JvmStatic
    fun parseFileName(url: String, contentDisposition: String?, mimeType: String?): String =
        URLUtil.guessFileName(url, contentDisposition, mimeType)

    @JvmStatic
    fun getFilePath(directoryPath: String, fileName: String): String = File(directoryPath, fileName).path

    /** Тип файла по расширению (с точкой или без). */
    @JvmStatic
    fun detectFileTypeByExtension(extension: String?): FileType {
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.orEmpty().removePrefix(".").lowercase())
            ?: return FileType.OTHER
        return when (mime.substringBefore('/')) {
            "image" -> FileType.IMAGE
            "video" -> FileType.VIDEO
            "audio" -> FileType.AUDIO
            "text" -> FileType.TEXT
            else -> FileType.OTHER
        }
    }
}
