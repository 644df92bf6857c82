package com.zenrino.routing

/**
 * Outcome of a route (login, test-account check…): SUCCESS lets the caller go on, FAILED and
 * USERCANCELLED stop it, NONE reports nothing. SUCCESS and FAILED carry a message or value.
 */
sealed class Result

class SUCCESS(val data: Any?) : Result()

class FAILED(val data: Any?) : Result()

object USERCANCELLED : Result()

object NONE : Result()

/**
 * Receives the result of a login run.
 */
interface Listener {
    fun onResponse(result: Result)
}
