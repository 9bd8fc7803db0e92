/*
 * Logs the group owner address and role, then suspends until the connection is bound to that
 * address; the isGroupOwner flag is only used in the log.
 */
package com.x.mylibrary.conn.ui.fragment

import com.garsadex.transfer.transferproto.p2pconn.P2pConnection
import com.garsadex.transfer.transferproto.p2pconn.bindSuspend
import com.x.mylibrary.logs.AndroidLog
import java.net.InetAddress

suspend fun WifiP2pConnectionFragment<*>.bindGroupOwner(
    groupOwnerAddress: InetAddress,
    isGroupOwner: Boolean,
    connection: P2pConnection
) {
    AndroidLog.d(
        TAG,
        "服务wifiConnection.isPresent: $groupOwnerAddress, is group owner: $isGroupOwner"
    )
    connection.bindSuspend(groupOwnerAddress)
}
