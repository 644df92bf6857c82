/*
 * Stand-in support: the users of the two stand-in servers (game server and POS API), read from
 * stubs/users.json (or the file named by the system property poker.stubs.users), and the tokens
 * that a POS API login issues and the game server's LoginRequest must carry. The game server keeps
 * each user's one real-money balance here (buy-ins, registrations, prizes: addRealMoney); a new
 * game server (the tests start one a class) starts from the file's balances again.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class UserStore {

	public static final class User {
		public String loginId;
		public String password;
		public long accountId;
		public String screenName;
		public String accountName;
		public String currency;
		public long realBalance;
		public long playBalance;
		public String countryCode;
		/** NEW messages in the user's inbox (the POS API's inbox count). */
		public int unreadMessages;
	}

	private static UserStore instance;

	private final List<User> users;
	private final Map<String, User> tokens = new ConcurrentHashMap<>();

	private UserStore(List<User> users) {
		this.users = users;
	}

	public static synchronized UserStore get() {
		if (instance == null) {
			instance = new UserStore(read());
		}
		return instance;
	}

	private static List<User> read() {
		String path = System.getProperty("poker.stubs.users", "stubs/users.json");
		try (Reader reader = new FileReader(path)) {
			return new Gson().fromJson(reader, new TypeToken<List<User>>() {}.getType());
		} catch (IOException e) {
			throw new IllegalStateException("cannot read the users file " + path, e);
		}
	}

	/** The balances back as the users file has them. */
	public synchronized void resetBalances() {
		for (User fresh : read()) {
			User user = find(fresh.loginId);
			if (user != null) {
				user.realBalance = fresh.realBalance;
				user.playBalance = fresh.playBalance;
			}
		}
	}

	/** Adds the amount (cents; negative: takes it) to the user's real-money balance; returns the new balance. */
	public synchronized long addRealMoney(User user, long amount) {
		user.realBalance += amount;
		return user.realBalance;
	}

	public User find(String loginId) {
		for (User user : users) {
			if (user.loginId.equalsIgnoreCase(loginId)) {
				return user;
			}
		}
		return null;
	}

	/** The user whose login id and password match, or null. */
	public User authenticate(String loginId, String password) {
		User user = loginId == null ? null : find(loginId);
		return user != null && user.password.equals(password) ? user : null;
	}

	/** A new token for the user; the stand-ins accept it until it is revoked. */
	public String issueToken(User user) {
		String token = UUID.randomUUID().toString();
		tokens.put(token, user);
		return token;
	}

	/** The user a token was issued to, or null for an unknown or revoked token. */
	public User userForToken(String token) {
		return token == null ? null : tokens.get(token);
	}

	public void revoke(String token) {
		if (token != null) {
			tokens.remove(token);
		}
	}
}
