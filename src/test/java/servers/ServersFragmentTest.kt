/*
 * Drives the server sheet from the main screen against the local config server. It covers the
 * fetch, import and delay tests, picks by tap and swipe, a rebuild, dismissal, the error and
 * recovery path, retry, and the update and ad callbacks. mainScreen builds PacketActivity with the
 * network up, and openSheet taps the server button and waits for the fragment's view. The test
 * itself hands each started delay-test intent to a V2RayTestService through runServices, and
 * awaitRows calls it while waiting, so delay results reach the rows. Rows are then keyed by their
 * country text.
 */
package servers

import com.mivotro.packet.setNetwork

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.core.AppCacheHolder
import com.mivotro.packet.R
import com.mivotro.packet.idleUntil
import com.mivotro.packet.service.V2RayTestService
import com.mivotro.packet.startConfigServer
import com.mivotro.packet.ui.packetUI.PacketActivity
import com.mivotro.packet.viewmodel.CustomMainViewModel
import com.tencent.mmkv.MMKV
import configserver.ConfigServer
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The server sheet, opened from the main screen with the local config server and the delay-test service. */
@RunWith(RobolectricTestRunner::class)
class ServersFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This is a var because two tests restart the server, and tearDown stops whichever one is
     * current.
     */
    private var server = startConfigServer()
    /**
     * The first delay-test intent creates this instance, and later intents reuse it, as repeated
     * starts reach a running service.
     */
    private var testService: V2RayTestService? = null
    /**
     * Its shadow's registered callbacks are used to replay network loss and return.
     */
    private val manager = app.getSystemService(ConnectivityManager::class.java)
    private lateinit var controller: ActivityController<PacketActivity>
    /**
     * This is a getter because recreate replaces the activity the controller holds.
     */
    private val activity get() = controller.get()

    @After
    fun tearDown() = server.stop()

    /** The main screen on a network that is up. */
    private fun mainScreen(): PacketActivity {
        setNetwork(app, true)
        controller = Robolectric.buildActivity(PacketActivity::class.java).setup()
        return activity
    }

    /**
     * The view model is scoped to the activity, so this returns the same instance the screen uses.
     */
    private fun viewModel() = ViewModelProvider(activity)[CustomMainViewModel::class.java]

    /** Does the host's part: hands each started delay-test intent to the running test service. */
    private fun runServices() {
        while (true) {
            // The loop returns once no started service is left, and intents for other services are
            // skipped.
            val intent = shadowOf(app).nextStartedService ?: return
            if (intent.component?.className != V2RayTestService::class.java.name) continue
            // The first intent builds and starts the service; later ones go to that instance's
            // onStartCommand, with the start id fixed at 1.
            testService?.onStartCommand(intent, 0, 1)
                ?: run { testService = Robolectric.buildService(V2RayTestService::class.java, intent).create().startCommand(0, 1).get() }
        }
    }

    private fun openSheet(): ServersFragment {
        activity.findViewById<View>(R.id.serverButton).performClick()
        // The sheet is a dialog fragment under this tag, and its view exists only after its
        // transaction runs.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("fragment_server")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("fragment_server") as ServersFragment
    }

    /** Draws the sheet's window, as the host does for each frame: a MotionLayout moves its transition as it is drawn. */
    private fun draw(sheet: ServersFragment) {
        // There is nothing to draw before the dialog has a window.
        val window = sheet.dialog?.window?.decorView ?: return
        // The bitmap is only a canvas of the decor view's size, and its pixels are never checked.
        window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
    }

    private fun shown(sheet: ServersFragment, id: Int) = sheet.requireView().findViewById<View>(id).visibility == View.VISIBLE

    /** The listed rows by country name, once the list shows (by default with every server's delay tested). */
    private fun awaitRows(sheet: ServersFragment, tested: Boolean = true): Map<String, View> {
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.serverList)
        idleUntil {
            runServices()
            // The list is ready when the main container shows four rows and, if tested is set,
            // every row's ping text is non-empty.
            shown(sheet, R.id.mainContainer) && list.childCount == 4 && (!tested || (0 until 4).none { text(list.getChildAt(it), R.id.motionSecondText).isEmpty() })
        }
        // Rows are keyed by messageText, which holds the country name.
        return (0 until list.childCount).map { list.getChildAt(it) }.associateBy { text(it, R.id.messageText) }
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * The drawable shadow records its source resource id, so flags compare as ids.
     */
    private fun flag(image: ImageView) = shadowOf(image.drawable).createdFromResId

    /**
     * This builds the filter a row is expected to carry, and filters compare by color and mode.
     */
    private fun tint(id: Int) = PorterDuffColorFilter(ContextCompat.getColor(app, id), PorterDuff.Mode.SRC_ATOP)

    private fun assertPing(row: View, live: Boolean) {
        val ping = text(row, R.id.motionSecondText)
        // A live server shows digits followed by " ms", such as "37 ms", and a dead one shows
        // "-1".
        assertTrue(ping, if (live) Regex("\\d+ ms").matches(ping) else ping == "-1")
        assertEquals(tint(if (live) R.color.pingGood else R.color.pingBad), row.findViewById<ImageView>(R.id.motionFourthImage).colorFilter)
    }

    @Test
    fun sheetFetchesImportsTestsAndListsTheServers() {
        mainScreen()
        val sheet = openSheet()
        val rows = awaitRows(sheet)

        // The server list keeps the order the configs were served in.
        assertEquals(listOf("United States", "Germany", "Netherlands", "France"), viewModel().serverList.map { it.countryName })
        assertEquals(4, AppCacheHolder.getServerGuids().size)
        assertEquals("Servers of the local config server", sheet.requireView().findViewById<TextView>(R.id.note).text.toString())
        mapOf("United States" to R.drawable.flag_us, "Germany" to R.drawable.flag_de, "Netherlands" to R.drawable.flag_nl, "France" to R.drawable.flag_fr)
            .forEach { (country, flag) -> assertEquals(country, flag, flag(rows.getValue(country).findViewById(R.id.motionSecondImage))) }
        assertTrue(rows.getValue("United States").findViewById<View>(R.id.motionThirdImage).visibility == View.VISIBLE)
        assertTrue(rows.getValue("Germany").findViewById<View>(R.id.motionThirdImage).visibility == View.GONE)
        // The first three stub servers answer the delay test, and France is expected to show -1
        // with the bad tint.
        listOf("United States", "Germany", "Netherlands").forEach { assertPing(rows.getValue(it), live = true) }
        assertPing(rows.getValue("France"), live = false)
    }

    @Test
    fun tappingARowSetsItsCountryOnTheMainScreenAndStoresTheServer() {
        mainScreen()
        val sheet = openSheet()
        val rows = awaitRows(sheet)
        // A tap picks the server: the main screen shows its country and flag, and its GUID is
        // stored as SELECTED_SERVER in the MMKV "MAIN" store.
        rows.getValue("Germany").performClick()

        assertEquals("Germany", activity.findViewById<TextView>(R.id.countryName).text.toString())
        assertEquals(R.drawable.flag_de, flag(activity.findViewById(R.id.countryFlag)))
        // The server is looked up by symbol because GUIDs are assigned at import.
        val germany = viewModel().serverList.first { it.symbol == "DE" }.guid
        assertEquals(germany, MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE).decodeString("SELECTED_SERVER"))

        // Swiping a row to its end picks it too, and closes the sheet.
        (rows.getValue("Netherlands") as MotionLayout).transitionToEnd()
        // A MotionLayout moves its transition only as it is drawn, so each wait step draws the
        // window until the sheet is gone.
        idleUntil { draw(sheet); !sheet.isAdded }
        assertEquals("Netherlands", activity.findViewById<TextView>(R.id.countryName).text.toString())
        assertEquals(R.drawable.flag_nl, flag(activity.findViewById(R.id.countryFlag)))
    }

    @Test
    fun theSheetIsRebuiltWithTheScreenAndItsPickReachesTheNewScreen() {
        mainScreen()
        awaitRows(openSheet())
        // recreate destroys and rebuilds the activity, and the restored sheet is found again by
        // its tag; tested = false skips waiting for delays.
        controller.recreate()
        val rows = awaitRows(activity.supportFragmentManager.findFragmentByTag("fragment_server") as ServersFragment, tested = false)
        rows.getValue("Germany").performClick()
        // The pick reaches the new activity, not the destroyed one.
        assertEquals("Germany", activity.findViewById<TextView>(R.id.countryName).text.toString())
    }

    @Test
    fun closingTheSheetWithoutAPickShowsTheFirstServersFlag() {
        mainScreen()
        val sheet = openSheet()
        awaitRows(sheet)
        // Cancelling the dialog closes the sheet without a pick.
        sheet.requireDialog().cancel()
        // Either state means the dismissal has started or finished.
        idleUntil { sheet.isRemoving || !sheet.isAdded }

        // With no pick, the main screen shows the first server, the US one.
        assertEquals("United States", activity.findViewById<TextView>(R.id.countryName).text.toString())
        assertEquals(R.drawable.flag_us, flag(activity.findViewById(R.id.countryFlag)))
    }

    @Test
    fun withTheConfigServerDownTheErrorShowsAndTheListLoadsOnceTheConnectionReturns() {
        // The port is kept so the restarted server answers at the same address.
        val port = server.port
        server.stop()
        mainScreen()
        val sheet = openSheet()
        idleUntil { shown(sheet, R.id.errorLayout) }
        // Only the error layout shows, with neither the list nor the loading view.
        assertFalse(shown(sheet, R.id.mainContainer) || shown(sheet, R.id.loadingLayout))

        // The restarted server alone does not reload the sheet; the network callbacks below do
        // that.
        server = ConfigServer(port, Path.of("stubs/configserver"))
        val network = manager.activeNetwork
        // onLost is sent first and awaited until connectionState is false, so onAvailable then
        // reads as a change from down to up.
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        idleUntil { viewModel().connectionState.value == false }
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
        // tested = false checks only the four countries, not their delays.
        assertEquals(setOf("United States", "Germany", "Netherlands", "France"), awaitRows(sheet, tested = false).keys)
    }

    @Test
    fun retryTestsTheListedServersAgainFromTheCache() {
        mainScreen()
        val sheet = openSheet()
        awaitRows(sheet)
        server.stop() // the live ports close with it, and nothing is fetched again

        // Retry tests the cached servers again.
        sheet.requireView().findViewById<View>(R.id.retry).performClick()
        // Drawing lets the sheet's transition run, and the loading layout must then show with the
        // loading text.
        idleUntil { draw(sheet); shown(sheet, R.id.loadingLayout) }
        assertEquals(app.getString(R.string.loading), text(sheet.requireView(), R.id.loadingText))
        // With the server stopped, every row ends at -1 with the bad tint.
        awaitRows(sheet).values.forEach { assertPing(it, live = false) }
    }

    @Test
    fun updateAndAdStatusFollowTheServedInfo() {
        mainScreen()
        val reported = mutableListOf<String>()
        // The two status callbacks are recorded as strings, so each load's reports compare as one
        // list.
        val listener = object : ServersFragment.ServerSelectionListener {
            override fun onServerSelected(symbol: String, guid: String) {}
            override fun onUpdateStatus(status: Boolean) { reported += "update $status" }
            override fun onAdStatus(status: Boolean, delay: Long) { reported += "allowed $status $delay" }
            override fun onDismissed(symbol: String) {}
        }
        fun load(): List<String> {
            reported.clear()
            // Each load shows a fresh sheet with this listener under its own tag. It waits for
            // both reports, then dismisses the sheet and waits until it is removed.
            val sheet = ServersFragment(listener).also { it.show(activity.supportFragmentManager, "rules") }
            idleUntil { reported.size == 2 }
            sheet.dismiss()
            idleUntil { !sheet.isAdded }
            return reported.toList()
        }
        // The stub data gives no update, ads allowed, and a delay of 30000.
        assertEquals(listOf("update false", "allowed true 30000"), load())

        val data = Files.createTempDirectory("configserver")
        // This copy of the stub data has version 1.6, ad status select_server and delay 5000.
        Files.writeString(data.resolve("config-info.json"), Files.readString(Path.of("stubs/configserver/config-info.json"))
            .replace("\"1.5\"", "\"1.6\"").replace("dialog_banner", "select_server").replace("30000", "5000"))
        val port = server.port
        server.stop()
        // The server restarts on the same port with the edited data, so the next load reports an
        // update, ads not allowed, and 5000.
        server = ConfigServer(port, data)
        assertEquals(listOf("update true", "allowed false 5000"), load())
    }
}
