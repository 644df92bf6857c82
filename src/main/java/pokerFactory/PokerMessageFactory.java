package pokerFactory;

import com.pg.client.codec.MessageFactory;

/**
 * The poker game beans: the classes of the package messages that the lobby, PCL and notification
 * groups do not take.
 */
public class PokerMessageFactory extends MessageFactory {

    @Override
    public boolean serves(String className) {
        String name = simpleNameIn(className, "messages");
        return name != null && !name.contains("Lobby") && !name.startsWith("PCL") && !name.startsWith("Notification");
    }
}
