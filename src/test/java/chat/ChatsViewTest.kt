package chat

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.SignedInService
import testsupport.StandInBackend

/** Job 25 from the chats screen: a user picked in the add dialog, a new chat opened, a message sent over the socket and the reply shown and notified; delete. */
@RunWith(RobolectricTestRunner::class)
class ChatsViewTest {
    @get:Rule(order = 0)
    val backend = StandInBackend()
    @get:Rule(order = 1)
    val session = SignedInService(backend, clearDatabase = true)
    private val app get() = session.app

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        session.start(handshake = true)
    }

    private fun idleUntil(condition: () -> Boolean) = testsupport.idleUntil(15_000, condition = condition)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row showing [text]; the list is laid out first (a dialog's window is not laid out here). */
    private fun row(list: RecyclerView, text: String): View? {
        testsupport.layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
    }

    @Test
    fun aUserPickedIsChattedWithOverTheSocket() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("ChatsView")
        shadowOf(Looper.getMainLooper()).idle()
        val chats = activity.supportFragmentManager.findFragmentByTag("ChatsView") as ChatsFragment2

        // Add: the users dialog asks the platform for its users (SLUS) and lists them.
        chats.binding!!.addButton.performClick()
        assertNotNull(testsupport.awaitSent(backend.server, "SLUS"))
        val users = chats.childFragmentManager.findFragmentByTag("ChatUsers") as ChatsFragment
        assertTrue(users.dialog!!.isShowing)
        val userList = users.binding!!.secondChild as RecyclerView
        assertTrue(idleUntil { row(userList, "Luis Pérez") != null })
        // Ana has no chat with Luis: picking him opens a new one.
        row(userList, "Luis Pérez")!!.performClick()
        assertTrue(idleUntil { activity.currentRoute == "ChatDetailView" })
        assertTrue(users.dialog?.isShowing != true)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.supportFragmentManager.findFragmentByTag("ChatDetailView") as ChatDetailFragment

        // Send: RSPM reaches the platform, and the chat's messages are shown with it.
        val from = backend.server.state().commands().size
        detail.binding!!.messageInput.setText("Hola Luis")
        detail.binding!!.sendButton.performClick()
        val sent = testsupport.awaitSent(backend.server, "RSPM", from)
        assertNotNull(sent)
        assertTrue(sent!!.payload(), sent.payload().startsWith("Hola Luis,u-luis,"))
        assertTrue(idleUntil { row(detail.binding!!.list, "Hola Luis") != null })

        // Luis's answer is shown as it arrives, in the same chat, and announced in a notification that opens the chats.
        assertTrue(backend.server.push(101, "MSJINDV", "u-luis,Voy para allá"))
        assertTrue(idleUntil { detail.adapter?.itemCount == 2 })
        assertTrue(idleUntil { row(detail.binding!!.list, "Voy para allá") != null })
        // The reply is drawn as a received message, the message sent as a sent one.
        assertEquals(setOf(0, 1), (0..1).map { detail.binding!!.list.findViewHolderForAdapterPosition(it)!!.itemViewType }.toSet())
        assertEquals(1, kotlinx.coroutines.runBlocking { app.mainComponent.chatRepository.getAllChats() }.size)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(idleUntil { notifications.getNotification(4) != null })
        val notification = notifications.getNotification(4)
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString().contains("Luis Pérez"))
        assertEquals("Voy para allá", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("ChatsView", shadowOf(notification.actions[0].actionIntent).savedIntent.getStringExtra("route_to_open"))

        // The chat's back arrow returns to the chats.
        val toolbar = detail.binding!!.toolbar
        ArrayList<View>().also { toolbar.findViewsWithText(it, toolbar.navigationContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().performClick()
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentById(com.solbeno.presentation.R.id.main_container) is ChatsFragment2 })
    }

    @Test
    fun aChatIsListedSearchedAndDeleted() {
        assertTrue(backend.server.push(101, "MSJINDV", "op-1,Revisa la ruta"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("ChatsView")
        shadowOf(Looper.getMainLooper()).idle()
        val chats = activity.supportFragmentManager.findFragmentByTag("ChatsView") as ChatsFragment2
        val list = chats.binding!!.recyclerView
        assertTrue(idleUntil { row(list, "Revisa la ruta") != null })

        chats.searchChats("zzz")
        assertTrue(idleUntil { chats.adapter!!.itemCount == 0 })
        chats.searchChats("")
        assertTrue(idleUntil { row(list, "Revisa la ruta") != null })

        // A long press asks to confirm, and the chat goes.
        row(list, "Revisa la ruta")!!.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { chats.adapter!!.itemCount == 0 })
        assertEquals(emptyList<Any>(), kotlinx.coroutines.runBlocking { app.mainComponent.chatRepository.getAllChats() })
    }
}
