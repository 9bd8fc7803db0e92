/*
 * Turns each pull-to-refresh gesture on a SwipeRefreshLayout into a Unit emission. Subscribing on
 * the main thread installs a listener that also serves as the observer's disposable, and disposing
 * removes that listener from the view.
 */
package com.jakewharton.rxbinding4.swiperefreshlayout

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jakewharton.rxbinding4.internal.checkMainThread
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class SwipeRefreshLayoutRefreshObservable(
  private val view: SwipeRefreshLayout
) : Observable<Unit>() {

  override fun subscribeActual(observer: Observer<in Unit>) {
    if (!checkMainThread(observer)) {
      return
    }

    val listener = Listener(view, observer)
    observer.onSubscribe(listener)
    // The view holds only one refresh listener, so a newer subscription replaces this one.
    view.setOnRefreshListener(listener)
  }

  class Listener(
    private val view: SwipeRefreshLayout,
    private val observer: Observer<in Unit>
  ) : MainThreadDisposable(), SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
      if (!isDisposed) {
        observer.onNext(Unit)
      }
    }

    override fun onDispose() {
      view.setOnRefreshListener(null)
    }
  }
}
