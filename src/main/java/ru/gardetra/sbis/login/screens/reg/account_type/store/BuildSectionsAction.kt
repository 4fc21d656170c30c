/*
 * Turns the registration account types from the executor's AuthConfig into titled sections, with
 * business types first and the remaining types after them.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.store

import ru.gardetra.sbis.design.theme.res.PlatformSbisString.Res
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.AccountSection

/**
 * Загрузка доступных типов аккаунта для регистрации
 */
internal class BuildSectionsAction(private val executor: Executor) {

    suspend fun action(): List<AccountSection> {
        return executor.config.buildSections()
    }

    /**
     * Создать список доступных типов аккаунта для регистрации, отсортированный по разделам
     * @receiver конфиг
     */
    private fun AuthConfig.buildSections(): List<AccountSection> {
        // groupBy keeps the config order inside each group, and a missing group comes out as null
        // rather than an empty list, so no empty section is ever added.
        val (businessTypes, physicTypes) = regTypes
            .groupBy { accountType -> accountType.isBusiness }
            .let { groupedTypes ->
                groupedTypes[true] to groupedTypes[false]
            }
        return buildList {
            businessTypes?.let { types ->
                add(
                    AccountSection(
                        title = Res(R.string.auth_choose_account_type_business_title),
                        subList = types
                    )
                )
            }
            // The non-business section gets a title only when a business section comes before it.
            // For example, two business types and one other give two titled sections of sizes 2
            // and 1, while only non-business types give one untitled section.
            physicTypes?.let { types ->
                add(
                    AccountSection(
                        title = Res(R.string.auth_choose_account_type_phy_title)
                            .takeIf { businessTypes != null },
                        subList = types
                    )
                )
            }
        }
    }
}
