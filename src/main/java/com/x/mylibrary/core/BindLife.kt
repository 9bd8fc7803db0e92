package com.x.mylibrary.core

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Subscribes to a stream for as long as its owner lives: the owner clears lifeCompositeDisposable
 * when it ends. Errors are only printed.
 */
interface BindLife {
    val lifeCompositeDisposable: CompositeDisposable

    fun <T : Any> bindLife(observable: Observable<T>) {
        lifeCompositeDisposable.add(observable.subscribe({}, { it.printStackTrace() }))
    }

    fun <T : Any> bindLife(single: Single<T>) {
        lifeCompositeDisposable.add(single.subscribe({}, { it.printStackTrace() }))
    }
}

fun BindLife(): BindLife = object : BindLife {
    override val lifeCompositeDisposable: CompositeDisposable = CompositeDisposable()
}
