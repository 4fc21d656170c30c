/*
 * Holds a file's local name, original name and content type. The no-argument constructor sets all
 * three to empty strings.
 */
package ru.gardetra.sbis.desktop.bincontent.generated

@androidx.annotation.Keep
class FileInfo(var localName: String, var originName: String, var contentType: String) {
    public constructor(): this("", "", "")

    override fun toString(): String {
        return "FileInfo" + "{" +
               "localName=" + localName + "," +
               "originName=" + originName + "," +
               "contentType=" + contentType + "}";
    }
}
