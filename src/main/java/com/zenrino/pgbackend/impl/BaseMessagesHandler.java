/*
 * Dispatches incoming server messages to tagged methods found by reflection, and sends messages
 * either through a shared handler list or straight to the backend. handleMessage fetches the
 * tagged methods of the handler's class from a static cache filled once per class. It then walks
 * the message's class upward to the first type that has a method. The backend field is set only by
 * attachedToBackend, so sending and time conversion depend on that call coming first. A handler
 * built on a list gets that call when the list is attached, or at once if it joins a list that is
 * already attached.
 */
package com.zenrino.pgbackend.impl;

import com.zenrino.pgbackend.IPGMessageHandler;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.utils.LoggerD;

import common.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import messages.ShowCards;

/**
 * A message handler whose methods tagged with MessageHandlerTag are called for the messages of
 * their parameter type (the closest superclass when no method takes the exact type). It serves
 * either a peer on a domain, and is then registered with the backend by its owner, or a handler
 * list, which it joins on construction and whose peer it shares.
 */
public class BaseMessagesHandler implements IPGMessageHandler {
    /**
     * Cache from handler class to its map of parameter type to method, shared by every instance so
     * the reflective scan is not repeated for each message.
     */
    private static final Map<Class<?>, Map<Class<?>, Method>> methodsByClass = new ConcurrentHashMap<>();

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    protected final IPGPokerBackend.Domain domain;
    private final int peerId;
    protected final BaseMessageHandlerList handlerList;
    private volatile IPGPokerBackend backend;

    /** The last shown cards of the table, shared by the chat's show/muck lines. */
    public static class ShowVo {
        /**
         * Static, so one value is held for the whole process rather than per handler or per table.
         */
        private static ShowCards sMessage;
        private static int showCards;

        public static ShowCards getsMessage() {
            return sMessage;
        }

        public static void setsMessage(ShowCards message) {
            sMessage = message;
        }

        public static int getShowCards() {
            return showCards;
        }

        public static void setShowCards(int value) {
            showCards = value;
        }
    }

    public BaseMessagesHandler(IPGPokerBackend.Domain domain, int peerId) {
        this.domain = domain;
        this.peerId = peerId;
        this.handlerList = null;
    }

    /**
     * Joining the list at once attaches this handler to the list's backend if the list already has
     * one; the list keeps the handler until disconnect.
     */
    public BaseMessagesHandler(BaseMessageHandlerList handlerList) {
        this.domain = handlerList.getPeerDomain();
        this.peerId = handlerList.getPeerId();
        this.handlerList = handlerList;
        handlerList.addHandler(this);
    }

    @Override
    public void attachedToBackend(IPGPokerBackend backend) {
        this.backend = backend;
    }

    @Override
    public void connectionLost() {
    }

    @Override
    public void connectionRestored() {
    }

    @Override
    public void connectionTerminated() {
    }

    @Override
    public IPGPokerBackend.Domain getPeerDomain() {
        return domain;
    }

    @Override
    public int getPeerId() {
        return peerId;
    }

    @Override
    public boolean handleMessage(Message message, int connType) {
        Map<Class<?>, Method> methods = taggedMethods(getClass());
        // Example: for a message of class B that extends A, a method taking B is chosen, or else
        // one taking A.
        for (Class<?> type = message.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            Method method = methods.get(type);
            if (method != null) {
                // An exception thrown inside the handler method is logged, not rethrown, and the
                // message still counts as taken, so no later handler gets it.
                try {
                    method.invoke(this, message);
                }
                catch (InvocationTargetException e) {
                    log.e("error handling " + message.getClass().getSimpleName(), e.getCause());
                }
                catch (IllegalAccessException e) {
                    log.e("cannot call " + method, e);
                }
                return true;
            }
        }
        return false;
    }

    /** To the list's peer, or to the handler's peer; the common peer 0 sends on the domain. */
    public void send(Message message) {
        // A list-based handler routes through the list, which logs and drops the message while the
        // list itself is unattached.
        if (handlerList != null) {
            handlerList.send(message);
        } else if (backend == null) {
            log.w("not attached, dropping " + message);
        } else if (peerId == 0) {
            backend.send(message, domain);
        } else {
            backend.send(message, peerId);
        }
    }

    /**
     * Targets any domain regardless of this handler's peer or list, using this handler's own
     * backend field.
     */
    public void send(Message message, IPGPokerBackend.Domain toDomain) {
        IPGPokerBackend b = backend;
        if (b == null) {
            log.w("not attached, dropping " + message);
            return;
        }
        b.send(message, toDomain);
    }

    /**
     * These two need attachedToBackend to have run first; unlike send, they do not check for null.
     */
    public long serverTimeToLocal(long serverTime) {
        return backend.serverTimeToLocal(serverTime);
    }

    public long localTimeToServer(long localTime) {
        return backend.localTimeToServer(localTime);
    }

    /** Stops receiving: leaves the handler list, or the backend. */
    public void disconnect() {
        // A list-based handler only leaves the list; the backend keeps delivering to the list and
        // to any other handlers in it.
        if (handlerList != null) {
            handlerList.removeHandler(this);
        } else if (backend != null) {
            backend.unregisterMessageHandler(this);
        }
    }

    private static Map<Class<?>, Method> taggedMethods(Class<?> handlerClass) {
        // Two threads that miss the cache together both scan, and the later put wins; both maps
        // hold the same methods, so the result does not change.
        Map<Class<?>, Method> methods = methodsByClass.get(handlerClass);
        if (methods != null) {
            return methods;
        }
        methods = new HashMap<>();
        // Walks up from the concrete class, stopping before BaseMessagesHandler; because
        // containsKey keeps the first method found, a subclass method for a type shadows one its
        // superclass declares for the same type.
        for (Class<?> c = handlerClass; c != null && c != BaseMessagesHandler.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(MessageHandlerTag.class) && method.getParameterTypes().length == 1
                        && !methods.containsKey(method.getParameterTypes()[0])) {
                    // Lets private or protected tagged methods be invoked from this class.
                    method.setAccessible(true);
                    methods.put(method.getParameterTypes()[0], method);
                }
            }
        }
        methodsByClass.put(handlerClass, methods);
        return methods;
    }
}
