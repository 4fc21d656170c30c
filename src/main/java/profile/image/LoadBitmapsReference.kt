/*
 * Exposes loadBitmaps as a function reference, produced anew on each read.
 */
package profile.image

import ru.gardetra.sbis.design.profile.util.loadBitmaps

internal val loadBitmapsReference
    get() = ::loadBitmaps
