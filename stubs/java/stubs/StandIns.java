/*
 * Stand-in support: starts both stand-in servers in one process for the start command
 * (tools/start.sh): the game server (stubs.gameserver) and the POS API (stubs.posapi).
 * Arguments: game-server port, POS API port.
 */
package stubs;

import stubs.gameserver.GameServer;
import stubs.gameserver.SessionPushes;
import stubs.posapi.PosApiServer;

public final class StandIns {
	public static void main(String[] args) throws Exception {
		GameServer game = new GameServer(Integer.parseInt(args[0])).start();
		PosApiServer posApi = new PosApiServer(Integer.parseInt(args[1]));
		posApi.setControl((what, arg) -> SessionPushes.push(game, what, arg));
		posApi.start();
		System.out.println("game server on 127.0.0.1:" + game.getPort() + ", POS API on " + posApi.baseUrl());
		System.out.println("stand-ins ready");
	}
}
