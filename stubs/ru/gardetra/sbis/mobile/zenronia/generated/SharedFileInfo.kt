// Stand-in for the native core's SharedFileInfo record: a file the user shares into a session.
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
class SharedFileInfo(var uri: String, var name: String, var sizeKb: Long, var isAlreadyStored: Boolean) {
    override fun toString(): String = "SharedFileInfo{uri=$uri,name=$name,sizeKb=$sizeKb,isAlreadyStored=$isAlreadyStored}"
}
