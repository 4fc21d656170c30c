/*
 * One app entry: name, link and an icon that may be null.
 */
package ru.gardetra.sbis.login.screens.blocked.data

data class AppInfo(val name: String, val link: String, val icon: String?)
