/*
 * Singleton factory that returns a new PkceGeneratorSHA256 on every invocation.
 */
package app.vkid.di

import com.vk.id.internal.auth.pkce.PkceGeneratorSHA256

internal object PkceGeneratorFactory : () -> PkceGeneratorSHA256 {

    override operator fun invoke(): PkceGeneratorSHA256 =
        PkceGeneratorSHA256()
}
