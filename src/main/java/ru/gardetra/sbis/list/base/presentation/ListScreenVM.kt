package ru.gardetra.sbis.list.base.presentation

import ru.gardetra.sbis.list.view.calback.ListViewListener

/** ViewModel экрана списка: догрузка страниц при прокрутке. */
interface ListScreenVM : ListViewListener
