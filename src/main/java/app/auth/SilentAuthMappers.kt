/*
 * Untyped (Any) -> Any mappers whose invoke is delegated to the lambda each object passes in. Each
 * lambda casts its input, so an argument of another type throws ClassCastException.
 */
package app.auth

import android.util.Base64
import com.vk.id.internal.auth.app.SilentAuthProviderData
import com.vk.id.internal.auth.app.VkAuthProviderInfo
import java.math.BigInteger
import java.util.Locale

private sealed class SilentAuthMappers(
    private val map: (Any) -> Any
) : (Any) -> Any by map {

  object PROVIDER_DATA : SilentAuthMappers({
    val info = it as VkAuthProviderInfo
    SilentAuthProviderData(componentName = info.componentName, weight = info.weight)
  })

  object BASE64 : SilentAuthMappers({
    val byteArray = it as ByteArray
    // The DEFAULT flag wraps long output and ends it with a newline.
    Base64.encodeToString(byteArray, Base64.DEFAULT)
  })

  object HEX : SilentAuthMappers({
    // The width is twice the byte count so leading zero bytes survive: [0x00, 0x0F] gives "%04X"
    // of 15, which is "000F" and then "000f".
    val byteArray = it as ByteArray
    "%0${byteArray.size shl 1}X"
        .format(BigInteger(1, byteArray))
        .lowercase(Locale.ENGLISH)
  })
}
