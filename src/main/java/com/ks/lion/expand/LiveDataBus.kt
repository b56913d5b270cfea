package com.ks.lion.expand

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Events between screens, one channel per key. A channel keeps its last value, so an observer that
 * registers after a post still receives it (hence "sticky").
 */
object LiveDataBus {

    private val channels = HashMap<String, StickyLiveData<Any?>>()

    /**
     * The channel for key, for callers that name the value type: with<String>("key").
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("withType")
    fun <T> with(key: String): StickyLiveData<T> {
        return channel(key) as StickyLiveData<T>
    }

    /**
     * The channel for key without a value type; the type is given by the Observer passed to
     * observe.
     */
    fun with(key: String): Channel {
        return Channel(channel(key))
    }

    @Synchronized
    private fun channel(key: String): StickyLiveData<Any?> {
        return channels.getOrPut(key) { StickyLiveData() }
    }

    class StickyLiveData<T> : MutableLiveData<T>() {

        /**
         * Delivered on the main thread, from any thread; the value stays for later observers.
         */
        fun postStickyData(value: T) {
            postValue(value)
        }
    }

    /**
     * An untyped view of a channel.
     */
    class Channel(private val liveData: StickyLiveData<Any?>) {

        fun postStickyData(value: Any?) {
            liveData.postStickyData(value)
        }

        /**
         * The observer gets the channel's values as T, so the poster and observers of one key must
         * agree on the type.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> observe(owner: LifecycleOwner, observer: Observer<T>) {
            liveData.observe(owner, Observer { observer.onChanged(it as T) })
        }
    }
}
