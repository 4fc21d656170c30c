/*
 * Mutable holder for two integer indices, both zero by default. Equality is by identity because
 * equals is not overridden.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
class OCObserverI (var index1 : Int,var index2 : Int){

    constructor() : this(
           index1 = 0,
           index2 = 0
    ){
        
    }
    

    override fun toString(): String {
        return "OCObserverI{" + "index1=" + index1 + ",index2=" + index2 + "}"
    }
}
