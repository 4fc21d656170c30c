/*
 * Pairs a nullable UUID with a CommandStatus. The no-arg form has a null id and a SUCCESS status
 * with an empty message.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
class IdResult (var id : UUID?,var status : CommandStatus){

    constructor() : this(
           id = null ,
           status = ru.gardetra.sbis.common.generated.CommandStatus()
    ){
        
    }
    

    override fun toString(): String {
        return "IdResult{" + "id=" + id + ",status=" + status + "}"
    }
}
