/*
 * Shows a web page inside this fragment, with a back button and a progress bar that follows page
 * loading. The view binding is created in onCreateView and cleared in onDestroyView. onViewCreated
 * wires the back button, then configures and loads the WebView, and the chrome client updates the
 * progress indicator through the same binding.
 */
package app.privacy

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.WebPageBinding

class PrivacyPolicyFragment : BaseFragment() {

    private var _binding: WebPageBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; outside that
     * window it throws.
     */
    private val binding: WebPageBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WebPageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep references to destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener { goBack(it) }
        setupWebView()
    }

    private fun goBack(v: View) {
        // Pops the top entry of the activity's fragment back stack; does nothing when the fragment
        // has no activity.
        activity?.supportFragmentManager?.popBackStack()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.databaseEnabled = true

        val url = "https://app.example/privacy-policy"

        // A plain WebViewClient keeps link navigation inside this WebView instead of opening
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.isVerticalScrollBarEnabled = true
        binding.webView.isHorizontalScrollBarEnabled = true
        binding.webView.webChromeClient = ChromeClient(binding)
        binding.webView.loadUrl(url)
    }

    // 페이지 로딩 진행률에 따라 진행 표시줄을 보여주거나 숨깁니다.
    private class ChromeClient(private val binding: WebPageBinding) : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Shows the indicator again when a new load starts after an earlier one hid it; for
            // example, progress 10 after a page had reached 100.
            if (newProgress < 100 && binding.progressIndicator.visibility == View.GONE) {
                binding.progressIndicator.visibility = View.VISIBLE
            }
            binding.progressIndicator.progress = newProgress
            if (newProgress == 100) {
                binding.progressIndicator.visibility = View.GONE
            }
        }
    }

}
