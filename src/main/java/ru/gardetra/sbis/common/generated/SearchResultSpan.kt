/*
 * Mutable start and end integer pair, both zero by default. Equality is by identity because equals
 * is not overridden.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
class SearchResultSpan (var start : Int,var end : Int){

    constructor() : this(
           start = 0,
           end = 0
    ){
        
    }
    

    override fun toString(): String {
        return "SearchResultSpan{" + "start=" + start + ",end=" + end + "}"
    }
}
