/*
 * Describes a file by name, MIME type and full path, with equality, hashing and toString over all
 * three strings. The no-argument constructor sets each field to an empty string.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
class FileTypeInfo
(
    /**
     * Информация о типе файла
     */
    @Keep var name: String // Имя файла.
    ,
    @Keep var mimeType: String // Mime-тип.
    ,
    @Keep var fullPath: String // Полный путь к файлу.
)
{
    //----------------------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------------------

    @Keep constructor() : this(
            name = ""
            ,
            mimeType = ""
            ,
            fullPath = ""
    )

    //----------------------------------------------------------------------------------------
    // Equality
    //----------------------------------------------------------------------------------------

    override fun equals(other: Any?): Boolean {
        // Fields are compared in declaration order and the first mismatch returns false, so
        // fullPath is checked only when name and mimeType already agree.
        return when {
            other !is FileTypeInfo -> false
            name != other.name -> false
            mimeType != other.mimeType -> false
            else -> fullPath == other.fullPath
        }
    }

    override fun hashCode(): Int {
        // With a, b and c the hashes of name, mimeType and fullPath, the result is 17*31^3 + 961a
        // + 31b + c, which is 506447 + 961a + 31b + c in wrapping Int arithmetic.
        var ret = 17 // Nonzero constant.
        ret = 31 * ret + name.hashCode()
        ret = 31 * ret + mimeType.hashCode()
        ret = 31 * ret + fullPath.hashCode()

        return ret
    }

    //----------------------------------------------------------------------------------------
    // String representation
    //----------------------------------------------------------------------------------------

    override fun toString(): String {
        return StringBuilder()
            .append("FileTypeInfo{")
            .append("name=").append(name)
            .append(",mimeType=").append(mimeType)
            .append(",fullPath=").append(fullPath)
            .append("}")
            .toString()
    }
}
