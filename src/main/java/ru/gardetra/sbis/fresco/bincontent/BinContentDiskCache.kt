package ru.gardetra.sbis.fresco.bincontent

import com.facebook.common.memory.PooledByteBufferFactory
import java.io.File
import ru.gardetra.sbis.desktop.bincontent.generated.BinContentService

/**
 * Дисковый кэш изображений: локальные копии бинарного содержимого, которые хранит [BinContentService].
 */
class BinContentDiskCache(
    @JvmField val binContentService: Lazy<BinContentService>,
    val byteBufferFactory: PooledByteBufferFactory
) {
    /** Локальный файл содержимого [id] или null, если копии нет. */
    fun getLocalFile(id: String): File? = binContentService.value.localFiles[id]?.let(::File)
}
