package com.zenrino.routing

/**
 * Outcome of a route (login, test-account check…): SUCCESS lets the caller go on, FAILED and
 * USERCANCELLED stop it, NONE reports nothing. SUCCESS and FAILED carry a message or value.
 */
sealed class Result

class SUCCESS<T>(val data: T) : Result()

class FAILED<T>(val data: T) : Result()

object USERCANCELLED : Result()

object NONE : Result()

/**
 * Receives the result of a login run.
 */
interface Listener {
    fun onResponse(result: Result)
}
