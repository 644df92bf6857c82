/*
 * Holds an interceptor key, a URL key and an enabled flag, each nullable and null by default.
 */
package com.zenrino.config

data class PostLoginInterceptorData(
    var posLoginInterceptorKey: String? = null,
    var urlKey: String? = null,
    var enabled: Boolean? = null
)
