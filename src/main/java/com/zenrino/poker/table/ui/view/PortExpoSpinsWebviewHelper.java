/*
 * Keeps a small pool of preloaded spins WebViews and hands one to each game, keyed by the game's
 * unique id, so a page is already loaded when an animation is needed. Both collections are static
 * and shared by all callers. initialise fills the pool, and getInstance moves a pooled view into
 * the active map or returns the view already assigned. The clear methods destroy views that are no
 * longer wanted.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

public class PortExpoSpinsWebviewHelper 
{

	/**
	 * Preloaded views not yet assigned to a game; topped back up towards two after each take.
	 */
	static
	ArrayDeque<WebView> spinsWebviewQueue = new ArrayDeque<>() ;
	static Map<String, PortExpoSpinsWebview> activeWebViews = new ConcurrentHashMap<>();

	private PortExpoSpinsWebviewHelper(Context context){

	}

	public static void initialise(Context context)
	{

		// Returns early while the pool still holds views, so repeated calls do not grow it past
		// two.
		if(spinsWebviewQueue != null && spinsWebviewQueue.size() > 0)
			return;

		if(spinsWebviewQueue == null)
			spinsWebviewQueue = new ArrayDeque<>();

		if(activeWebViews == null)
			activeWebViews = new HashMap<>();

		for(int i = 0; i < 2; i++)
			createOrResetObject(context);
	}

	private static void createOrResetObject(Context context)
	{
		PortExpoSpinsWebview expoSpinsWebview = new PortExpoSpinsWebview(context);
		spinsWebviewQueue.add(expoSpinsWebview);
	}

	private static void loadPage(PortExpoSpinsWebview expoSpinsWebview, Context context) {


		expoSpinsWebview.setWebViewClient(new WebViewClient()
		{

			@Override
			public void onPageFinished(WebView view, String url)
			{
				super.onPageFinished(expoSpinsWebview, url);
			}
		});
	}

	public static void clearAllObjects()
	{
		if(spinsWebviewQueue != null)
		{
			if(spinsWebviewQueue.size() > 0)
			{
				int vSize   =spinsWebviewQueue.size();
				
				for(int i = 0; i < vSize ; i++)
				{
					WebView lTemp = spinsWebviewQueue.pop();
				  lTemp.destroy();
				}
			}
			spinsWebviewQueue.clear();
		}

		if(activeWebViews != null)
		{
			if(activeWebViews.size() > 0)
			{
				Iterator<Entry<String, PortExpoSpinsWebview>> iterator = activeWebViews.entrySet().iterator();

				while(iterator.hasNext())
				{
					PortExpoSpinsWebview expoSpinsWebview = iterator.next().getValue();
					expoSpinsWebview.destroy();
				}
			}
			activeWebViews.clear();
		}
	}

	public static PortExpoSpinsWebview getInstance(Context context, String uniqueGameId)
	{
		try
		{
            // A game keeps the same view across calls; exceptions are logged and turn into a null
            // result.
            if(!activeWebViews.containsKey(uniqueGameId))
                return popWebView(context, uniqueGameId);
            else
            {
                return activeWebViews.get(uniqueGameId);
            }

		}catch (Exception exception)
		{

			LoggerD.e("getInstance failed for game id " + uniqueGameId, exception);

		}
		return  null;
	}

	private static PortExpoSpinsWebview popWebView(final Context context, final String localPcNumber) {
		// An empty pool gets one view created on the spot, so the caller does not wait for the
		// delayed refill.
		if (spinsWebviewQueue.size() == 0) {
			createOrResetObject(context);
		}
		PortExpoSpinsWebview expoSpinsWebview = null;
		if(spinsWebviewQueue != null && spinsWebviewQueue.size() > 0){
			expoSpinsWebview = (PortExpoSpinsWebview) spinsWebviewQueue.poll();
			activeWebViews.put(localPcNumber, expoSpinsWebview);
		}

		// Refill the pool in the background once it runs low.
		if (spinsWebviewQueue != null &&spinsWebviewQueue.size() < 2) {
			ThreadUtils.performOnMainThreadWithDelay(new Runnable() {
				@Override
				public void run() {
					// The size is checked again when the task runs, and each task adds at most one
					// view; taking one of two pooled views leaves one and schedules a task 5000 ms
					// later, which brings the pool back to two.
					if (spinsWebviewQueue != null && spinsWebviewQueue.size() < 2)
						createOrResetObject(context);
				}
			}, 5000);

		}

		return expoSpinsWebview;
	}

	public static PortExpoSpinsWebview getExpoObject(String localPcNumber)
	{
		return activeWebViews.get(localPcNumber);
	}

	public static void resetObject(String localPcNumber)
	{
		// Only drops the mapping; the view is neither destroyed nor returned to the pool.
		if(activeWebViews.containsKey(localPcNumber))
			activeWebViews.remove(localPcNumber);
	}
	public static boolean isActiveWebview(String gameUniqueId){
		return activeWebViews.containsKey(gameUniqueId);
	}

	public static void clearUnusedWebviews( List<IGameTableEntry> list){
		List<String> activeIds = new ArrayList<>();
		for (int i = 0; i <list.size() ; i++) {
			IGameTableEntry temp = list.get(i);
			if(temp instanceof SngJpGameTableEntry){
				activeIds.add(((SngJpGameTableEntry) temp).getUniqueId());
			}
		}

		if(activeIds.size() > 0){
			// The map's concurrent iterator tolerates the removals made while walking it.
			Iterator<Entry<String, PortExpoSpinsWebview>> iterator = activeWebViews.entrySet().iterator();

			while (iterator.hasNext()){
				Entry<String, PortExpoSpinsWebview> temp = iterator.next();
				String tempId = temp.getKey();
				// Views of games missing from the list are destroyed and unmapped.
				if(!activeIds.contains(tempId)){
					temp.getValue().destroy();
					activeWebViews.remove(tempId);
				}
			}

		}else {
			// With no SngJp entries in the list, including an empty list, every pooled and active
			// view is destroyed.
			clearAllObjects();
		}

	}

	private static PortExpoSpinsWebview prepareWebview(PortExpoSpinsWebview expoSpinsWebview, Context context){
		return expoSpinsWebview;
	}

}
