/*
 * Shows a JavaScript-enabled web view with an optional promo image and a loading spinner, both
 * switched by page-load progress. A remembered client flips two state flags from WebView
 * callbacks: page start sets the loader flag, and page finish clears both the loader and banner
 * flags, which recomposes this function. SSL errors either proceed or stop loading and show a
 * dialog, depending on the app context's testing flag and config. When a container is given, its
 * JavaScript interface is exposed to page scripts under the name "external".
 */
package com.zenrino.mainlobby.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.webkit.SslErrorHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenrino.app.PokerApplicationController
import com.zenrino.poker.lobby.R
import com.zenrino.ui.container.AppActivityContainer
import com.zenrino.ui.container.PortMainMenuActivityContainer
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState

@Composable
fun CustomWebView(
    url: String,
    container: PortMainMenuActivityContainer?,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .height(50.dp),
    isBanner: Boolean,
) {
    // Wrapping url in a key-less remember pins the state to the first url, so later url arguments
    // passed on recomposition do not reload the page.
    val state = rememberWebViewState(remember { url })
    val navigator = rememberWebViewNavigator()

    // Starts true so the spinner can show before the first page callback arrives.
    val loaderState = remember { mutableStateOf(true) }
    // Seeded from isBanner only on first composition, so later changes to isBanner are ignored.
    val bannerState = remember { mutableStateOf(isBanner) }

    // Remembered so the same client, and its captured state objects, survives recomposition
    // instead of being rebuilt each time.
    val client = remember {
        object : AccompanistWebViewClient() {
            override fun onPageStarted(
                view: android.webkit.WebView,
                url: String?,
                favicon: Bitmap?,
            ) {
                super.onPageStarted(view, url, favicon)
                println("Accompanist onPageStarted WebView Page started loading for $url")
                // Runs for every navigation, including later link loads, so the spinner comes back
                // whenever a new page starts.
                loaderState.value = true
            }

            override fun onPageFinished(
                view: android.webkit.WebView,
                url: String?,
            ) {
                super.onPageFinished(view, url)
                println("Accompanist onPageFinished WebView Page started loading for $url")
                loaderState.value = false
                // Nothing here sets the banner flag back to true, so once the first page finishes
                // the banner stays hidden.
                bannerState.value = false
            }

            override fun onReceivedSslError(
                view: android.webkit.WebView?,
                handler: SslErrorHandler?,
                error: SslError?,
            ) {
                val applicationController = PokerApplicationController.instance() as PokerApplicationController
                val appContext = applicationController.appContext()

                // Only skip the SSL error in testing or when the app config explicitly allows it.
                val shouldProceed = appContext != null && (
                        appContext.inTesting()
                                || appContext.appConfig()?.isProceedSSLError == true
                        )

                // A null app context counts as not allowed, so the error is never skipped in that
                // case.
                if (shouldProceed) {
                    handler?.proceed()
                } else {
                    // Loading is stopped before the dialog so the page does not keep rendering
                    // behind it.
                    view?.stopLoading()

                    AppActivityContainer.showSslErrorDialog(
                        view,
                        error
                    )
                }
            }
        }
    }

    // captureBackPresses is false, so back presses go to the host rather than stepping back
    // through web history.
    WebView(
        state = state,
        modifier = modifier,
        captureBackPresses = false,
        navigator = navigator,
        onCreated = { webView ->
            webView.settings.javaScriptEnabled = true

            webView.setBackgroundColor(Color.TRANSPARENT)
            container?.let {
                // onCreated runs when the WebView is created, so the interface is built with the
                // url passed at that point.
                webView.addJavascriptInterface(it.JavaScriptInterface(url), "external")
            }
        },
        client = client,
    )
    // The web view, the banner and the spinner are emitted as siblings, so the caller's layout
    // decides how they stack.
    if (bannerState.value) {
        Image(
            painter = painterResource(R.drawable.promo_banner),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
        )
    }
    // Example: with isBanner true, the banner shows and the spinner stays hidden until the first
    // page finishes and hides both. With isBanner false, the spinner shows from the start and
    // reappears on each later page start.
    if (!bannerState.value && loaderState.value) {
        // Reuses the web view's modifier so the black backdrop takes the same size.
        Box(
            modifier =
            modifier.background(
                colorResource(id = R.color.black),
            ),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(30.dp),
                color = colorResource(id = R.color.new_lobby_webview_loader),
            )
        }
    }
}
