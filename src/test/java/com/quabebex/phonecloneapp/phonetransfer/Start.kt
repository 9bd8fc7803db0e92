package com.quabebex.phonecloneapp.phonetransfer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The start command (README, "Start"), with Robolectric as the host: the Application comes from the
 * manifest, the launcher activity starts, and each screen a screen starts is opened in turn (a
 * finished one is closed) until none starts another for ten seconds. The screen on top is the one
 * the user sees: its name, texts and the last toast go to target/start.txt, and a picture of it to
 * target/start.png when Robolectric's native graphics run (-Drobolectric.graphicsMode=NATIVE).
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The content providers that Android starts with the process.
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create()
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()

        val screens = ArrayList<ActivityController<out Activity>>()
        var started = listOf(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        while (started.isNotEmpty()) {
            started.forEach { screens.add(Robolectric.buildActivity(activityClass(it), it).setup()) }
            screens.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); screens.remove(it) }
            started = nextStarted()
        }

        val top = screens.last().get()
        val lines = listOf(top.javaClass.name) + texts(top.window.decorView) +
            listOfNotNull(ShadowToast.getTextOfLatestToast()?.let { "toast: $it" })
        File("target/start.txt").writeText(lines.joinToString("\n", postfix = "\n"))
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val root = top.window.decorView
            val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            File("target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** Runs the main thread (its clock with it) until a screen starts others, or ten seconds pass. */
    private fun nextStarted(): List<Intent> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
            if (started.isNotEmpty()) return started.reversed()
        }
        return emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(intent: Intent) = Class.forName(intent.component!!.className) as Class<out Activity>

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf("text: ${view.text}")
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
