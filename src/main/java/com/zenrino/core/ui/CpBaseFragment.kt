/*
 * Base fragment that lets activity-style code run inside a fragment by forwarding window, context,
 * intent, permission, service and fragment-manager calls to the host activity. Its layout id comes
 * from layoutRes(), which by default maps the class's ActivityIdTag annotation through
 * BaseViewFactory. onCreateView inflates that layout and keeps the root in baseView, which
 * findViewById searches. Attaching and detaching flip a flag on a BaseActivityContainer host.
 * Methods that use requireActivity() or !! on the activity need the fragment to be attached, and
 * the open hooks at the end do nothing unless overridden.
 */
package com.zenrino.core.ui

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.zenrino.core.ui.activity.BaseActivityContainer
import com.zenrino.core.ui.factory.BaseViewFactory
import com.zenrino.core.ui.state.ActivityIdTag
import com.zenrino.ui.container.IAppProgressDialogContainer
import com.zenrino.utils.ObjectUtils

import java.io.File

abstract class CpBaseFragment : Fragment, IAppProgressDialogContainer {
    /**
     * Built lazily by getIntent() and cleared in onDestroy, so a later call rebuilds it from the
     * current arguments.
     */
    private var fragmentIntent: BaseFragmentIntent? = null
    /**
     * Root view from onCreateView; it is null before inflation and after onDestroy, and
     * findViewById then returns null.
     */
    private var baseView: View? = null

    constructor()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        // Only a BaseActivityContainer host is told about attachment; any other host is left
        // alone.
        if (activity is BaseActivityContainer) {
            activity.setIsFragmentAttached(true)
        }
    }

    override fun onDetach() {
        super.onDetach()
        val activity = activity
        if (activity is BaseActivityContainer) {
            activity.setIsFragmentAttached(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Subclasses can override this to return a layout resource directly; the default returns 0
     * when the class has no ActivityIdTag.
     */
    open fun layoutRes(): Int {
        return getViewResId()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        baseView = inflater.inflate(layoutRes(), container, false)
        // A clickable root consumes touches, so taps on empty areas do not fall through to views
        // behind this fragment.
        baseView?.isClickable = true
        return baseView
    }

    fun finish() {
        val activity: FragmentActivity? = activity
        // A detached fragment has no activity, so nothing is removed; commit() applies the removal
        // asynchronously.
        if (activity != null) {
            activity.supportFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        println("Event: Visibility=====> $menuVisible")
        super.setMenuVisibility(menuVisible)
    }

    override fun onDestroy() {
        println("ROBIN BaseFragment onDestroy... ")
        baseView = null
        fragmentIntent = null
        super.onDestroy()
    }

    fun getWindow(): Window {
        val currentActivity = activity
        // Throws NullPointerException through !! when the fragment is not attached.
        return currentActivity?.window!!
    }

    fun getApplicationContext(): Context {
        val currentActivity = activity
        return currentActivity?.applicationContext!!
    }

    /**
     * Returns null for View.NO_ID or when no root exists; the cast to T is unchecked, so a wrong
     * type surfaces at the caller.
     */
    fun <T : View> findViewById(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return if (id != View.NO_ID && baseView != null) baseView?.findViewById(id) as? T? else null
    }

    fun getIntent(): BaseFragmentIntent {
        if (fragmentIntent == null) {
            // Missing arguments become an empty Bundle, so callers never get null.
            fragmentIntent = BaseFragmentIntent(arguments ?: Bundle())
        }
        return fragmentIntent!!
    }

    fun getActivityIntent(): Intent {
        // requireActivity() throws IllegalStateException while detached; the same holds for every
        // forwarding method below.
        return requireActivity().intent
    }

    fun getSupportFragmentManager(): FragmentManager {
        return requireActivity().supportFragmentManager
    }

    fun runOnUiThread(runnable: Runnable) {
        requireActivity().runOnUiThread(runnable)
    }

    fun getBaseContext(): Context {
        return requireActivity().baseContext
    }

    /**
     * Does nothing; the layout is inflated from layoutRes() in onCreateView instead.
     */
    fun setContentView(resId: Int) {}

    protected open fun getFactoryViewId(): String? {
        // javaClass is the runtime subclass, so the annotation is read from the concrete fragment.
        val classTag = ObjectUtils.getAnnotation(javaClass, ActivityIdTag::class.java)
        return classTag?.value
    }

    protected open fun getViewResId(): Int {
        // First check annotation
        val classId = getFactoryViewId()
        return if (classId != null) {
            BaseViewFactory.instance().viewById(classId)
        } else {
            0
        }
    }

    fun checkSelfPermission(camera: String): Int {
        return requireActivity().checkSelfPermission(camera)
    }

    open fun getPackageManager(): PackageManager {
        return requireActivity().packageManager
    }

    open fun getExternalFilesDir(type: String): File? {
        return requireActivity().getExternalFilesDir(type)
    }

    fun getSystemService(name: String): Any {
        // !! throws when the activity returns null for an unknown service name.
        return requireActivity().getSystemService(name)!!
    }

    fun getContentResolver(): ContentResolver {
        return requireActivity().contentResolver
    }

    protected open fun handleIntentData(data: Uri?) {
        //return if not overridden
        return
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // return if not overwritten
    }

    open fun onBackPressed() {
        // return if not overwritten
    }

    /**
     * Returning false reports the key as not handled.
     */
    open fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // return if not overwritten
        return false
    }

    open fun onUserInteraction() {
        // return if not overwritten
    }

    open fun refreshUI() {
        // return if not overwritten
    }
}
