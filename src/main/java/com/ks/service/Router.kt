/*
 * Groups route path constants by module, and App.SERVICE concatenates to "/app/service" at compile
 * time.
 */
package com.ks.service

class Router{
    object Account{
        private const val ROUTER_PREFIX = "/account/";
    }

    object App{
        private const val ROUTER_PREFIX = "/app/";

        const val SERVICE = ROUTER_PREFIX+"service";
    }
}
