/*
 * Lists the names of the test, pre-test and dev host types, in that order, with underscores
 * removed.
 */
package app.login.hosts

import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType

class HostTypeNamesProvider : () -> List<String> {
    /**
     * For example, a name PRE_TEST comes out as PRETEST.
     */
    override operator fun invoke(): List<String>
        = listOf(HostType.TEST, HostType.PRE_TEST, HostType.DEV)
            .map { it.toString().replace("_", "") }

    companion object {
        @JvmField
        val instance = HostTypeNamesProvider()
    }
}
