package com.ks.lion.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspends until the request gives its first value and returns it; the request runs on the IO
 * scheduler and the coroutine resumes on the main thread. An error, or completion without a value,
 * is thrown; cancelling the coroutine disposes the request.
 */
suspend fun <T> Observable<T>.await(): T = suspendCancellableCoroutine { cont ->
    val disposable: Disposable = subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .firstOrError()
        .subscribe({ value ->
            if (cont.isActive) cont.resume(value)
        }, { error ->
            if (cont.isActive) cont.resumeWithException(error)
        })
    cont.invokeOnCancellation { disposable.dispose() }
}
