/*
 * Supplies licence logo rows to a RecyclerView. setItemList swaps in a new list and redraws every
 * row. Each bound row loads its logo by URL through ImageLoaderHelper, and tapping a logo passes
 * that item's redirection link and name to the listener given at construction.
 */
package com.zenrino.lobby.licence

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenrino.poker.droid.lib.R
import com.zenrino.posapi.licence.LicenceLogoItem
import com.zenrino.utlis.ImageLoaderHelper
import java.lang.ref.WeakReference

class LicenceBottomSheetAdapter(private val context: Context, val onClickListener: OnClickListener) : RecyclerView.Adapter<LicenceBottomSheetAdapter.BottomSheetViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setItemList is called; the list is stored by
     * reference, not copied.
     */
    private var itemsList: List<LicenceLogoItem> = ArrayList()

    fun setItemList(stringList: List<LicenceLogoItem>) {
        this.itemsList = stringList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BottomSheetViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_row_bottom_sheet_licence_logo, viewGroup, false)

        return BottomSheetViewHolder(view)
    }

    override fun onBindViewHolder(bottomSheetViewHolder: BottomSheetViewHolder, position: Int) {
        // Clears the image first so a recycled row doesn't keep showing the previous logo while
        // the new one loads.
        bottomSheetViewHolder.imageView.setImageDrawable(null)
        ImageLoaderHelper.loadImage(WeakReference<Context>(context), itemsList[position].imgURL ?: "", WeakReference<ImageView>(bottomSheetViewHolder.imageView))

        bottomSheetViewHolder.imageView.setOnClickListener {
            // A null redirection link is sent as an empty string, and the name is sent as it is.
            onClickListener.onClick(itemsList[position].imgRedirectionLink ?: "", itemsList[position].imgName)
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    class BottomSheetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.imageview)!!
    }

    interface OnClickListener
    {
        fun onClick(urlString: String, title: String)
    }
}
