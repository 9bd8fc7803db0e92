/*
 * Measures throughput. Callers feed a running byte count to updateCurrentSize, and a task on one
 * shared daemon thread compares it each second with the count seen at the previous tick, reporting
 * the difference to every observer.
 */
package com.garsadex.transfer.transferproto.filetransfer

import com.garsadex.transfer.toSizeString
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Once a second between start and stop, tells its observers how many bytes the size given to
 * updateCurrentSize grew by in that second.
 */
class SpeedCalculator {
    private val observers = CopyOnWriteArrayList<SpeedObserver>()
    private val currentSize = AtomicLong(0L)
    private val lastSize = AtomicLong(0L)
    private val future = AtomicReference<ScheduledFuture<*>?>(null)

    fun addObserver(o: SpeedObserver) {
        observers.add(o)
    }

    fun start() {
        val newFuture = taskScheduleExecutor.scheduleAtFixedRate({
            val size = currentSize.get()
            // E.g. counts of 1000000 then 1500000 report 500000; a count that drops without reset
            // reports 0, not a negative.
            val speed = (size - lastSize.getAndSet(size)).coerceAtLeast(0L)
            for (o in observers) o.onSpeedUpdated(speed, "${speed.toSizeString()}/s")
        }, 1, 1, TimeUnit.SECONDS)
        // Starting again replaces and cancels the earlier schedule, so one task runs per
        // calculator; cancel(false) lets a running tick finish.
        future.getAndSet(newFuture)?.cancel(false)
    }

    fun stop() {
        future.getAndSet(null)?.cancel(false)
    }

    /**
     * For a new file, whose size counts from 0 again.
     */
    fun reset() {
        currentSize.set(0L)
        lastSize.set(0L)
    }

    fun updateCurrentSize(size: Long) {
        currentSize.set(size)
    }

    companion object {
        /**
         * Created on first use and shared by all calculators; as a daemon, it does not keep the
         * process alive.
         */
        private val taskScheduleExecutor: ScheduledExecutorService by lazy {
            Executors.newSingleThreadScheduledExecutor { r ->
                Thread(r, "SpeedCalculatorThread").apply { isDaemon = true }
            }
        }

        interface SpeedObserver {
            fun onSpeedUpdated(speedInBytes: Long, speedInString: String)
        }
    }
}
