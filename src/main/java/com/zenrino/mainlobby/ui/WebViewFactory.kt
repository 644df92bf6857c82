package com.zenrino.mainlobby.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.zenrino.ui.container.PortMainMenuActivityContainer
import java.lang.ref.WeakReference

/**
 * Keeps one banner WebView per URL, wrapped in a FrameLayout, so the lobby's banner section, its
 * refresh and the logout message all reach the same page. The page talks back through the
 * container's JavaScriptInterface, registered as "external".
 */
class WebViewFactory private constructor() {

    private val webViews = HashMap<String, WeakReference<FrameLayout>>()

    @SuppressLint("SetJavaScriptEnabled")
    fun getMyWebView(context: Context, url: String?, container: PortMainMenuActivityContainer?): View? {
        if (url.isNullOrEmpty()) {
            return null
        }
        webViews[url]?.get()?.let { if (it.context === context) return it }
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.webViewClient = WebViewClient()
        container?.let {
            webView.addJavascriptInterface(it.JavaScriptInterface(url), "external")
        }
        webView.loadUrl(url)
        val wrapper = FrameLayout(context)
        wrapper.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webViews[url] = WeakReference(wrapper)
        return wrapper
    }

    companion object {
        private var instance: WebViewFactory? = null

        @JvmStatic
        fun getInstance(): WebViewFactory {
            return instance ?: WebViewFactory().also { instance = it }
        }
    }
}
