package ru.gardetra.sbis.fresco.bincontent

import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImagePipelineFactory
import ru.gardetra.sbis.desktop.bincontent.generated.BinContentService

/**
 * Фабрика конвейера Fresco, у которой локальные копии бинарного содержимого [BinContentService] служат
 * дисковым кэшем ([binContentDiskCache]).
 */
class BinContentPipelineFactory(
    config: ImagePipelineConfig,
    binContentService: Lazy<BinContentService>
) : ImagePipelineFactory(config) {

    /** Дисковый кэш на локальных файлах [BinContentService]. */
    val binContentDiskCache = BinContentDiskCache(binContentService, config.poolFactory.pooledByteBufferFactory)
}
