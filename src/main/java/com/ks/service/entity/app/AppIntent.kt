/*
 * Holds no members, because its companion object is empty.
 */
package com.ks.service.entity.app

class AppIntent {
    companion object{
    }
}
