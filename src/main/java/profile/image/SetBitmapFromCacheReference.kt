/*
 * Exposes setBitmapFromCache as a function reference, produced anew on each read.
 */
package profile.image

import ru.gardetra.sbis.design.profile.util.setBitmapFromCache

internal val setBitmapFromCacheReference
    get() = ::setBitmapFromCache
