/*
 * Reports whether either of two fixed package names, a release and a debug variant, is installed.
 * It asks the package manager for each name and treats NameNotFoundException as absent.
 */
package ru.gardetra.sbis.login.common.utils.test

import android.content.Context
import android.content.pm.PackageManager

/** Проверяет, установлено ли приложение-помощник (релизная или отладочная сборка) */
fun isHelperAppInstalled(ctx: Context): Boolean {
    val mainInstalled: Boolean = try {
        ctx.packageManager.getPackageInfo("ru.gardetra.sabyaccounts", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    val debugInstalled: Boolean = try {
        ctx.packageManager.getPackageInfo("ru.gardetra.sabyaccounts.debug", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    return mainInstalled || debugInstalled
}
