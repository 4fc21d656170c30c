package ru.gardetra.sbis.frescoutils

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Вспомогательный класс для проверки Fresco кэша.
 */
object FrescoCache {
    /**
     * Удалить фотографию из Fresco кэша.
     *
     * @param uri path of image
     */
    fun evict(uri: Uri) {
        Fresco.getImagePipeline().evictFromCache(uri)
    }

    /**
     * Удалить фотографию аккаунта и свою фотографию из Fresco кэша.
     *
     * @param currentAccount account
     */
    fun evictCurrentAccountPhoto(currentAccount: UserAccount) {
        val imageUri = Uri.parse(UrlUtils.getImageUrl(currentAccount))
        evict(imageUri)
        // The own profile photo has its own url, so it is evicted separately from the account
        // image.
        evictMyProfilePhoto()
    }

    /**
     * Удалить свою фотографию из Fresco кэша.
     */
    fun evictMyProfilePhoto() {
        evict(Uri.parse(UrlUtils.myProfilePhotoUrl))
    }

    /**
     * Check the presence of an item in the cache.
     *
     * @param uri path of the image in the server
     * @return находится ли картинка в памяти или в дисковом кэше
     */
    fun isCached(uri: Uri?): Boolean {
        if (uri != null) {
            // The key is canonicalised the same way FrescoHostIndependentKeyFactory does, so an
            // image loaded through one Server.Host address or its mirror is still found when the
            // uri uses another.
            val imageUri = FrescoHostIndependentKeyFactory.canonicalUri(uri)
            return Fresco.getImagePipeline().isInBitmapMemoryCache(imageUri) || Fresco.getImagePipeline().isInDiskCacheSync(imageUri, ImageRequest.CacheChoice.DEFAULT)
        }
        // A null uri is reported as not cached.
        return false
    }
}
