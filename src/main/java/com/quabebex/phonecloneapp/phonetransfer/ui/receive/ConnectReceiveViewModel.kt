/*
 * Holds the receive screen's connect flag and a scan timeout: startScanTime counts one-second
 * ticks from zero, the first after one second, and posts true to scanTimeOver from the 30th tick
 * on; stopScanTime cancels the timer.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Timer
import java.util.TimerTask

class ConnectReceiveViewModel : ViewModel() {
    var isConnect = false
    val scanTimeOver = MutableLiveData<Boolean>()

    private var timer: Timer? = null
    private var currentSecond = 0

    fun startScanTime() {
        timer = Timer()
        currentSecond = 0
        val task = object : TimerTask() {

            override fun run() {
                currentSecond++
                if (currentSecond >= 30) {
                    // postValue, not setValue, because run executes on the Timer's background
                    // thread.
                    scanTimeOver.postValue(true)
                }
            }
        }
        timer?.schedule(task, 1000, 1000)
    }

    fun stopScanTime() {
        timer?.cancel()
    }
}
