/*
 * Runs a countdown as a flow whose loop works on Dispatchers.Default while the tick and finish
 * callbacks run on Main, and returns the Job that can cancel it.
 */
package com.quabebex.phonecloneapp.phonetransfer.util.apputil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

object TimerUtils {


    // Counts down from total towards 1 by stepValue, ticking on the main thread
    fun countDownCoroutines(
        total: Long,
        stepValue: Long = 1,
        delay: Long = 1000,
        onTick: (Long) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope
    ): Job {
        return flow {
            // With total 5 and step 2 it emits 5, 3, 1, while total 0 emits nothing and goes
            // straight to onFinish. A non-positive step makes step throw.
            for (i in total downTo 1 step stepValue) {
                emit(i)
                // The delay also follows the last value, so onFinish comes one delay after the
                // final tick.
                delay(delay)
            }
        }.flowOn(Dispatchers.Default)
            .onCompletion { onFinish() }
            .onEach { onTick(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }


}
