/*
 * ViewModel-based presenter holding a view reference; attachView stores it, then calls the
 * onViewAttached hook.
 */
package com.trading.signals.base

import androidx.lifecycle.ViewModel

abstract class BasePresenter<T : BaseContract> : ViewModel() {

    var rootView: T? = null

    fun attachView(view: T) {
        rootView = view
        onViewAttached()
    }

    open fun onViewAttached() {

    }

}
