package PokerLobbyfactory;

import com.pg.client.codec.MessageFactory;

/**
 * The lobby beans: the classes of the package messages whose name holds "Lobby".
 */
public class PokerLobbyMessageFactory extends MessageFactory {

    @Override
    public boolean serves(String className) {
        String name = simpleNameIn(className, "messages");
        return name != null && name.contains("Lobby");
    }
}
