package ru.gardetra.sbis.toolbox_decl.dashboard

import android.os.Parcelable

/** Размер дашборда. */
enum class DashboardSize { XS }

/** Навигация внутри дашборда. */
interface DashboardNavigator

/** Создаёт свою верхнюю навигацию дашборда. */
interface DashboardViewComponentInflater : Parcelable
