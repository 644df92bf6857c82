/*
 * Process-wide publish/subscribe hub keyed by the exact runtime class of a message. Handlers are
 * held as weak references in two maps, one for typed DirectHandlerInterface handlers and one for
 * CommonHandlerInterface handlers. post hands the message to ThreadUtils.performOnMainThread, and
 * the runnable then calls the live direct handlers and then the live common handlers registered
 * for that class. Registration, unregistration and dispatch are synchronized on the single
 * instance, and cleared references are pruned during dispatch and unregistration. Because only
 * weak references are kept, a caller must hold its handler strongly for as long as it should
 * receive messages.
 */
package com.zenrino.core.notifications;

import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NotificationMessageCenter
{
	/**
	 * Marker type; any class implementing it can be posted and used as a registration key.
	 */
	public static interface MessageInterface
	{
	}
	
	public static interface DirectHandlerInterface<T extends MessageInterface>
	{
		public void handleNotification(T message);
	}
	
	public static interface CommonHandlerInterface
	{
		public void handleNotification(MessageInterface message);
	}
	
	protected static NotificationMessageCenter instance;
	
    protected static synchronized NotificationMessageCenter getInstance()
    {
        if(instance==null)
            instance = new NotificationMessageCenter();
        return instance;
    }

    protected NotificationMessageCenter() { }

    public static void post(final MessageInterface message)
    {
        getInstance().implPost(message);
    }
    
    /**
     * Delivery happens inside the runnable, not in this call, so handlers run on the main thread
     * even when post is called elsewhere.
     */
    protected void implPost(final MessageInterface message)
    {
        ThreadUtils.performOnMainThread(new Runnable()
        {
            @Override
            public void run()
            {
            	implDispatch(message);
            }
        });
    }

    private LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());
    
    protected Map<Class<? extends MessageInterface>, ArrayList<WeakReference<DirectHandlerInterface<? extends MessageInterface>>>> directHandlers
            = new HashMap<Class<? extends MessageInterface>, ArrayList<WeakReference<DirectHandlerInterface<? extends MessageInterface>>>>();
    protected Map<Class<? extends MessageInterface>, ArrayList<WeakReference<CommonHandlerInterface>>> commonHandlers
            = new HashMap<Class<? extends MessageInterface>, ArrayList<WeakReference<CommonHandlerInterface>>>();
    
    public static void register(Class<? extends MessageInterface> clazz, DirectHandlerInterface<?> handler)
    {
    	getInstance().implDirrectRegister(clazz, handler);
    }

    public static void register(Class<? extends MessageInterface> clazz, CommonHandlerInterface handler)
    {
    	getInstance().implCommonRegister(clazz, handler);
    }
    
    protected synchronized void implDirrectRegister(Class<? extends MessageInterface> clazz, DirectHandlerInterface<?> handler)
    {
    	implGenericRegister(clazz, handler, directHandlers);
    }

    protected synchronized void implCommonRegister(Class<? extends MessageInterface> clazz, CommonHandlerInterface handler)
    {
    	implGenericRegister(clazz, handler, commonHandlers);
    }

    /**
     * Duplicate registration of the same handler object for the same class is ignored; the
     * per-class list is created on first registration.
     */
    protected <T> void implGenericRegister(Class<? extends MessageInterface> clazz, T handler, 
            Map<Class<? extends MessageInterface>, ArrayList<WeakReference<T>>> handlers)
    {
        // Held weakly so the registry alone does not keep a handler alive.
        WeakReference<T> instWeak = new WeakReference<>(handler);

        ArrayList<WeakReference<T>> list = handlers.get(clazz);
        if (list==null)
        {
            list = new ArrayList<>();
            handlers.put(clazz, list);
        }
        else
        {
            if (findRefInList(list, handler)!=null)
                return;
        }
        
        list.add(instWeak);
    }

    public static void unregister(Class<? extends MessageInterface> clazz, DirectHandlerInterface<?> handler)
    {
    	getInstance().implDirrectUnregister(clazz, handler);
    }

    public static void unregister(DirectHandlerInterface<?> handler)
    {
    	getInstance().implDirrectUnregister(null, handler);
    }

    public static void unregister(Class<? extends MessageInterface> clazz, CommonHandlerInterface handler)
    {
    	getInstance().implCommonUnregister(clazz, handler);
    }

    public static void unregister(CommonHandlerInterface handler)
    {
    	getInstance().implCommonUnregister(null, handler);
    }

    protected synchronized void implDirrectUnregister(Class<? extends MessageInterface> clazz, DirectHandlerInterface<?> handler)
    {
    	implGenericUnregister(clazz, handler, directHandlers);
    }
    
    protected synchronized void implCommonUnregister(Class<? extends MessageInterface> clazz, CommonHandlerInterface handler)
    {
    	implGenericUnregister(clazz, handler, commonHandlers);
    }
    
    /**
     * A null clazz removes the handler from every class's list; lists that become empty stay in
     * the map.
     */
    protected <T> void implGenericUnregister(Class<? extends MessageInterface> clazz, T handler,
            Map<Class<? extends MessageInterface>, ArrayList<WeakReference<T>>> handlers)
    {
        Collection<ArrayList<WeakReference<T>>> lists;
        if (clazz!=null)
        {
            ArrayList<WeakReference<T>> list = handlers.get(clazz);
            if (list!=null)
            {
                // Wraps the single list so one loop below serves both the one-class and
                // all-classes cases.
                lists = new ArrayList<>();
                lists.add(list);
            }
            else
                lists = null;
        }
        else
        {
            lists = handlers.values();
        }
        
        if (lists==null)
            return;
        
        // Drops the given handler as well as any reference already cleared by GC
        for (ArrayList<WeakReference<T>> list : lists)
        {
            for (Iterator<WeakReference<T>> it = list.iterator(); it.hasNext();)
            {
                WeakReference<T> ref = it.next();
                if (ref.get()==null || ref.get()==handler)
                {
                    it.remove();
                }
            }
        }
    }
    
    /**
     * Compares by identity, so a distinct but equal() handler counts as a different registration.
     */
    protected <T> WeakReference<T> findRefInList(ArrayList<WeakReference<T>> list, T handler)
    {
        for (WeakReference<T> ref : list)
        {
            if (ref.get()==handler)
                return ref;
        }
        return null;
    }
    
    /**
     * Direct handlers for a message always run before common handlers for it.
     */
    protected synchronized void implDispatch(final MessageInterface message)
    {
		implDispatchGeneric(message, directHandlers);
		implDispatchGeneric(message, commonHandlers);
    }
    
    protected <T> void implDispatchGeneric(MessageInterface message, 
            Map<Class<? extends MessageInterface>, ArrayList<WeakReference<T>>> handlers)
    {
        // Lookup uses getClass(), so a handler registered for a superclass does not receive
        // subclass messages.
        ArrayList<WeakReference<T>> list = handlers.get(message.getClass());
        
        if (list!=null)
        {
            // Iterates a copy, so a handler that unregisters itself or others during the call does
            // not disturb this loop.
            for (Iterator<WeakReference<T>> it = new ArrayList<>(list).iterator(); it.hasNext(); )
            {
                WeakReference<T> instWeak = it.next();
                if (instWeak.get()!=null)
                {
                    T handler = instWeak.get();
                    // Handler exceptions are only logged, so the remaining handlers still receive
                    // the message.
                    try
                    {
                    	// The cast is unchecked; it holds because direct handlers are stored under
                    	// the message class they were registered for.
                    	if (handler instanceof DirectHandlerInterface)
                    		((DirectHandlerInterface<MessageInterface>)handler).handleNotification(message);
                    	else if (handler instanceof CommonHandlerInterface)
                    		((CommonHandlerInterface)handler).handleNotification(message);
                    }
                    catch (Exception e)
                    {
                    	if (log.isLoggableE())
                            log.e("call to " + handler + " with message: "+ message.getClass().getName() + " failed", e);
                    }
                }
                else
                {
                    // Removes the cleared reference from the live list, not the copy being
                    // iterated.
                    list.remove(instWeak);
                }
            }
        }
    }
}
