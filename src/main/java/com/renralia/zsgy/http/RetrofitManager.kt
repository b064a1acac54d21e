/*
 * Caches one Retrofit service proxy per interface class. Every proxy comes from a single Retrofit
 * instance built when the companion initialises. Both public getters use the same cache, so they
 * return the same object for the same class.
 */
package com.renralia.zsgy.http

class RetrofitManager {


    companion object {
        private val map: MutableMap<Class<*>, Any> = mutableMapOf()

        private val retrofit = RetrofitFactory().factory()

        fun <T> getApiService(apiClass: Class<T>): T {
            return getService(apiClass)
        }

        fun <T> getResApiService(apiClass: Class<T>): T {
            return getService(apiClass)
        }

        private fun <T> getService(apiClass: Class<T>): T {
            var service: T
            if (map[apiClass] == null) {
                synchronized(RetrofitManager::class.java) {
                    service = retrofit.create(apiClass)
                    // Re-checks under the lock so that the first stored proxy stays in the map. A
                    // caller that loses the race still returns the proxy it just created.
                    if (map[apiClass] == null) {
                        map[apiClass] = service!!
                    }
                }
            } else {
                service = map[apiClass] as T
                if (service == null) throw NullPointerException("null cannot be cast to non-null type T")
            }
            return service
        }
    }


}
