package ru.gardetra.sbis.toolbox_decl.share

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Интерфейс данных для шаринга.
 * [files] - список вложений.
 * [text] - сообщение.
 */
sealed interface ShareData : Parcelable {

    val files: List<String>

    /**
     * Nullable except in Text, which narrows it to non-null; for OfflineLink it holds a title.
     */
    val text: CharSequence?

    /**
     * Передача контактаов
     * @param files - список файлов контактов.
     */
    @Parcelize
    class Contacts(override val files: List<String>, override val text: CharSequence? = null) :
        ShareData

    /**
     * Передача файлов
     * @param files- список файлов.
     * @param text - сообщение.
     */
    @Parcelize
    class Files(override val files: List<String>, override val text: CharSequence? = null) :
        ShareData

    /**
     * Передача ссылок
     * @param files- список ссылок.
     * @param text - заголовок.
     */
    @Parcelize
    class OfflineLink(override val files: List<String>, override val text: CharSequence? = null) :
        ShareData

    /**
     * Передача текста
     * @param text- текст.
     */
    @Parcelize
    class Text(override val text: CharSequence) : ShareData {
        /**
         * Text carries no attachments, so files is always empty and is not part of the parcelled
         * constructor state.
         */
        override val files: List<String>
            get() = emptyList()
    }
}
