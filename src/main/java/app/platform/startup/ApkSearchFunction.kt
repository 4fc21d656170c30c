/*
 * Packs several one-argument helpers for scanning files and zip entries into one class, where the
 * constructor id picks the branch invoke runs. The companion keeps one shared instance per id, and
 * id 7 calls the id 6 instance to filter a directory walk. Arguments are cast without checks, so a
 * wrong type throws ClassCastException.
 */
package app.platform.startup

import java.io.File
import java.util.zip.ZipEntry

// Shared single-argument lambdas, selected by id.
class ApkSearchFunction(private val id: Int) : (Any?) -> Any? {
    /**
     * Ids outside 0 to 7, such as 8, fall to the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> (p1 as () -> Unit).invoke()
        1 -> {
            val other = p1 as () -> Unit
            other.invoke()
        }
        2 -> (p1 as ZipEntry).isDirectory.not()
        3 -> (p1 as ZipEntry).name.startsWith("lib/")
        4 -> File(p1 as String)
        5 -> {
            val other = p1 as File
            other.exists()
        }
        // The comparison is case-sensitive, so app.APK does not match.
        6 -> File::extension.invoke(p1 as File) == "apk"
        7 -> {
            val file: File = p1 as File
            if (file.isDirectory) {
                file.walkTopDown()
                    .filter { o1 -> ApkSearchFunction.isApkFilter.invoke(o1) as Boolean }
            } else if (file.isFile && File::extension.invoke(file) == "apk") {
                sequenceOf(file)
            } else {
                emptySequence()
            }
        }
        else -> {
            // Directories get a trailing slash, so lib becomes lib/.
            val file: File = p1 as File
            "${file.name}${(if (file.isDirectory) "/" else "")}"
        }
    }

    companion object {
        val runAction: ApkSearchFunction = ApkSearchFunction(0)
        val runActionDeferred: ApkSearchFunction = ApkSearchFunction(1)
        val notDirectoryFilter: ApkSearchFunction = ApkSearchFunction(2)
        val libEntryFilter: ApkSearchFunction = ApkSearchFunction(3)
        val toFileMapper: ApkSearchFunction = ApkSearchFunction(4)
        val existsFilter: ApkSearchFunction = ApkSearchFunction(5)
        val isApkFilter: ApkSearchFunction = ApkSearchFunction(6)
        val apkFilesUnder: ApkSearchFunction = ApkSearchFunction(7)
        val nameWithSlashMapper: ApkSearchFunction = ApkSearchFunction(8)
    }
}
