package com.zenrino.components;

import com.zenrino.utils.AppConsts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Components by name. A name registered again replaces the earlier component; notifications go to
 * the components in the order their names were first registered.
 */
public class ComponentManager {

    private final Map<String, IComponent> components = new LinkedHashMap<>();

    public synchronized void registerComponent(String name, IComponent component) {
        components.put(name, component);
    }

    public synchronized void unregisterComponent(String name) {
        components.remove(name);
    }

    public synchronized IComponent getComponent(String name) {
        return components.get(name);
    }

    /**
     * Works on a copy, so a component may register or unregister components while it is told.
     */
    public void notifyComponents(IComponent.Notification notification, AppConsts.DisconnectReason reason, String message) {
        List<IComponent> targets;
        synchronized (this) {
            targets = new ArrayList<>(components.values());
        }
        for (IComponent component : targets) {
            if (component != null) {
                component.onComponentNotification(notification, reason, message);
            }
        }
    }
}
