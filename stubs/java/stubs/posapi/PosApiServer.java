/*
 * Stand-in for the POS API, the HTTP JSON service the app reaches through posapi/client/PosApiClient
 * (base URL + "/V3/" + endpoint): the remote configuration (Common.svc/Configuration), the IP
 * geolocation, the CMS footer texts (copyright, licence header and logos), authentication (Login,
 * AutoLogin, Logout, Refresh, PendingActions, Devices/Verify), KYC.svc/KycStatus and
 * Notification.svc/inbox/count; beside them, outside /V3/, the language packs (LanguagePacks) and
 * the trackers' collectors (collect/player-metrics, collect/snowplow, which log each event) and the
 * real-time-messaging web socket (/rtms). It
 * listens on 127.0.0.1 only. Users and passwords come from
 * stubs.UserStore; the tokens it issues are the ones the game-server stand-in accepts.
 *
 * Port: the first argument, else the port of the system property poker.posapi.url, else 19080;
 * 0 takes any free port (tests). The configuration it serves is read from stubs/posapi/dynacon.json
 * (or the file named by poker.stubs.dynacon), with ${posapi.url}, ${gameserver.host},
 * ${gameserver.port} and ${env} filled from the same settings the app reads and from the request.
 * The setting poker.posapi.splash (maintenance, disabled, update, optional-update, migration) adds
 * the keys that make the app's splash open that screen instead of the lobby. While rtms is false
 * (the tests' host sets it; a test that needs the toast turns it on) the configuration turns RTMS
 * off (${rtms.enabled}), so no toast of one test arrives in the next.
 */
package stubs.posapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.UserStore;

public class PosApiServer {

	public static final int DEFAULT_PORT = 19080;

	/** Whether the configuration turns RTMS on (the start command's default). */
	public volatile boolean rtms = true;

	/** Error codes the app maps in PosApiLoginResponseFailureReason. */
	static final int CODE_AUTHENTICATION_FAILED = 600;

	/** One login: the three tokens it issued and the device cookie. */
	static final class Session {
		final UserStore.User user;
		final String ssoToken;
		volatile String sessionToken;
		final String userToken;
		final String superCookie;
		final long loginTime;

		Session(UserStore.User user, String ssoToken, String sessionToken, String userToken, String superCookie) {
			this.user = user;
			this.ssoToken = ssoToken;
			this.sessionToken = sessionToken;
			this.userToken = userToken;
			this.superCookie = superCookie;
			this.loginTime = System.currentTimeMillis();
		}
	}

	private final UserStore users = UserStore.get();
	private final Map<String, Session> sessionsBySessionToken = new ConcurrentHashMap<>();
	private final Map<String, Session> sessionsBySso = new ConcurrentHashMap<>();
	/** Last login time of each login id, for the next login's lastLoginUTC. */
	private final Map<String, Long> lastLogins = new ConcurrentHashMap<>();
	private final Gson gson = new Gson();
	private final int requestedPort;
	/** Plain HTTP/1.1 on a socket: the client's base URL may end in "/", which gives "//V3/" paths. */
	private ServerSocket server;
	private ExecutorService workers;

	/** The start command's control hook: GET /stand-in/push/<what>[?arg=] asks it (StandIns wires the game server's pushes). */
	private volatile java.util.function.BiFunction<String, String, String> control;

	public PosApiServer(int port) {
		this.requestedPort = port;
	}

	public void setControl(java.util.function.BiFunction<String, String, String> control) {
		this.control = control;
	}

	public static void main(String[] args) throws IOException {
		PosApiServer server = new PosApiServer(args.length > 0 ? Integer.parseInt(args[0]) : portFromSettings());
		server.start();
		System.out.println("POS API stand-in on " + server.baseUrl());
	}

	static int portFromSettings() {
		String url = System.getProperty("poker.posapi.url");
		if (url != null && !url.isEmpty()) {
			int port = URI.create(url).getPort();
			if (port > 0) {
				return port;
			}
		}
		return DEFAULT_PORT;
	}

	public synchronized void start() throws IOException {
		server = new ServerSocket(requestedPort, 50, InetAddress.getLoopbackAddress());
		workers = Executors.newCachedThreadPool();
		ServerSocket listening = server;
		Thread acceptor = new Thread(() -> {
			while (!listening.isClosed()) {
				try {
					Socket socket = listening.accept();
					workers.execute(() -> serve(socket));
				} catch (IOException e) {
					// closed by stop()
				}
			}
		}, "posapi-stand-in");
		acceptor.start();
	}

	public synchronized void stop() {
		if (server != null) {
			try {
				server.close();
			} catch (IOException e) {
				// already closed
			}
			workers.shutdownNow();
			server = null;
		}
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/** The URL the app's posApiUrls must hold to reach this server. */
	public String baseUrl() {
		return "http://127.0.0.1:" + getPort();
	}

	// ------------------------------------------------------------------------------------------------
	// dispatch

	/** A reply: status, JSON body and any further headers. */
	static final class Reply {
		final int status;
		final String body;
		final Map<String, String> headers = new HashMap<>();

		Reply(int status, String body) {
			this.status = status;
			this.body = body;
		}
	}

	/** One request per connection: request line, headers, a Content-Length body; the reply closes it. */
	private void serve(Socket socket) {
		try (Socket s = socket) {
			InputStream in = new BufferedInputStream(s.getInputStream());
			String[] requestLine = readLine(in).split(" ");
			Map<String, String> headers = new HashMap<>();
			for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
				int colon = line.indexOf(':');
				if (colon > 0) {
					headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
				}
			}
			if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
				rtms(s, requestLine[1], headers);
				return;
			}
			byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
			Reply reply;
			try {
				String target = requestLine[1];
				int q = target.indexOf('?');
				// The client joins base URL and "/V3/", so a base ending in "/" gives "//V3/".
				String path = (q < 0 ? target : target.substring(0, q)).replaceFirst("^/+", "");
				Map<String, String> query = parseQuery(q < 0 ? null : target.substring(q + 1));
				if (path.startsWith("stand-in/push/") && control != null) {
					reply = ok(new Gson().toJson(control.apply(path.substring("stand-in/push/".length()), query.get("arg"))));
				} else if (path.startsWith("collect/")) {
					// the trackers' collectors (player metrics, Snowplow): each event is logged
					reply = "POST".equals(requestLine[0]) ? collect(path, new String(body, StandardCharsets.UTF_8)) : notAllowed();
				} else if (path.equals(LanguagePacks.PATH)) {
					// The literals service answers beside the POS API, outside /V3/.
					reply = "GET".equals(requestLine[0]) ? LanguagePacks.literals(query, headers) : notAllowed();
				} else {
					if (!path.startsWith("V3/")) {
						throw new IllegalArgumentException("not under /V3/: " + path);
					}
					path = path.substring("V3/".length());
					reply = route(requestLine[0], path, query, headers, new String(body, StandardCharsets.UTF_8));
				}
				System.err.println("[posapi] " + requestLine[0] + " " + path + " -> " + reply.status);
			} catch (IllegalArgumentException e) {
				reply = error(404, 0, e.getMessage());
			} catch (RuntimeException e) {
				reply = error(500, 0, "server error: " + e);
			}
			byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
			StringBuilder extra = new StringBuilder();
			reply.headers.forEach((name, value) -> extra.append(name).append(": ").append(value).append("\r\n"));
			OutputStream out = s.getOutputStream();
			out.write(("HTTP/1.1 " + reply.status + " " + (reply.status == 200 ? "OK" : "Error") + "\r\n"
					+ extra
					+ "Content-Type: application/json; charset=utf-8\r\n"
					+ "Content-Length: " + bytes.length + "\r\n"
					+ "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
			out.write(bytes);
			out.flush();
		} catch (IOException | RuntimeException e) {
			// the client went away
		}
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
			if (c != '\r') {
				line.write(c);
			}
		}
		return line.toString(StandardCharsets.ISO_8859_1);
	}

	Reply route(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
		if (path.startsWith("Common.svc/Configuration/")) {
			return "GET".equals(method) ? configuration(path.substring("Common.svc/Configuration/".length()), query) : notAllowed();
		}
		if (path.equals("GeoLocation.svc/IP/") || path.equals("GeoLocation.svc/IP")) {
			return geoLocation(headers);
		}
		if (path.startsWith("Content.svc/cms/")) {
			return content(path, query);
		}
		switch (path) {
			case "Authentication.svc/Login":
				return "POST".equals(method) ? login(body) : notAllowed();
			case "Authentication.svc/AutoLogin":
				return "POST".equals(method) ? autoLogin(body) : notAllowed();
			case "Authentication.svc/Logout":
				return "POST".equals(method) ? logout(headers) : notAllowed();
			case "Authentication.svc/Refresh":
				return refresh(headers);
			case "Authentication.svc/PendingActions":
				return pendingActions(headers);
			case "Authentication.svc/Devices/Verify":
				return "POST".equals(method) ? verifyDevice(body) : notAllowed();
			case "KYC.svc/KycStatus":
				return kycStatus(headers);
			case "Notification.svc/inbox/count":
				return inboxCount(headers, query);
			default:
				return error(404, 0, "no such endpoint: " + path);
		}
	}

	// ------------------------------------------------------------------------------------------------
	// configuration

	/** "NativePoker:3" with ?env=E: the configuration file's features, settings filled in. */
	private Reply configuration(String service, Map<String, String> query) {
		String[] nameVersion = service.split(":");
		if (nameVersion.length != 2 || !"NativePoker".equals(nameVersion[0])) {
			return error(404, 0, "unknown configuration service " + service);
		}
		String path = System.getProperty("poker.stubs.dynacon", "stubs/posapi/dynacon.json");
		String text;
		try {
			text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return error(500, 0, "cannot read " + path);
		}
		Map<String, String> values = new HashMap<>();
		values.put("posapi.url", System.getProperty("poker.posapi.url", baseUrl()));
		values.put("gameserver.host", System.getProperty("poker.gameserver.host", "127.0.0.1"));
		values.put("gameserver.port", System.getProperty("poker.gameserver.port", "19443"));
		values.put("env", query.getOrDefault("env", ""));
		values.put("rtms.enabled", String.valueOf(rtms));
		values.put("rtms.url", values.get("posapi.url").replaceFirst("^http", "ws").replaceFirst("/?$", "/") + "rtms");
		for (Map.Entry<String, String> entry : values.entrySet()) {
			text = text.replace("${" + entry.getKey() + "}", entry.getValue());
		}
		String splash = System.getProperty("poker.posapi.splash", "");
		if (splash.isEmpty()) {
			return ok(text);
		}
		JsonObject config = JsonParser.parseString(text).getAsJsonObject();
		JsonArray keys = config.getAsJsonArray("features").get(0).getAsJsonObject().getAsJsonArray("keys");
		String pages = values.get("posapi.url") + "pages/";
		switch (splash) {
			case "maintenance":
				keys.add(key("maintenaceActive", "bool", "true"));
				keys.add(key("maintenaceInfoUrl", "string", pages + "maintenance-info-url"));
				break;
			case "disabled":
				keys.add(key("appDisabled", "bool", "true"));
				keys.add(key("appDisableUrl", "string", pages + "app-disable-url"));
				break;
			case "update":
			case "optional-update":
				// a version above any the app runs: the latest, and for a forced update also the
				// oldest still supported
				for (String channel : new String[] {"Playstore", "DirectDownload"}) {
					keys.add(key("versionLatest" + channel, "string", "99.0.0"));
					if (splash.equals("update")) {
						keys.add(key("versionLastSupported" + channel, "string", "99.0.0"));
					}
				}
				keys.add(key("updateUrl", "string", pages + "update-url"));
				break;
			case "migration":
				keys.add(key("migrationEnabled", "bool", "true"));
				keys.add(key("migrationUrl", "string", pages + "migration-url"));
				break;
			default:
				return error(500, 0, "unknown poker.posapi.splash " + splash);
		}
		return ok(config.toString());
	}

	/** One configuration key with a single value, as the configuration file holds them. */
	private static JsonObject key(String name, String dataType, String value) {
		JsonObject entry = new JsonObject();
		entry.addProperty("value", value);
		entry.addProperty("priority", 1);
		entry.add("context", new JsonArray());
		JsonArray valuesArray = new JsonArray();
		valuesArray.add(entry);
		JsonObject key = new JsonObject();
		key.addProperty("name", name);
		key.addProperty("dataType", dataType);
		key.add("values", valuesArray);
		return key;
	}

	// ------------------------------------------------------------------------------------------------
	// real-time messaging

	/**
	 * The RTMS web socket (/rtms?user=&sso=&...): a client whose SSO token names a logged-in user
	 * gets one notification for that user, {type, eventId, payload}, whose payload is the toast's
	 * notificationType, title and message, 3 s after it connects (poker.posapi.rtmsDelayMs); then
	 * the socket stays open until the client leaves.
	 */
	private void rtms(Socket s, String target, Map<String, String> headers) throws IOException {
		int q = target.indexOf('?');
		Map<String, String> query = parseQuery(q < 0 ? null : target.substring(q + 1));
		String accept;
		try {
			accept = java.util.Base64.getEncoder().encodeToString(java.security.MessageDigest.getInstance("SHA-1")
					.digest((headers.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
		OutputStream out = s.getOutputStream();
		out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
				+ accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
		UserStore.User user = query.get("sso") == null ? null : users.userForToken(query.get("sso"));
		System.err.println("[rtms] connected " + (user == null ? "unknown user" : user.loginId));
		if (user != null) {
			// as a server's events come after the client has settled, not with the handshake
			try {
				Thread.sleep(Long.getLong("poker.posapi.rtmsDelayMs", 3000));
			} catch (InterruptedException e) {
				return;
			}
			JsonObject payload = new JsonObject();
			payload.addProperty("notificationType", "WELCOME");
			payload.addProperty("title", "Welcome back, " + user.screenName);
			payload.addProperty("message", "You have " + user.unreadMessages + " new messages.");
			JsonObject message = new JsonObject();
			message.addProperty("type", "NOTIFICATION");
			message.addProperty("eventId", "welcome-" + user.loginId);
			message.addProperty("payload", payload.toString());
			byte[] text = message.toString().getBytes(StandardCharsets.UTF_8);
			// one unmasked text frame (the server's frames carry no mask)
			out.write(0x81);
			if (text.length < 126) {
				out.write(text.length);
			} else {
				out.write(126);
				out.write(text.length >> 8);
				out.write(text.length & 0xff);
			}
			out.write(text);
			out.flush();
			System.err.println("[rtms] sent " + message);
		}
		// the client's frames are not read; the socket ends when the client closes it
		while (s.getInputStream().read() != -1) {
			// discard
		}
	}

	// ------------------------------------------------------------------------------------------------
	// trackers' collectors

	/** collect/{tracker}: logs the names of the events the body carries (its "event"/"name" fields). */
	private Reply collect(String path, String body) {
		Set<String> names = new java.util.LinkedHashSet<>();
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"(?:event|eventName|name)\"\\s*:\\s*\"([^\"]+)\"").matcher(body);
		while (m.find()) {
			names.add(m.group(1));
		}
		System.err.println("[" + path + "] " + (names.isEmpty() ? body.length() + " bytes" : String.join(", ", names)));
		return ok("{}");
	}

	// ------------------------------------------------------------------------------------------------
	// geolocation

	/** The country of the logged-in user when the request carries a session, else this machine's setting. */
	private Reply geoLocation(Map<String, String> headers) {
		Session session = sessionFor(headers);
		JsonObject json = new JsonObject();
		if (session != null && session.user.countryCode != null) {
			json.addProperty("countryCode", session.user.countryCode);
		} else {
			json.addProperty("countryCode", System.getProperty("poker.posapi.country", "GB"));
		}
		json.addProperty("region", System.getProperty("poker.posapi.region", ""));
		json.addProperty("city", System.getProperty("poker.posapi.city", ""));
		return ok(json.toString());
	}

	// ------------------------------------------------------------------------------------------------
	// CMS footer texts

	/**
	 * Content.svc/cms/vanilla.mobile/{site}/app-v1.0/footer2/{copyright | contentmessages/licence |
	 * logos/left}?lang=&fallbackLang=: the texts of stubs/posapi/content.json in the asked language.
	 */
	private Reply content(String path, Map<String, String> query) {
		String[] parts = path.split("/");
		// Content.svc, cms, vanilla.mobile, site, app-v1.0, footer2, item...
		if (parts.length < 7 || !"footer2".equals(parts[5])) {
			return error(404, 0, "no such content " + path);
		}
		String item = String.join("/", Arrays.copyOfRange(parts, 6, parts.length));
		JsonObject texts;
		String file = System.getProperty("poker.stubs.content", "stubs/posapi/content.json");
		try (Reader reader = new FileReader(file)) {
			texts = JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			return error(500, 0, "cannot read " + file);
		}
		if (!texts.has(item)) {
			return error(404, 0, "no such content " + item);
		}
		JsonObject byLanguage = texts.getAsJsonObject(item);
		String lang = query.get("lang");
		String language = lang != null && byLanguage.has(lang) ? lang : query.getOrDefault("fallbackLang", "en");
		JsonElement fields = byLanguage.get(language);
		if (fields == null) {
			return error(404, 0, "no " + item + " in " + lang);
		}
		JsonObject json = new JsonObject();
		json.addProperty("Name", item);
		json.addProperty("Language", language);
		json.add("Fields", fields.isJsonArray() ? fields : single(fields));
		return ok(json.toString());
	}

	private static JsonArray single(JsonElement element) {
		JsonArray array = new JsonArray();
		array.add(element);
		return array;
	}

	// ------------------------------------------------------------------------------------------------
	// authentication

	private Reply login(String body) {
		JsonObject request = parseObject(body);
		String userName = string(request, "username");
		String password = string(request, "password");
		if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
			return loginFailure(CODE_AUTHENTICATION_FAILED, "User name and password are required.");
		}
		UserStore.User user = users.authenticate(userName, password);
		if (user == null) {
			return loginFailure(CODE_AUTHENTICATION_FAILED, "The user name or password is wrong.");
		}
		String superCookie = null;
		JsonObject fingerprint = request.has("fingerprint") && request.get("fingerprint").isJsonObject() ? request.getAsJsonObject("fingerprint") : null;
		if (fingerprint != null) {
			superCookie = string(fingerprint, "superCookie");
		}
		return loginSuccess(user, string(request, "language"), superCookie);
	}

	/** {ssoToken, language}: a new session for the user of a still valid SSO token. */
	private Reply autoLogin(String body) {
		JsonObject request = parseObject(body);
		String sso = string(request, "ssoToken");
		Session previous = sso == null ? null : sessionsBySso.get(sso);
		if (previous == null || users.userForToken(sso) == null) {
			return loginFailure(CODE_AUTHENTICATION_FAILED, "The session has expired, please log in.");
		}
		end(previous);
		return loginSuccess(previous.user, string(request, "language"), previous.superCookie);
	}

	private Reply loginSuccess(UserStore.User user, String language, String superCookie) {
		Session session = new Session(user, users.issueToken(user), users.issueToken(user), users.issueToken(user),
				superCookie != null && !superCookie.isEmpty() ? superCookie : users.issueToken(user));
		sessionsBySessionToken.put(session.sessionToken, session);
		sessionsBySso.put(session.ssoToken, session);
		Long last = lastLogins.put(user.loginId.toLowerCase(), session.loginTime);

		JsonObject json = new JsonObject();
		json.addProperty("accountId", String.valueOf(user.accountId));
		json.addProperty("realPlayer", true);
		json.addProperty("sessionToken", session.sessionToken);
		json.addProperty("ssoToken", session.ssoToken);
		json.addProperty("userToken", session.userToken);
		json.addProperty("userName", user.accountName != null ? user.accountName : user.loginId);
		json.addProperty("screenName", user.screenName);
		json.addProperty("language", language != null ? language : "en");
		json.addProperty("lastLoginUTC", "/Date(" + (last != null ? last : session.loginTime) + ")/");
		json.addProperty("workflowType", 0);
		json.addProperty("code", 0);
		json.addProperty("superCookie", session.superCookie);
		json.add("ClaimValues", new JsonArray());
		json.add("PostLoginValues", new JsonArray());
		return ok(json.toString());
	}

	/** Read by the app as a 403 with a JSON body: code and message (PosApiLoginResponse). */
	private Reply loginFailure(int code, String message) {
		return error(403, code, message);
	}

	private Reply logout(Map<String, String> headers) {
		Session session = sessionFor(headers);
		if (session == null) {
			return error(401, CODE_AUTHENTICATION_FAILED, "not logged in");
		}
		end(session);
		return ok("{}");
	}

	private void end(Session session) {
		sessionsBySessionToken.remove(session.sessionToken);
		sessionsBySso.remove(session.ssoToken);
		users.revoke(session.sessionToken);
		users.revoke(session.ssoToken);
		users.revoke(session.userToken);
	}

	/** A new session token for a valid session; the old one stops working. */
	private Reply refresh(Map<String, String> headers) {
		Session session = sessionFor(headers);
		if (session == null) {
			return error(401, CODE_AUTHENTICATION_FAILED, "not logged in");
		}
		synchronized (session) {
			sessionsBySessionToken.remove(session.sessionToken);
			users.revoke(session.sessionToken);
			session.sessionToken = users.issueToken(session.user);
			sessionsBySessionToken.put(session.sessionToken, session);
		}
		JsonObject json = new JsonObject();
		json.addProperty("sessionToken", session.sessionToken);
		return ok(json.toString());
	}

	/** The users file holds no pending actions: Actions stays null, which the app reads as none. */
	private Reply pendingActions(Map<String, String> headers) {
		Session session = sessionFor(headers);
		if (session == null) {
			return error(401, CODE_AUTHENTICATION_FAILED, "not logged in");
		}
		JsonObject json = new JsonObject();
		json.add("Actions", null);
		return ok(gson.toJson(json));
	}

	/**
	 * {deviceDetails:[{Key,Value}], superCookie}: "blocked" when the device id (uid) is listed in the
	 * setting poker.posapi.blockedDevices (comma separated), "allowed" otherwise. A device without an
	 * id (uid sent with no value, as where the system has no ANDROID_ID) is on no list.
	 */
	private Reply verifyDevice(String body) {
		JsonObject request = parseObject(body);
		String deviceId = null;
		if (request.has("deviceDetails") && request.get("deviceDetails").isJsonArray()) {
			for (JsonElement element : request.getAsJsonArray("deviceDetails")) {
				JsonObject pair = element.getAsJsonObject();
				if ("uid".equals(string(pair, "Key"))) {
					deviceId = pair.has("Value") ? string(pair, "Value") : "";
				}
			}
		}
		if (deviceId == null) {
			return error(400, 0, "deviceDetails without uid");
		}
		Set<String> blocked = new HashSet<>(Arrays.asList(System.getProperty("poker.posapi.blockedDevices", "").split(",")));
		JsonObject json = new JsonObject();
		json.addProperty("status", !deviceId.isEmpty() && blocked.contains(deviceId) ? "blocked" : "allowed");
		return ok(json.toString());
	}

	/** The users of the file have verified accounts. */
	private Reply kycStatus(Map<String, String> headers) {
		Session session = sessionFor(headers);
		if (session == null) {
			return error(401, CODE_AUTHENTICATION_FAILED, "not logged in");
		}
		JsonObject json = new JsonObject();
		json.addProperty("verificationType", "FULL");
		json.addProperty("verificationStatus", "VERIFIED");
		json.addProperty("verificationDaysLeft", 0);
		return ok(json.toString());
	}

	/** The session's user's NEW inbox messages (users file); the body is the bare count. */
	private Reply inboxCount(Map<String, String> headers, Map<String, String> query) {
		Session session = sessionFor(headers);
		if (session == null) {
			return error(401, CODE_AUTHENTICATION_FAILED, "not logged in");
		}
		return ok(String.valueOf(session.user.unreadMessages));
	}

	/**
	 * The session named by the request's session-token and user-token headers (the client prefixes
	 * them with its operator name), or null when they are missing, unknown or do not belong together.
	 */
	Session sessionFor(Map<String, String> headers) {
		String sessionToken = null;
		String userToken = null;
		for (Map.Entry<String, String> entry : headers.entrySet()) {
			String name = entry.getKey();
			String value = entry.getValue();
			if (name.endsWith("-session-token")) {
				sessionToken = value;
			} else if (name.endsWith("-user-token")) {
				userToken = value;
			}
		}
		Session session = sessionToken == null ? null : sessionsBySessionToken.get(sessionToken);
		if (session == null || !session.userToken.equals(userToken) || users.userForToken(session.sessionToken) == null) {
			return null;
		}
		return session;
	}

	// ------------------------------------------------------------------------------------------------
	// helpers

	private static Reply ok(String body) {
		return new Reply(200, body);
	}

	private static Reply notAllowed() {
		return error(405, 0, "method not allowed");
	}

	static Reply error(int status, int code, String message) {
		JsonObject json = new JsonObject();
		json.addProperty("code", code);
		json.addProperty("message", message);
		return new Reply(status, json.toString());
	}

	private static JsonObject parseObject(String body) {
		try {
			JsonElement element = JsonParser.parseString(body == null ? "" : body);
			return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
		} catch (RuntimeException e) {
			return new JsonObject();
		}
	}

	private static String string(JsonObject object, String name) {
		JsonElement element = object.get(name);
		return element == null || element.isJsonNull() ? null : element.getAsString();
	}

	private static Map<String, String> parseQuery(String rawQuery) {
		Map<String, String> query = new HashMap<>();
		if (rawQuery == null) {
			return query;
		}
		for (String pair : rawQuery.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return query;
	}
}
