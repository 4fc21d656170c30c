/*
 * Defines the key spec for passing an AccountType as a Serializable under a single key in a Bundle
 * or an Intent.
 */
@file:JvmName("SelectOrgModuleKt")

package ru.gardetra.sbis.login.screens.reg.select_org.di

import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.getSerializableUniversally
import ru.gardetra.sbis.login.host.data.AccountType

/**
 * SelectOrgModule reads this key from the fragment arguments, so it is the key under which the
 * fragment's account type is looked up.
 */
val typeKeySpec: KeySpec<AccountType> = nonNull(
    KeySpecImpl<AccountType>(
        "legalTypeKeySpec",
        { key, value -> putSerializable(key, value) },
        Bundle::getSerializableUniversally,
        { key, value -> putExtra(key, value) },
        Intent::getSerializableUniversally,
    )
)
