/*
 * Shows a bottom sheet that loads server configs, pings them through an activity-scoped view
 * model, shows loading progress, and then lists the servers to pick from. Control runs from the
 * connection observer to callConfigInfo, then to configInfoLiveData, then to a database read whose
 * configFlow feeds applyConfigEntity and the ping setup. Ping events from pingEventFlow fill
 * positionList, and once its size matches serverList the list is shown. The shared flags loading
 * and networkConnected, together with both lists, decide which of the loading, error and content
 * layouts is visible. onCreate must run first, because it creates customMainViewModel and adView,
 * which every later step uses.
 */
package servers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.mivotro.packet.data.database.entity.ConfigEntity
import com.mivotro.packet.dto.ServersCache
import com.mivotro.packet.models.Config
import com.mivotro.packet.viewmodel.CustomMainViewModel
import com.mivotro.packet.viewmodel.PacketViewModel
import app.servers.ServersAdapter
import app.core.AppCacheHolder
import app.core.Result
import databinding.FragmentServersBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.mivotro.packet.R
import utils.setUp

/**
 * The listener is optional so the system can rebuild the sheet with no arguments; selection,
 * dismissal, update and ad status all go through selectionListener.
 */
class ServersFragment(private val listener: ServerSelectionListener? = null) :
    BaseBottomSheetFragment() {

    // A sheet that the system rebuilt (no-argument constructor) reports to its activity.
    private val selectionListener get() = listener ?: requireActivity() as ServerSelectionListener

    /**
     * Set by the adapter's click callback before it notifies the listener, so onDismiss can skip
     * onDismissed after a real selection.
     */
    private var serverClicked = false
    /**
     * True from a "loading" state until an "error" or "success" state, so repeated flow or ping
     * events don't re-apply the loading layout.
     */
    private var loading = false
    /**
     * Set true by the retry transition and false when the network returns; applyConfigEntity reads
     * it to choose the loading text.
     */
    private var retrying = false

    /**
     * Held from onCreateView until onDestroy; every access goes through !!, so it throws outside
     * that span.
     */
    private var binding: FragmentServersBinding? = null

    /**
     * Scoped to the activity, so serverList and the ping jobs outlive this sheet; onDestroy and
     * resetServerList clear them for that reason.
     */
    private lateinit var customMainViewModel: CustomMainViewModel

    /**
     * Must be assigned before showMainContainer reaches setUpServerList, which reads it.
     */
    lateinit var serversAdapter: ServersAdapter

    /**
     * Built and loaded in onCreate, added to the banner container in onViewCreated and destroyed
     * in onDestroy.
     */
    private lateinit var adView: AdView

    private val tag = "ServersFragment"

    private val viewModel: PacketViewModel by viewModels()


    /**
     * Replaced by the config's delay; it is both the wait before pinging and the value passed to
     * getPingServers.
     */
    private var delayMillis: Long = 6000

    /**
     * Shown under the server list once every ping is in; reset to empty by resetServerList.
     */
    private var note: String = ""

    /**
     * Replaced on each applyConfigEntity; its size is the maximum of the list's progress
     * indicator.
     */
    private var configList : MutableList<Config> = mutableListOf()

    /**
     * Gets one entry per ping event, capped at serverList's size; equal sizes mean the pings are
     * done.
     */
    private var positionList : MutableList<Int> = mutableListOf()

    /**
     * Symbol of the first listed server, passed to onDismissed; it stays empty if the sheet closes
     * before the list appears.
     */
    private var firstSymbol : String = ""

    /**
     * Mirrors connectionState and starts true, so loads run before the first report arrives.
     */
    private var networkConnected: Boolean = true

    private var configJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept until onDestroy rather than onDestroyView.
        binding = FragmentServersBinding.inflate(layoutInflater)

        return ensureBinding().root
    }

    /**
     * The view model outlives the sheet, so its server list and ping jobs are cleared here;
     * binding is nulled only after super returns.
     */
    override fun onDestroy() {
        positionList.clear()
        customMainViewModel.serverList.clear()
        customMainViewModel.cancelPingJobs()
        adView.destroy()
        Log.e(tag, "onDestroy")
        super.onDestroy()
        binding = null
    }


    override fun onStart() {
        super.onStart()
        val context = requireContext()
        // A percentage of 100 makes the sheet as tall as the screen.
        configureBottomSheet(context, dialog as BottomSheetDialog, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.attributes!!.windowAnimations = R.style.DialogAnimation
        val adsBannerContainer = ensureBinding().mainContainer.adContainer
        adsBannerContainer.addView(adView)
        // The order matters: clear stale state, start the connection observer that calls
        // callConfigInfo, register the config observer, then start the ping collector.
        resetServerList()
        setUpNetworkConnectionStatus()
        observeConfigResponse()
        loadPingServersData()
        setUpViews()
        Log.e(tag, "PositionList:  ${positionList.size}")
        Log.e(tag, "ServerCacheList:  ${customMainViewModel.serverList.size}")
    }

    private fun setUpViews() {
        ensureBinding()
    }


    /**
     * Runs once all pings are in; the click, transition and bind callbacks are re-registered on
     * every call.
     */
    private fun setUpServerList(servers: List<ServersCache>) {
        serversAdapter.updateServers(servers)
        binding!!.mainContainer.serverList.setUp(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false), serversAdapter)

        serversAdapter.setOnServerClickListener { symbol, guid ->
            serverClicked = true
            selectionListener.onServerSelected(symbol, guid)
        }
        // A true status from the adapter closes the sheet.
        serversAdapter.setOnTransitionEndListener { updateStatus ->
            if (updateStatus) {
                dismiss()
            }
        }
        // Positions are zero-based, so binding position 0 of 5 configs shows progress 1 of 5.
        serversAdapter.setOnBindListener { position ->
            val index = position + 1
            val progressBar = binding!!.mainContainer.progressIndicator
            progressBar.max = configList.size
            progressBar.setProgressCompat(index,true)
        }
    }

    /**
     * Finds the material sheet frame, sets its height to the given share of the screen and opens
     * it fully expanded.
     */
    private fun configureBottomSheet(context: Context, bottomSheetDialog: BottomSheetDialog, percentage: Int) {
        val sheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(sheet)
        val layoutParams = sheet.layoutParams
        layoutParams.height = calculateSheetHeight(context, percentage)
        sheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a dismissal without a click reports firstSymbol.
        if (!serverClicked) {
            selectionListener.onDismissed(firstSymbol) // Notify the listener when the bottom sheet is dismissed without a selection
        }
    }


    /**
     * Implemented by the host activity when no listener is passed to the constructor.
     */
    interface ServerSelectionListener {
        fun onServerSelected(symbol: String, guid: String)
        fun onUpdateStatus(status: Boolean)
        fun onAdStatus(status: Boolean, delay: Long)
        fun onDismissed(symbol: String)
    }

    private fun setUpAdView() {
        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        adView.setAdSize(getAdSize())
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    private fun getAdSize(): AdSize {
        // Use the screen width in dp as the ad width.
        val displayMetrics = resources.displayMetrics
        // On API 30 and later the width comes from the current window bounds, otherwise from the
        // display metrics; for example 1080 px at density 2.75 gives an ad width of 392 dp.
        val adWidthPixels = if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            windowMetrics.bounds.width()
        }else {
            displayMetrics.widthPixels
        }
        val density = displayMetrics.density
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
    }

    // Any app version other than "1.5" reports an available update
    private fun handleUpdateStatus(appVersion: String) {
        if (appVersion != "1.5") {
            selectionListener.onUpdateStatus(true)
            Log.e(tag, "UpdateStatus: True")
        } else {
            Log.e(tag, "UpdateStatus: False")
            selectionListener.onUpdateStatus(false)
        }
    }

    // Only "dialog_banner" and "select_server" are forwarded to the listener
    private fun handleAdStatus(adStatus: String, interstitialAdDelay: Long) {
        when (adStatus) {
            "dialog_banner" -> {
                Log.e(tag, "AdStatus: $adStatus")
                selectionListener.onAdStatus(true, interstitialAdDelay)
            }
            "select_server" -> {
                Log.e(tag, "AdStatus: $adStatus")
                selectionListener.onAdStatus(false, interstitialAdDelay)
            }
        }
    }


    // Observe the response from the repository every time its ready
    private fun observeConfigResponse() {
        ensureBinding()

        // Loading shows the spinner and Success reads the database; Error shows the error layout
        // but still reads cached rows while connected.
        viewModel.configInfoLiveData.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Result.Loading -> setUiState(status = "loading")
                is Result.Success -> loadConfigInfoFromDatabase()
                is Result.Error -> {
                    Log.e(tag, "RemoteError:  ${result.message}")
                    setUiState(status = "error")
                    if (networkConnected) { loadConfigInfoFromDatabase() } else { return@observe }
                }
            }
        }
    }

    private fun loadConfigInfoFromDatabase() {
        // Only the latest load collects; the view model likewise keeps only its latest database reader.
        configJob?.cancel()
        // Launched in lifecycleScope, so collection continues until the fragment is destroyed or
        // the next load cancels it.
        configJob = lifecycleScope.launch {
            try {
                viewModel.loadConfigsFromDatabaseAsFlow()
                // Collection of the config flow starts 200 ms after the database read is started.
                delay(200)
                // catch only handles errors from upstream of it and turns them into the error
                // layout.
                viewModel.configFlow.catch {
                    Log.e(tag, "LocalErrorResponse: ${it.cause}")
                    setUiState(status = "error")
                }.collect {
                    Log.e(tag, "FetchedResponse")
                    // A null emission means there is no stored config, and it is shown as an
                    // error.
                    if (it != null) {
                        if (!loading) {
                            setUiState(status = "loading")
                            Log.e(tag, "LocalResponse: Set Loading Status in Cache Data Source")
                        }
                        Log.e(tag, "LocalResponse: Get data from cache successfully")
                        // Clearing first drops the previous round's positions and servers before
                        // the new config is imported and pinged.
                        resetServerList()
                        applyConfigEntity(it)
                        setUpConfigureTestingPingServer()
                    } else {
                        setUiState(status = "error")
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                setUiState(status = "error")
                Log.e(tag, "LocalResponseError:  ${e.message}")
            }
        }
    }

    /**
     * Copies the timing and note, reports the update and ad status, then replaces configList.
     */
    private fun applyConfigEntity(configEntity: ConfigEntity) {
        delayMillis = configEntity.delay
        note = configEntity.note
        handleUpdateStatus(configEntity.appVersion)
        handleAdStatus(configEntity.adStatus, configEntity.interstitialAdDelay)
        configList = configEntity.config.toMutableList()
        // After 1 s the loading text is set, and after another 1 s the count shows positions over
        // servers.
        lifecycleScope.launch {
            delay(1000)
            if (retrying) {
                binding!!.loadingLayout.loadingText.text = getString(R.string.loading)
            } else {
                binding!!.loadingLayout.loadingText.text = getString(R.string.retry)
            }
            delay(1000)
            binding!!.loadingLayout.selectedCount.text =  "${positionList.size} / ${customMainViewModel.serverList.size}"
        }
    }

    // Observe the list when iterate or ping server every time its ready
    private fun loadPingServersData() {
        ensureBinding()
        lifecycleScope.launch {
            // For each ping index, the count and progress bar are updated before the index is
            // added, so they still show the size before this event.
            customMainViewModel.pingEventFlow.collect { index ->
                Log.e(tag, "index from PositionListFlow: $index")
                updateSelectedCount(index)
                updateProgressBar()
                // Example: with 3 servers and 2 positions, the count reads 2 / 3 and the bar 3;
                // the add makes 3, and showMainContainer switches to success.
                if (positionList.size < customMainViewModel.serverList.size) {
                    positionList.add(index)
                    showMainContainer()
                }
            }
        }
    }

    // Pinging File Configuration
    private fun setUpConfigureTestingPingServer() {
        // Without a network nothing is pinged; otherwise the configs are imported, and after
        // delayMillis the pings start. Any exception shows the error layout.
        lifecycleScope.launch {
            if (!networkConnected) {
                setUiState(status = "error")
                Log.e(tag, "Network Connection Lost")
            } else {
                try {
                    customMainViewModel.importConfigs(configList)
                    delay(delayMillis)
                    customMainViewModel.getPingServers(delayMillis)
                } catch (e: Exception) {
                    setUiState(status = "error")
                }
            }
        }
    }

    // this will make the progressbar update according to the PositionList
    private fun updateProgressBar() {
        ensureBinding()
        // The bar is drawn one ahead of the position count, and nothing is drawn once every server
        // has reported.
        val index = positionList.size
        if (networkConnected) {
            if (index == customMainViewModel.serverList.size && customMainViewModel.serverList.size > 0) {
                Log.e(tag, "UI State in ProgressBar: Success")
            } else {
                if (!loading) {
                    setUiState(status = "loading")
                    Log.e(tag, "UI State in ProgressBar: Loading")
                }
                binding!!.loadingLayout.progressBar.max = customMainViewModel.serverList.size
                binding!!.loadingLayout.progressBar.setProgressCompat(index + 1,true)
            }
        } else {
            setUiState(status = "error")
            Log.e(tag, "UI State in ProgressBar: Error")
        }
    }


    /**
     * Exactly one of the three layouts stays visible; any other status string changes nothing.
     */
    private fun setUiState(status: String) {
        ensureBinding()
        when (status) {
            "loading" -> {
                loading = true
                Log.e(tag, "UI State: Loading")
                binding!!.loadingLayout.loading.visibility = View.VISIBLE
                binding!!.mainContainer.content.visibility = View.GONE
                binding!!.errorLayout.error.visibility = View.GONE
            }

            "error" -> {
                loading = false
                Log.e(tag, "UI State: Error")
                binding!!.errorLayout.error.visibility = View.VISIBLE
                binding!!.mainContainer.content.visibility = View.GONE
                binding!!.loadingLayout.loading.visibility = View.GONE
            }

            "success" -> {
                loading = false
                Log.e(tag, "UI State: Success")
                binding!!.mainContainer.content.visibility = View.VISIBLE
                binding!!.loadingLayout.loading.visibility = View.GONE
                binding!!.errorLayout.error.visibility = View.GONE
            }
        }
    }

    private fun showMainContainer() {
        ensureBinding()
        val index = positionList.size
        // It is only called right after an add, so positionList holds at least one entry, and
        // equal sizes guarantee serverList[0] exists.
        if (index == customMainViewModel.serverList.size && networkConnected) {
            Log.e(tag, "UI State in ShowMainContainer: Success")
            setUiState(status = "success")
            binding!!.mainContainer.note.text = note
            firstSymbol = customMainViewModel.serverList[0].symbol
            setUpServerList(customMainViewModel.serverList)
            setUpRetryButton()
        }
    }

    /**
     * Puts the retry MotionLayout back at its start; a click plays it to the end and then attaches
     * the completion listener.
     */
    private fun setUpRetryButton() {
        ensureBinding().apply {
            mainContainer.retry.setProgress(0f)
            mainContainer.retry.setOnClickListener {
                mainContainer.retry.transitionToState(R.id.end)
                setUpMotionLayoutListener()
            }
        }
    }

    // Track MotionLayout transition events
    private fun setUpMotionLayoutListener() {
        val transitionListener = object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Handle when the retry button(MotionLayout) transition is completed.
                if (motionLayout != null && motionLayout.currentState == R.id.end) {
                    // A retry clears the lists and reloads from the database only; it does not
                    // make a new remote request.
                    lifecycleScope.launch {
                        resetServerList()
                        binding!!.loadingLayout.loadingText.text = getString(R.string.loading)
                        retrying = true
                        loadConfigInfoFromDatabase()
                    }
                }
            }
        }
        // Set the listener to the motion layout
        ensureBinding().mainContainer.retry.setTransitionListener(transitionListener)
    }

    /**
     * Empties both AppCacheHolder caches, the local lists and the view model's pinged and server
     * lists, and blanks the progress and count.
     */
    private fun resetServerList() {
        AppCacheHolder.clearServers()
        AppCacheHolder.clearCache()
        positionList.clear()
        configList.clear()
        customMainViewModel.getPingedConfigList().clear()
        customMainViewModel.serverList.clear()
        note = ""
        ensureBinding().loadingLayout.progressBar.progress = 0
        ensureBinding().loadingLayout.selectedCount.text = ""
    }


    private fun setUpNetworkConnectionStatus() {
        lifecycleScope.launch {
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            customMainViewModel.connectionState.observe(viewLifecycleOwner) { status ->
                Log.e(tag, "NetworkConnectionStatus:  $status")
                networkConnected = status
                // Each time the connection comes back, the caches are cleared and the config info is
                // requested again, which starts the whole load over.
                if (networkConnected) {
                    resetServerList()
                    binding!!.loadingLayout.loadingText.text = getString(R.string.fetching_servers)
                    retrying = false
                    // The response then arrives through configInfoLiveData in
                    // observeConfigResponse.
                    viewModel.callConfigInfo()
                } else {
                    setUiState(status = "error")
                    Log.e(tag, "UI State in CheckNetworkConnectionStatus: Error")
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectedCount(index: Int) {
        ensureBinding()
        // An event index of 0, or an empty positionList, leaves the count unchanged.
        if (index > 0 && positionList.size > 0) {
            binding!!.loadingLayout.selectedCount.text = "${positionList.size} / ${customMainViewModel.serverList.size}"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared with the activity, so the same instance survives when this sheet is rebuilt.
        customMainViewModel = ViewModelProvider(requireActivity())[CustomMainViewModel::class.java]
        // The banner starts loading before the view exists.
        adView = AdView(requireContext())
        setUpAdView()
    }
    /**
     * Throws NullPointerException before onCreateView or after onDestroy.
     */
    private fun ensureBinding() = binding!!
    private fun getScreenHeight(context: Context): Int {
        val dm = DisplayMetrics()
        // The context may be a Hilt wrapper, so the activity is resolved through
        // FragmentComponentManager before the display metrics are read.
        val activity = FragmentComponentManager.findActivity(context) as Activity?
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }
    private fun calculateSheetHeight(context: Context, percentage: Int): Int {
        // The multiplication comes before the integer division; a 2340 px screen at 50 gives 1170.
        return (getScreenHeight(context = context) * percentage) / 100
    }
}
