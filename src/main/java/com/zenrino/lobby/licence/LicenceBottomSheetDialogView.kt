/*
 * Shows the licence logos and an HTML title in a bottom sheet that is shown and hidden by
 * switching this view's own visibility. onFinishInflate wires the views, a wrapping flexbox grid
 * and the sheet behaviour, then fills them from PosApiLicenceHelper, and every global layout pass
 * recomputes the peek height. Tapping a logo opens its link in a GeneralWebActivityState and hides
 * the sheet. onDetachedFromWindow drops the callback, behaviour and adapter, after which layout
 * passes and sheet state calls have no effect.
 */
package com.zenrino.lobby.licence

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory
import com.zenrino.posapi.licence.LicenceLogoItem
import com.zenrino.posapi.licence.PosApiLicenceHelper
import com.zenrino.ui.state.GeneralWebActivityState
import com.zenrino.ui.state.RetainStatus
import com.zenrino.utils.ThreadUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LicenceBottomSheetDialogView(var ctx: Context, var attrs: AttributeSet?) : CoordinatorLayout(ctx, attrs), LicenceBottomSheetAdapter.OnClickListener {

    lateinit var recyclerView: RecyclerView
    private var titleTextView: TextView? = null
    private var fullLayout: View? = null
    lateinit var recyclerBottomView: View

    private var bottomSheetBehaviour: BottomSheetBehavior<ConstraintLayout>? = null
    private var adapter: LicenceBottomSheetAdapter? = null
    private var recyclerViewReadyCallback: RecyclerViewReadyCallback? = null
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        recyclerViewReadyCallback?.onLayoutReady()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The adapter must exist before setData runs below, because setList reaches it only
        // through this nullable field.
        adapter = LicenceBottomSheetAdapter(ctx, this)
        recyclerView = findViewById(R.id.recyclerView)!!
        titleTextView = findViewById(R.id.titleTextView)
        fullLayout = findViewById(R.id.fullLayout)
        recyclerBottomView = findViewById(R.id.recyclerviewbottomview)!!

        recyclerViewReadyCallback = object : RecyclerViewReadyCallback {
            override fun onLayoutReady() {
                recyclerView.top
                setPeekHeight()
            }
        }

        // Runs on every global layout of the tree, not just once; the listener is removed on
        // detach, so later passes do nothing.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        val bottomSheet = findViewById<ConstraintLayout>(R.id.bottomSheetConstraintLayout)

        // Rows wrap and are centred, so logos of different widths form centred lines rather than a
        // fixed grid.
        val layoutManager = FlexboxLayoutManager(ctx, FlexDirection.ROW, FlexWrap.WRAP)
        layoutManager.justifyContent = JustifyContent.CENTER
        layoutManager.alignItems = AlignItems.CENTER

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        setData()

        bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet!!)
        bottomSheetBehaviour?.addBottomSheetCallback(bottomSheetCallback)

        fullLayout?.setOnClickListener {
            hideView()
        }
    }

    override fun onClick(urlString: String, title: String) {
        val dataBundle = GeneralWebActivityState.DataBundle(urlString, title)
        dataBundle.shouldRetainPreviousState = RetainStatus.RETAIN
        // A missing link anywhere in this chain counts as the new lobby being off, so the web page
        // opens without the header and footer flag.
        val isNewLobbyEnabled = BaseApplicationController.instance()?.appContext()?.factoryClub()?.primitiveFactory()?.brandCustomizationConfig?.isNewLobbyEnabled ?: false
        if (isNewLobbyEnabled) {
            dataBundle.isShowHeaderFooterEnable = true;
        }
        ActivityStateStack.startActivityState(
                ActivityStateFactory.stateForBaseClass(GeneralWebActivityState::class.java), dataBundle)
        hideView()
    }

    private fun setData() {
        // Each part is applied only when the helper returns non-null, so a missing list or header
        // leaves the empty adapter or the current title in place.
        PosApiLicenceHelper.list?.let { setList(it) }
        PosApiLicenceHelper.licenceHeaderField?.content?.let { setTitleContent(it) }
    }

    fun setList(list: List<LicenceLogoItem>) {
        ThreadUtils.performOnMainThread {
            adapter?.setItemList(list)
        }
    }

    fun setTitleContent(title: String) {
        ThreadUtils.performOnMainThread {
            // The overload with a mode flag exists only from API 24, so older versions use the
            // deprecated one-argument form; LinkMovementMethod makes links in the title tappable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                titleTextView?.text = Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                titleTextView?.text = Html.fromHtml(title)
            }
            titleTextView?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun toggleVisibility() {
        if (visibility == View.VISIBLE) {
            hideView()
        } else {
            // Peek height is set before collapsing, so the collapsed sheet shows down to the
            // bottom edge of recyclerBottomView.
            setPeekHeight()
            bottomSheetBehaviour?.state = BottomSheetBehavior.STATE_COLLAPSED
            visibility = View.VISIBLE
        }
    }

    fun setPeekHeight() {
        // A top of 0 or 1 is taken as not yet laid out, and the peek height is left unchanged;
        // with a top of 120, the peek becomes recyclerBottomView's bottom edge.
        if (recyclerView.top > 1)
            bottomSheetBehaviour?.peekHeight = recyclerBottomView.bottom
    }

    fun hideView() {
        // Both visibility and sheet state are set, so the next toggleVisibility call takes the
        // show branch.
        visibility = View.GONE
        bottomSheetBehaviour?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onDetachedFromWindow() {
        // The layout listener is removed, and with these nulled the sheet calls in
        // toggleVisibility and hideView do nothing after detaching.
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        recyclerViewReadyCallback = null
        bottomSheetBehaviour = null

        if (adapter != null) {
            setList(ArrayList())
        }
        recyclerView.adapter = null
        adapter = null
        super.onDetachedFromWindow()
    }

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // A drag or fling that hides the sheet also sets the view to GONE, keeping visibility
            // in step with toggleVisibility.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                hideView()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            //not used
        }
    }

    interface RecyclerViewReadyCallback {
        fun onLayoutReady()
    }
}
