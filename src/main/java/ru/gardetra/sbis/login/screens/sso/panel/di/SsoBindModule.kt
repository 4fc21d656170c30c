package ru.gardetra.sbis.login.screens.sso.panel.di

import dagger.Module

/**
 * Общий модуль привязок SSO для экрана входа и панели SSO.
 */
@Module
internal abstract class SsoBindModule
