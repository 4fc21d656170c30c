// Stand-in for the native core's ConfigModel record: the remote-support options the cloud hands the signed-in user.
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
class ConfigModel(
    var isUserAdmin: String?,
    var allowedAllies: ArrayList<String>?,
    var currentAlly: String
) {
    override fun toString(): String = "ConfigModel{isUserAdmin=$isUserAdmin,allowedAllies=$allowedAllies,currentAlly=$currentAlly}"
}
