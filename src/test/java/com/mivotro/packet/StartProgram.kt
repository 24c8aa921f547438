package com.mivotro.packet

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.mivotro.packet.ui.packetUI.privacy.PrivacyPolicyActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the program in Robolectric, its host here, from the launcher
 * that the manifest declares, with the local config server up, and shows what each screen it
 * reaches displays: its texts, and a PNG of its window under target/screens. A first run leads to
 * the privacy screen, whose accept opens the main screen; a second launch goes straight there.
 * Not a test: surefire's default includes leave it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    /**
     * Counts screens across both launches, so no PNG overwrites another.
     */
    private var shown = 0

    @Test
    fun start() {
        val server = startConfigServer()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Throws if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("First run")
        val privacy = show(nextStartedActivity(show(launch)))
        // If the first run does not reach the privacy screen, the accept step is skipped.
        if (privacy is PrivacyPolicyActivity) {
            // Clicking contentLayout is the accept, which starts the main screen.
            privacy.findViewById<View>(R.id.contentLayout).performClick()
            show(nextStartedActivity(privacy))
        }
        println("Second launch")
        show(nextStartedActivity(show(launch)))
        server.stop()
    }

    private fun show(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        idleUntil { true }
        val root = activity.window.decorView
        println("Screen ${++shown}: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // A window not yet laid out has zero size, and createBitmap throws for zero width or
        // height.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Relative to the working directory.
            val file = File("target/screens/$shown-${activity.javaClass.simpleName}.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  (window drawn to ${file.path})")
        }
        return activity
    }

    /**
     * Depth first in child order; an INVISIBLE or GONE view hides its whole subtree, and blank
     * texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
