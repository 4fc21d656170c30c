/*
 * Creates a new DeviceIdProvider on each call, backed by DeviceIdPrefs built from deps.a.
 */
package app.vkid.di

import com.vk.id.internal.auth.device.DeviceIdPrefs
import com.vk.id.internal.auth.device.DeviceIdProvider
import com.vk.id.internal.di.VKIDDepsProd

internal class DeviceIdProviderFactory(private val deps: VKIDDepsProd) :
    () -> DeviceIdProvider {
    override operator fun invoke(): DeviceIdProvider {
        return DeviceIdProvider(DeviceIdPrefs(deps.a))
    }
}
