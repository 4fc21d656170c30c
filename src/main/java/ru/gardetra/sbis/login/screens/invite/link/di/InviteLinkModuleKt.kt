@file:JvmName("InviteLinkModuleKt")

package ru.gardetra.sbis.login.screens.invite.link.di

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.login.screens.invite.data.InviteParams

/**Спецификация для сохранения параметров приглашения в [Bundle].*/
internal val paramsKeySpec: KeySpec<InviteParams> = nonNull(
    KeySpecImpl(
        "inviteParamsKeySpec",
        PutParcelableToBundle,
        GetParcelableFromBundle,
        PutParcelableToIntent,
        GetParcelableFromIntent
    )
)
