/*
 * Shows a stack of RTMS toaster messages in a RecyclerView, where each row hosts a WebView that
 * loads the item's url and talks back through a JavaScript bridge named MessageToNative.
 * updateRtmsToasterList builds and starts loading the WebView at once but inserts the item at
 * position 0 only after mMessageDelay. Binding then starts a main-looper timer that removes the
 * row after mDismissToaster. Rows also leave by the close button, the page's closeContainer or
 * NativeDispatch calls, or updateUI when RtmsMessageManger no longer wants the event shown.
 * setTimers and rtmsToasterDataClickListener must be set before items are added.
 */
package com.zenrino.ui.container

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenrino.poker.droid.lib.R
import com.zenrino.ui.view.IRtmsToasterDataClick
import com.zenrino.ui.view.PlpNavEvents
import com.zenrino.utils.ThreadUtils

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

/**
 * The weak context is used only to inflate rows, while mContext is used to build the WebViews and
 * resolve their background colour.
 */
class PortRTMSToasterAdapter(
    private val contextWeakReference: WeakReference<Context>,
    var mContext: Context,
) : RecyclerView.Adapter<PortRTMSToasterAdapter.RTMSToasterViewHolder>() {

    /**
     * Adapter data with the newest toaster at index 0; each item owns its WebView and dismiss
     * Handler.
     */
    var urlList: ArrayList<WebItem> = ArrayList()
    /**
     * Accessed on add, close and navigation, so it must be assigned first or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var rtmsToasterDataClickListener: IRtmsToasterDataClick
    /**
     * Both are milliseconds passed to postDelayed; left at 0, toasters appear and dismiss on the
     * next main-loop turn.
     */
    var mMessageDelay: Long = 0
    var mDismissToaster: Long = 0
    /**
     * Set on every updateRtmsToasterList call and read at bind time, so it applies to every row
     * bound afterwards.
     */
    var showTemplateID: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RTMSToasterViewHolder {
        // The row layout must have a FrameLayout root, because bindData casts itemView to
        // FrameLayout.
        val view = LayoutInflater.from(contextWeakReference.get()).inflate(
            R.layout.port_rtms_cell,
            parent, false
        )
        return RTMSToasterViewHolder(view)
    }

    override fun onBindViewHolder(holder: RTMSToasterViewHolder, position: Int) {
        holder.bindData(position, holder)
    }

    override fun getItemCount(): Int {
        return urlList.size
    }

    inner class RTMSToasterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var closeBtn: ImageView = itemView.findViewById(R.id.close_btn)
        var sampleText: TextView = itemView.findViewById(R.id.sample)

        fun bindData(position: Int, holder: RTMSToasterViewHolder) {
            // Dismisses the toaster automatically after the configured delay
            val runnable = Runnable {
                // adapterPosition is negative once the row has already been removed, so a timer
                // that outlives its row does nothing.
                if (holder.adapterPosition >= 0) {
                    RtmsMessageManger.removeRtmsNotification(urlList[holder.adapterPosition].eventId)
                    val webview = urlList[holder.adapterPosition].webview
                    webview.stopLoading()
                    webview.loadUrl("about:blank")
                    webview.removeJavascriptInterface("MessageToNative")
                    webview.clearHistory()
                    webview.destroy()
                    urlList.removeAt(holder.adapterPosition)
                    notifyItemRemoved(holder.adapterPosition)

                }
            }
            // A rebound item cancels its earlier timer, so only one dismiss countdown runs and it
            // restarts from the full delay; isLoaded guards the lateinit handler, which does not
            // exist on the first bind.
            if (urlList[position].isLoaded) urlList[position].handler.removeCallbacksAndMessages(null)
            val handler: Handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                runnable,
                mDismissToaster
            )
            if (!urlList[position].isLoaded) {
                urlList[position].isLoaded = true
            }
            // The handler is stored so the closeContainer and release paths can cancel this timer
            // later.
            urlList[position].handler = handler
            val parentLayout = itemView as FrameLayout
            // A WebView can have only one parent, so when the item was last shown in another
            // recycled row it is detached from that row first.
            if (urlList[position].webview.parent != null) {
                (urlList[position].webview.parent as FrameLayout).removeView(urlList[position].webview)
            }
            // Index 0 puts the WebView beneath the close button and label, and the close handlers
            // rely on child 0 being the WebView.
            parentLayout.addView(
                urlList[position].webview,
                0
            )
            if (showTemplateID) {
                sampleText.text = urlList[position].jsonObject.getString("baseTempletId")
                sampleText.visibility = View.VISIBLE
            }
            val closeBtn = closeBtn
            // The row's position is read from the RecyclerView at click time, because positions
            // shift as other toasters are removed.
            closeBtn.setOnClickListener { view ->
                val row = view.parent as View
                val recycler_view = row.parent as RecyclerView
                val index: Int = recycler_view.getChildPosition(row)
                val view: FrameLayout = row as FrameLayout
                val webview = (view.getChildAt(0) as WebView)
                webview.stopLoading()
                webview.loadUrl("about:blank")
                webview.removeJavascriptInterface("MessageToNative")
                webview.clearHistory()
                webview.destroy()
                view.removeAllViews()
                // The eventId is read before removeAt, since afterwards the same index refers to
                // the next item.
                RtmsMessageManger.removeRtmsNotification(urlList[index].eventId)
                urlList.removeAt(index)
                handler.removeCallbacksAndMessages(null)
                notifyItemRemoved(index)
                rtmsToasterDataClickListener.onToasterClosed()
            }

        }
    }

    fun updateRtmsToasterList(
        item: WebItem,
        rv: RecyclerView,
        isTableActvity: Boolean,
        showTempID: Boolean,
    ) {
        this.showTemplateID = showTempID
        synchronized(urlList) {
            // The page starts loading now, hidden. For example, with mMessageDelay 2000 it loads
            // for 2 s before the row is inserted at the top.
            val webview = setWebViewToaster(item)
            val handler: Handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                // Inserting at 0 and scrolling there keeps the newest toaster visible; outside a
                // table activity the event is marked consumed as soon as it is shown.
                urlList.add(0, webview)
                notifyItemInserted(0)
                rv.scrollToPosition(0)
                rtmsToasterDataClickListener.onToasterAdded()
                if (!isTableActvity) {
                    RtmsMessageManger.setNotificationConsumed(item.eventId)
                }
            }, mMessageDelay)
        }

    }

    /**
     * Returns the same item with a configured, loading WebView attached to it.
     */
    private fun setWebViewToaster(item: WebItem): WebItem {
        val webView = WebView(mContext)
        webView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black))
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.useWideViewPort = true
        webSettings.allowFileAccess = true
        webSettings.setSupportMultipleWindows(false)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // Returning false from shouldOverrideUrlLoading keeps every navigation inside this
        // WebView.
        webView.webViewClient = MyWebViewClient()
        val manager = CookieManager.getInstance()
        manager.setAcceptThirdPartyCookies(webView, true)
        // Each WebView gets its own bridge holding that item's JSON, so getRtmsData answers with
        // the data of its own toaster.
        webView.addJavascriptInterface(
            RtmsOverlayInterface(item.jsonObject, webView),
            "MessageToNative"
        )
        webView.loadUrl(item.url)
        webView.visibility = View.VISIBLE
        item.webview = webView
        return item
    }

    /**
     * url, jsonObject and eventId must be filled in by the caller; webview is set by
     * setWebViewToaster and handler by the first bind.
     */
    class WebItem {
        lateinit var url: String
        var isLoaded: Boolean = false
        lateinit var jsonObject: JSONObject
        lateinit var webview: WebView
        lateinit var eventId: String
        lateinit var handler: Handler
        var isTableActvity: Boolean = false
    }

    class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

            return false

        }

    }

    /**
     * JavascriptInterface methods run on a WebView background thread, so view work is handed to
     * ThreadUtils.performOnMainThread or View.post.
     */
    inner class RtmsOverlayInterface(private val mJsonObj: JSONObject?, var mWebView: WebView?) {
        @JavascriptInterface
        fun getRtmsData(data: String) {
            ThreadUtils.performOnMainThread {
                sendRTMSDataToWeb(mJsonObj, mWebView)
            }
        }

        @JavascriptInterface
        fun closeContainer(data: String) {
            ThreadUtils.performOnMainThread {
                // A null parent means the row is already gone, so a repeated close from the page
                // is ignored.
                if (mWebView?.parent != null) {
                    val row = mWebView!!.parent as View
                    val recycler_view = row.parent as RecyclerView
                    val index: Int = recycler_view.getChildPosition(row)
                    val view: FrameLayout = row as FrameLayout
                    val webview = (view.getChildAt(0) as WebView)
                    webview.stopLoading()
                    webview.loadUrl("about:blank")
                    webview.removeJavascriptInterface("MessageToNative")
                    webview.clearHistory()
                    webview.destroy()
                    view.removeAllViews()
                    RtmsMessageManger.removeRtmsNotification(urlList[index].eventId)
                    // The timer is cancelled through the item's stored handler; unlike the close
                    // button, onToasterClosed is not called.
                    urlList[index].handler.removeCallbacksAndMessages(null)
                    urlList.removeAt(index)
                    notifyItemRemoved(index)
                }

            }


        }

        @JavascriptInterface
        fun NativeDispatch(screen2Navigate: String, type: String?) {
            // A known navigation event is passed as an event, and otherwise a string containing
            // "app:menu=3055" is passed raw; all toasters close even when neither matches.
            val event = PlpNavEvents.getEvent(screen2Navigate)
            if (event != null) {
                rtmsToasterDataClickListener.onRTMSToasterItemClick(event, null)
            } else if (screen2Navigate.contains("app:menu=3055")) {
                rtmsToasterDataClickListener.onRTMSToasterItemClick(null,screen2Navigate)
            }
            closeAllToasters(mWebView)
        }

        /**
         * Destroys the tapped WebView, releases every other item, empties the list and notifies
         * once; only the tapped item's notification is removed from RtmsMessageManger.
         */
        private fun closeAllToasters(webView: WebView?) {
            if (webView != null) {
                webView.post {
                    val row = webView.parent as View
                    val recycler_view = row.parent as RecyclerView
                    val index: Int = recycler_view.getChildPosition(row)
                    val view: FrameLayout = row as FrameLayout
                    val webview = (view.getChildAt(0) as WebView)
                    webview.stopLoading()
                    webview.loadUrl("about:blank")
                    webview.removeJavascriptInterface("MessageToNative")
                    webview.clearHistory()
                    webview.destroy()
                    view.removeAllViews()
                    val handler = urlList[index].handler
                    RtmsMessageManger.removeRtmsNotification(urlList[index].eventId!!)
                    handler.removeCallbacksAndMessages(null)
                    for (item in urlList) {
                        // The identity check skips the WebView already destroyed above, so it is
                        // not destroyed twice.
                        if (item.webview !== webview) releaseWebItem(item)
                    }
                    urlList.clear()
                    notifyDataSetChanged()
                    rtmsToasterDataClickListener.onToasterClosed()
                }

            }

        }

    }

    @Throws(JSONException::class)
    fun sendRTMSDataToWeb(jsonObject: JSONObject?, webView: WebView?) {
        // Builds {"eventName":"SET_RTMS_DATA","parameters":<item JSON>} and inlines it as an
        // object literal; with a null jsonObject, put removes the key, so parameters is absent.
        val oms = JSONObject()
        oms.put("eventName", "SET_RTMS_DATA")
        oms.put("parameters", jsonObject)
        val jsFunc = "javascript:window.messageToWeb($oms)"
        webView?.evaluateJavascript(jsFunc) { }
    }

    private fun releaseWebItem(item: WebItem) {
        (item.webview.parent as? ViewGroup)?.removeView(item.webview)
        item.webview.stopLoading()
        item.webview.loadUrl("about:blank")
        item.webview.removeJavascriptInterface("MessageToNative")
        item.webview.clearHistory()
        item.webview.destroy()
        if (item.isLoaded) item.handler.removeCallbacksAndMessages(null)
    }

    fun updateUI() {
        synchronized(urlList) {
            // The iterator's remove allows removal during the walk without a
            // ConcurrentModificationException; items still allowed to show are marked consumed
            // instead.
            val iterator = urlList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                val eventId = item.eventId
                if (!RtmsMessageManger.shouldShowNotification(eventId)) {
                    releaseWebItem(item)
                    iterator.remove()
                    notifyDataSetChanged()
                } else {
                    RtmsMessageManger.setNotificationConsumed(eventId)
                }
            }
        }
    }

    /**
     * Only toasters added or bound after this call use the new delays.
     */
    fun setTimers(messageDelay: Long, dismissToaster: Long) {
        this.mMessageDelay = messageDelay
        this.mDismissToaster = dismissToaster
    }

}
