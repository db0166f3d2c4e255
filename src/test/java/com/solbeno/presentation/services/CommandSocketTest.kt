package com.solbeno.presentation.services

import app.chat.ChatRepository
import app.chat.mapping.ChatMapper
import com.solbeno.data.source.local.db.AppDataBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.SignedInService
import testsupport.StandInBackend

/**
 * The command socket of AppService against the stand-in server: after a PIN login the service
 * connects, sends Q, and on OK:Q sends what was queued while offline; a platform command gets its
 * reply; a location fix is reported.
 */
@RunWith(RobolectricTestRunner::class)
class CommandSocketTest {
    @get:Rule(order = 0)
    val backend = StandInBackend()
    @get:Rule(order = 1)
    val session = SignedInService(backend)
    private val server get() = backend.server
    private val app get() = session.app

    private fun await(name: String, from: Int = 0) = testsupport.awaitSent(server, name, from)

    /** Starts the service, waits for its handshake and has the platform push a command; gives the command count before it. */
    private fun connectAndPush(command: String, message: String): Int {
        session.start(handshake = true)
        val from = server.state().commands().size
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !server.push(101, command, message)) Thread.sleep(50)
        return from
    }

    @Test
    fun commandsSentOfflineAreDeliveredAfterTheHandshake() {
        val socket = AppService.socketService(app)
        // Offline: three beacon reports in a row are queued (status 1) in the Command table, each under its own key.
        for (distance in listOf("1.50", "2.50", "3.50")) {
            assertEquals(1, runBlocking { socket.sendCommand("CIBP", arrayOf<Any>("C3:00:00:1A:2B:3C", distance)) })
        }
        session.start()
        val q = await("Q")
        assertNotNull("the service sends Q on open", q)
        assertTrue(q!!.payload().startsWith("101,"))
        val beacons = { server.state().commands().filter { it.payload().startsWith("TAG,C3:00:00:1A:2B:3C,") }.map { it.payload().substringAfterLast(",") }.sorted() }
        assertTrue("the queued CIBPs are flushed after OK:Q", testsupport.idleUntil(15_000) { beacons() == listOf("1.50", "2.50", "3.50") })
    }

    @Test
    fun anSosSentOfflineLeavesTheQueueOnceAcknowledged() {
        val socket = AppService.socketService(app)
        assertEquals(1, runBlocking { socket.sendCommand("SOS", arrayOf<Any>()) })
        session.start()
        assertNotNull("the queued SOS is flushed after OK:Q", await("SOS"))
        assertTrue("OK:SOS clears it from the queue", testsupport.idleUntil(10_000) { runBlocking { socket.commandRepository.getCommands() }.none { it.nomenclature == "SOS" } })
    }

    @Test
    fun aLocationFixIsReportedAsM1() {
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        session.start(handshake = true)
        val fix = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = 19.4326; longitude = -99.1332; altitude = 2240.0; accuracy = 5f; time = System.currentTimeMillis()
        }
        // The fused location's stand-in hands on the platform's GPS fixes.
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.location.LocationManager::class.java)).simulateLocation(fix)
        val report = await("M1")
        assertNotNull("the fix reaches the platform as M1", report)
        assertTrue(report!!.payload(), report.payload().startsWith("-99.1332,19.4326,0,100,2240.0,5.0,"))
    }

    @Test
    fun aPlatformCommandGetsItsReply() {
        val from = connectAndPush("ACTF", "")
        val reply = await("ACTF", from)
        assertNotNull("the phone answers the platform's ACTF", reply)
        assertEquals(101L, reply!!.deviceId())
    }

    @Test
    fun aChatMessageFromThePlatformIsStoredInItsChat() {
        val from = connectAndPush("MSJINDV", "7,Hola desde la central")
        assertNotNull("the phone acknowledges the message", await("MSJINDV", from))
        val chats = ChatRepository(AppDataBase.getInstance(app).getChatDao(), ChatMapper())
        val chat = runBlocking { chats.getAllChats() }.single { it.userId == "7" }
        assertEquals("Hola desde la central", chat.message)
        assertEquals(1, chat.unreadCount)
        val messages = runBlocking { chats.getMessages(chat.id) }
        assertEquals(listOf("Hola desde la central"), messages.map { it.message })
        // Reading the chat marks its messages read.
        assertEquals(0, runBlocking { chats.getAllChats() }.single { it.userId == "7" }.unreadCount)
    }
}
