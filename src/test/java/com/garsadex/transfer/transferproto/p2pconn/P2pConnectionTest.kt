/*
 * Pairs two P2pConnection objects over loopback. The first test checks that the handshake gives
 * each side the other's device name, that a transfer request made by the client reaches both
 * observers with the server as receiver, and that the server sees the client's close. The second
 * checks that a refused connect leaves the client able to connect again.
 */
package com.garsadex.transfer.transferproto.p2pconn

import com.garsadex.transfer.TestLog
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class P2pConnectionTest {
    private val loopback = InetAddress.getByName("127.0.0.1")

    @Test(timeout = 10_000)
    fun pairingExchangesNamesAndTransferRequestReachesBothSides() = runBlocking {
        val server = P2pConnection("server|1", TestLog)
        val client = P2pConnection("client|2", TestLog)
        // A concurrent queue, since observers may be called off the test thread; it is compared as
        // a set because the order of the two calls is not fixed.
        val requests = ConcurrentLinkedQueue<Pair<String, Boolean>>()
        server.addObserver(object : P2pConnectionObserver {
            override fun requestTransferFile(handshake: P2pConnectionState.Handshake, isReceiver: Boolean) {
                requests.add(handshake.remoteDeviceName to isReceiver)
            }
        })
        client.addObserver(object : P2pConnectionObserver {
            override fun requestTransferFile(handshake: P2pConnectionState.Handshake, isReceiver: Boolean) {
                requests.add(handshake.remoteDeviceName to isReceiver)
            }
        })
        try {
            server.bindSuspend(loopback)
            client.connectSuspend(loopback)
            // Each side's handshake names the other device: the client learns "server|1", the
            // server learns "client|2".
            assertEquals("server|1", client.waitHandshaking().remoteDeviceName)
            assertEquals("client|2", server.waitHandshaking().remoteDeviceName)

            client.transferFileSuspend()
            // Read per observer: the server's sees remote "client|2" with isReceiver true, and the
            // client's sees "server|1" with false, so the client that asked is not the receiver.
            assertEquals(setOf("client|2" to true, "server|1" to false), requests.toSet())

            client.closeSuspend()
            // Returns once the server has seen the close the client started.
            server.waitClose()
        } finally {
            // Closes whatever is still open if an assertion failed before the orderly close.
            server.closeConnectionIfActive()
            client.closeConnectionIfActive()
        }
    }

    /** The receiver connects again and again on one connection until the sender listens. */
    @Test(timeout = 10_000)
    fun refusedConnectLeavesConnectionFreeToRetry() = runBlocking {
        val server = P2pConnection("server", TestLog)
        val client = P2pConnection("client", TestLog)
        try {
            try {
                // No server is listening yet, so the connect must fail with IOException.
                client.connectSuspend(loopback)
                fail("Connected with no server")
            } catch (expected: IOException) {
            }
            server.bindSuspend(loopback)
            // The same client object that was refused now connects and completes the handshake.
            client.connectSuspend(loopback)
            assertEquals("server", client.waitHandshaking().remoteDeviceName)
        } finally {
            server.closeConnectionIfActive()
            client.closeConnectionIfActive()
        }
    }
}
