package com.x.mylibrary.core

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A state held in a BehaviorSubject: bindState replays the current state, then every new one.
 */
interface Stateable<State : Any> {
    val stateStore: BehaviorSubject<State>

    fun bindState(): Observable<State> = stateStore

    /**
     * Applies at once, whether or not the returned Single is subscribed; the Single gives the new
     * state.
     */
    fun updateState(newState: (State) -> State): Single<State> {
        val state = synchronized(stateStore) {
            newState(stateStore.value!!).also { stateStore.onNext(it) }
        }
        return Single.just(state)
    }

    /**
     * Calls onNext on the main thread with each new value of mapper.
     */
    fun <T : Any> render(mapper: (State) -> T, onNext: (T) -> Unit): Observable<T> =
        bindState().map(mapper).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).doOnNext(onNext)

    /**
     * Runs handler in scope with each new value of mapper.
     */
    fun <T : Any> render(scope: CoroutineScope, mapper: (State) -> T, handler: suspend (T) -> Unit): Observable<T> =
        bindState().map(mapper).distinctUntilChanged().doOnNext { scope.launch { handler(it) } }
}

fun <State : Any> Stateable(default: State): Stateable<State> = object : Stateable<State> {
    override val stateStore: BehaviorSubject<State> = BehaviorSubject.createDefault(default)
}
