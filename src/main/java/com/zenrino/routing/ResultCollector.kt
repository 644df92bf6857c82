/*
 * Receives each value of the login result flow and passes real outcomes to whatever listener the
 * manager holds at that moment.
 */
package com.zenrino.routing

import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector(private val manager: LoginManager) : FlowCollector<Result> {
    override suspend fun emit(result: Result) {
        println("===>input Auth status input collector $result ==>${manager.listener} \n\n")
        // NONE, the flow's initial value, is dropped.
        when (result) {
            is USERCANCELLED -> manager.listener?.onResponse(result)
            is SUCCESS -> manager.listener?.onResponse(result)
            is FAILED -> manager.listener?.onResponse(result)
            is NONE -> {}
        }
    }

}
