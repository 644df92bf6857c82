/*
 * Stand-in game server (see GameServer): the reply to one kind of request.
 */
package stubs.gameserver;

import common.Message;

import java.io.IOException;

public interface RequestHandler<T extends Message> {
	/** Answers the request through the session (send), or not at all. */
	void handle(ClientSession session, T request) throws IOException;
}
