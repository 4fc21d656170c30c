package ru.gardetra.sbis.login.host.data

import androidx.annotation.DrawableRes
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.R

/**
 * Тип учётной записи, выбираемый при регистрации.
 *
 * @property icon значок типа в списке выбора.
 * @property title название типа в списке выбора.
 * @property isBusiness тип относится к разделу бизнеса (иначе - к разделу физических лиц).
 */
enum class AccountType(
    @DrawableRes val icon: Int,
    val title: PlatformSbisString.Res,
    val isBusiness: Boolean
) {
    PHYSIC(R.drawable.auth_registration_ic_phys, PlatformSbisString.Res(R.string.auth_choose_account_type_personal_account), false),
    EMPLOYEE(R.drawable.auth_registration_ic_emp, PlatformSbisString.Res(R.string.auth_choose_account_type_employee_account), true),
    COMPANY(R.drawable.auth_registration_ic_company, PlatformSbisString.Res(R.string.auth_choose_account_type_company_account), true),
    ENTREPRENEUR(R.drawable.auth_registration_ic_ent, PlatformSbisString.Res(R.string.auth_choose_account_type_entrepreneur), true),
    SELF_EMPLOYED(R.drawable.auth_registration_ic_self_emp, PlatformSbisString.Res(R.string.auth_choose_account_type_self_employed), false)
}
