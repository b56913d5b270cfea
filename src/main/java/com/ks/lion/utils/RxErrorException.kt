/*
 * An exception that carries only a message; it is open for subclassing.
 */
package com.ks.lion.utils

open class RxErrorException: Exception {
    constructor(msg: String): super(msg)
}
