package ru.gardetra.sbis.list.base.presentation

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewContent

/** Сущность заглушки списка. */
interface StubEntity {

    /** Фабрика содержимого заглушки. */
    fun provideStubViewContentFactory(): (Context) -> StubViewContent
}
