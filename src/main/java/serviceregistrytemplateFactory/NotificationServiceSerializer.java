package serviceregistrytemplateFactory;

import com.pg.client.codec.MessageFactory;

/**
 * The notification service beans: the classes of the package messages whose name starts with
 * "Notification".
 */
public class NotificationServiceSerializer extends MessageFactory {

    @Override
    public boolean serves(String className) {
        String name = simpleNameIn(className, "messages");
        return name != null && name.startsWith("Notification");
    }
}
