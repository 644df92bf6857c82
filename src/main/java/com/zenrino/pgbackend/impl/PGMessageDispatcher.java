/*
 * Routes incoming messages to handlers registered per peer id, plus one fallback handler for peers
 * with no handlers and for messages that no handler accepts. A peer's handlers are tried in
 * registration order until one returns true. Composite lobby and table messages are unpacked, and
 * each inner message is dispatched on its own. Connection lost, restored and terminated events go
 * to every handler of the peer. The map is a plain HashMap with no locking.
 */
package com.zenrino.pgbackend.impl;

import com.zenrino.pgbackend.IPGMessageHandler;
import com.zenrino.utils.LoggerD;

import common.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import messages.BetLimitErrorMessage;
import messages.CompositeLobbyMessage;
import messages.CompositeTableMessage;

public class PGMessageDispatcher
{
	private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

	/**
	 * A list is created on first registration and the entry is removed with its last handler, so
	 * any list found here is never empty.
	 */
	private HashMap<Integer, List<IPGMessageHandler>> peerMessageHandlers = new HashMap<Integer, List<IPGMessageHandler>>();
	/**
	 * Only one fallback exists; registering another replaces it.
	 */
	private IPGMessageHandler closedPeerMessageHandler;
	
	/**
	 * No duplicate check: a handler registered twice is stored twice and receives lifecycle events
	 * twice.
	 */
	public void registerMessageHandler(IPGMessageHandler handler)
	{
		int peerId = handler.getPeerId();
		List<IPGMessageHandler> list = peerMessageHandlers.get(peerId);
		
		if (list == null)
		{
			list = new ArrayList<IPGMessageHandler>();
			peerMessageHandlers.put(peerId, list);
		}
		list.add(handler);
	}
	
	public void registerClosedPeerMessageHandler(IPGMessageHandler handler)
	{
		this.closedPeerMessageHandler = handler;
	}
	
	/**
	 * An unregistered handler is logged and ignored; a handler stored twice loses one occurrence
	 * per call.
	 */
	public void unregisterMessageHandler(IPGMessageHandler handler)
	{
		int peerId = handler.getPeerId();
		List<IPGMessageHandler> list = peerMessageHandlers.get(peerId);
		
		if (list == null || list.contains(handler) == false)
		{
			LoggerD.e("list doesn't contain specified handler !");
			return;
		}
		
		// Removing the peer's last handler deletes the whole entry, so that peer's messages then
		// go straight to the fallback.
		if (list.size() <= 1)
			peerMessageHandlers.remove(peerId);
		else
			list.remove(handler);
	}
	
	public void dispatchMessage(int peerId, Message message, int connType)
	{
		// Bet limit errors always go to the handlers of peer 0, whichever peer sent them.
		if (message instanceof BetLimitErrorMessage)
		{
			peerId = 0;
		}
		
		List<IPGMessageHandler> handlers = peerMessageHandlers.get(peerId);
		
		if (handlers == null)
		{
			// if no handler for peer ID, try the 'closed connection' handler if there is one.
			dispatchClosedPeerMessage(peerId, message, connType);
		}
		else
		{
			// A copy is iterated so handlers can register or unregister during dispatch without a
			// ConcurrentModificationException.
			List<IPGMessageHandler> handlersCopy = new ArrayList<IPGMessageHandler>(handlers);
			List<? extends Message> dispatchMessages = null;
			boolean dispatched = false;
			
			// The classes are compared exactly, so a subclass of a composite message is dispatched
			// whole rather than unpacked.
			if (message.getClass() == CompositeLobbyMessage.class)
				dispatchMessages = ((CompositeLobbyMessage)message).getMessages();
			else if (message.getClass() == CompositeTableMessage.class)
				dispatchMessages = ((CompositeTableMessage)message).getMessages();
				
			if (dispatchMessages == null)
			{
				dispatched = dispatchMessageOnList(handlersCopy, message, connType);

				if (!dispatched)
				{
					if (closedPeerMessageHandler != null)
					{
						// The fallback is given the original peer id, since that handler serves
						// all peers.
						message.setReqServerPeerId(peerId);
						dispatched = closedPeerMessageHandler.handleMessage(message, connType);
					}

					if (!dispatched)
					{
						if (log.isLoggableD()) log.d("No message handler for message: " + message.getClass().getName() + "@" + peerId);
					}
				}
			}
			else
			{
				// Each inner message is dispatched on its own, with its own fallback; null entries
				// are logged and skipped.
				for(Message msg: dispatchMessages) {
					if (msg == null) {
						if (log.isLoggableD())
							log.d("empty message in : " + message.getClass().getName() + "@" + peerId);
						continue;
					}
					
					dispatched = dispatchMessageOnList(handlersCopy, msg, connType);
					
					if (!dispatched)
					{
						if (closedPeerMessageHandler!=null)
						{
							msg.setReqServerPeerId(peerId);
							dispatched = closedPeerMessageHandler.handleMessage(msg, connType);
						}

						if (dispatched!=true)
							if (log.isLoggableD()) log.d("No message handler for message: "+msg.getClass().getName()+"@"+peerId);
					}
				}
			}
		}
	}
	
	/**
	 * The fallback's return value is ignored, and with no fallback the message is dropped
	 * silently.
	 */
	public void dispatchClosedPeerMessage(int peerId, Message message, int connType)
	{
		if (closedPeerMessageHandler != null)
		{
			message.setReqServerPeerId(peerId);
			closedPeerMessageHandler.handleMessage(message, connType);
		}
	}
	
	/**
	 * The first handler to return true stops the search, so later handlers never see that message.
	 */
	private boolean dispatchMessageOnList(List<IPGMessageHandler> handlers, Message message, int connType)
	{
		for (IPGMessageHandler handler : handlers)
		{
			if (handler.handleMessage(message, connType))
			{
				return true;
			}
		}
		
		return false;
	}
	
	public void connectionLost(int peerId)
	{
		List<IPGMessageHandler> handlers = peerMessageHandlers.get(peerId);
		
		if (handlers == null)
			return;
		
		// A copy is iterated so a handler may unregister itself while reacting to the event.
		List<IPGMessageHandler> handlersCopy = new ArrayList<IPGMessageHandler>(handlers);
		for (IPGMessageHandler handler : handlersCopy)
		{
			handler.connectionLost();
		}
	}
	
	public void connectionRestored(int peerId)
	{
		List<IPGMessageHandler> handlers = peerMessageHandlers.get(peerId);
		
		if (handlers == null)
			return;
		
		List<IPGMessageHandler> handlersCopy = new ArrayList<IPGMessageHandler>(handlers);
		for (IPGMessageHandler handler : handlersCopy)
		{
			handler.connectionRestored();
		}
	}

	public void connectionTerminated(int peerId) {
		List<IPGMessageHandler> handlers = peerMessageHandlers.get(peerId);
		if (handlers == null)
			return;

		List<IPGMessageHandler> handlersCopy = new ArrayList<IPGMessageHandler>(
				handlers);
		for (IPGMessageHandler handler : handlersCopy) {
			handler.connectionTerminated();
		}

	}
}
