/*
 * Page request holding a QueryDirection, a Long start position, an inclusive flag and a maximum
 * count.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
class PagedQuery (var direction : QueryDirection,var startFrom : Long,var inclusive : Boolean,var maxCount : Int){

    /**
     * The defaults request zero items, TO_NEWER from 0, not inclusive.
     */
    constructor() : this(
           direction = ru.gardetra.sbis.common.generated.QueryDirection.TO_NEWER ,
           startFrom = 0L,
           inclusive = false,
           maxCount = 0
    ){
        
    }
    

    override fun toString(): String {
        return "PagedQuery{" + "direction=" + direction + ",startFrom=" + startFrom + ",inclusive=" + inclusive + ",maxCount=" + maxCount + "}"
    }
}
