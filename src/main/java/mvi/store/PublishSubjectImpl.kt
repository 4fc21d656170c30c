package mvi.store

import com.arkivanov.mvikotlin.rx.internal.BaseSubject
import com.arkivanov.mvikotlin.rx.internal.PublishSubject

/**
 * [PublishSubject] built on [BaseSubject].
 */
internal class PublishSubjectImpl<T> : BaseSubject<T>(), PublishSubject<T>
