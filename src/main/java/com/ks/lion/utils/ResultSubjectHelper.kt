package com.ks.lion.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Hands the result of a dialog or screen to whoever opened it. The opener gets the subject from
 * createSubject; the page reports through notifyNext, notifyResult and notifyClose.
 */
class ResultSubjectHelper<T> {

    private var subject: PublishSubject<T>? = null

    /**
     * A new subject replaces the previous one, so only the latest opener receives results.
     */
    fun createSubject(): Observable<T> {
        val newSubject = PublishSubject.create<T>()
        subject = newSubject
        return newSubject
    }

    /**
     * Emits a result and keeps the subject open, so more results or a close may follow.
     */
    fun notifyNext(t: T) {
        subject?.onNext(t)
    }

    /**
     * Emits the final result and completes the subject.
     */
    fun notifyResult(t: T) {
        subject?.onNext(t)
        notifyClose()
    }

    /**
     * Completes the subject; later notifications reach no one until createSubject is called again.
     */
    fun notifyClose() {
        subject?.onComplete()
        subject = null
    }
}
