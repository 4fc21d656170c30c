// Stand-in for the native core's BinContentService: local binary-content files by id.
package ru.gardetra.sbis.desktop.bincontent.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class BinContentService internal constructor() {
    /** Local copies of binary content by id (filled by the app through its disk cache). */
    val localFiles = java.util.concurrent.ConcurrentHashMap<String, String>()

    fun removeLocalFile(id: String) {
        localFiles.remove(id)?.let { java.io.File(it).delete() }
    }

    companion object {
        private val service by lazy { BinContentService() }

        @JvmStatic
        fun instance(): BinContentService = service
    }
}
