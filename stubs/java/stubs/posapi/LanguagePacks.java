/*
 * Stand-in for the literals service the app's language packs come from (literalpack/network/
 * PosApiLanguagepackRequest: GET lm/api/literals?site=&lang=&query=A/B|C/D&format=json), served by
 * the POS API stand-in beside its /V3/ endpoints. The texts of a language are the file
 * stubs/posapi/literals-<lang>.json (or in the folder named by poker.stubs.literals), an object of
 * pack names (the server keys of resources/StringResources) to texts. The reply is the array of
 * {Id, Name, Value} that DynamicStringLiteralHelper saves and reads, holding the names under the
 * asked paths ("PARTY/POKER/AN" takes PARTY_POKER_AN_*), with an ETag of its content; a request whose
 * If-None-Match carries that tag gets 304 and no body, as the pack has not changed.
 */
package stubs.posapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

final class LanguagePacks {

	static final String PATH = "lm/api/literals";

	private LanguagePacks() {
	}

	static PosApiServer.Reply literals(Map<String, String> query, Map<String, String> headers) {
		String site = query.get("site");
		String lang = query.get("lang");
		String paths = query.get("query");
		if (site == null || site.isEmpty() || lang == null || !lang.matches("[A-Za-z_-]+") || paths == null) {
			return PosApiServer.error(400, 0, "site, lang and query are required");
		}
		Path file = Paths.get(System.getProperty("poker.stubs.literals", "stubs/posapi"), "literals-" + lang + ".json");
		JsonObject texts;
		try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
			texts = JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			return PosApiServer.error(404, 0, "no language pack " + lang);
		}
		JsonArray pack = new JsonArray();
		for (Map.Entry<String, JsonElement> entry : texts.entrySet()) {
			if (asked(entry.getKey(), paths.split("\\|"))) {
				JsonObject literal = new JsonObject();
				literal.addProperty("Id", pack.size() + 1);
				literal.addProperty("Name", entry.getKey());
				literal.addProperty("Value", entry.getValue().getAsString());
				pack.add(literal);
			}
		}
		String body = pack.toString();
		String tag = "\"" + sha1(body) + "\"";
		PosApiServer.Reply reply = tag.equals(headers.get("if-none-match"))
				? new PosApiServer.Reply(304, "") : new PosApiServer.Reply(200, body);
		reply.headers.put("ETag", tag);
		return reply;
	}

	/** A name is under a path when it is the path with "_" for "/", or starts with that and "_". */
	private static boolean asked(String name, String[] paths) {
		for (String path : paths) {
			String prefix = path.replace('/', '_');
			if (!prefix.isEmpty() && (name.equals(prefix) || name.startsWith(prefix + "_"))) {
				return true;
			}
		}
		return false;
	}

	private static String sha1(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
