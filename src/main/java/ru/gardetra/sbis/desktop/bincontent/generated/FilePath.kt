package ru.gardetra.sbis.desktop.bincontent.generated

/**
 * @param filePath путь к файлу
 * @param isExactMatch признак точного совпадения пути
 */
@androidx.annotation.Keep
class FilePath(var filePath: String, var isExactMatch: Boolean) {
    /**
     * The no-argument constructor gives an empty path with isExactMatch set to false.
     */
    public constructor(): this("", false)

    override fun toString(): String {
        return "FilePath" + "{" +
               "filePath=" + filePath + "," +
               "isExactMatch=" + isExactMatch + "}";
    }
}
