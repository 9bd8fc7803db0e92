/*
 * Disconnects from the server first, then finishes the activity.
 */
package com.x.mylibrary.conn.ui.activity

fun disconnectAndFinish(activity: FileTransportsFragmentActivity<*>){
    activity.serverDisConnect()
    activity.finish()
}
