package com.zenrino.ui.state.helper

import com.zenrino.app.BaseApplicationController
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo
import com.zenrino.ui.state.consts.EmbeddedCasinoConstant
import com.zenrino.utils.LoggerD
import com.zenrino.utils.ObjectUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * Helper class for parsing and constructing game launch parameters
 * for embedded casino functionality.
 */
object EmbeddedCasinoGameLaunchHelper {

    private const val TAG = "EmbeddedCasinoGameLaunchHelper"

    /**
     * Data class to hold parsed game launch parameters
     * @param url The game URL to launch
     * @param type The type of launch action (e.g. GAMELAUNCHURL)
     * @param sessionKey The session key parameter name for SSO token
     */
    data class GameLaunchParams(
        val url: String,
        val type: String,
        val sessionKey: String
    )

    /**
     * Parses JSON string and extracts game launch parameters
     * @param jsonString The JSON string containing game launch data
     * @param jsonKey The key to extract parameters from (default: "parameters")
     * @return GameLaunchParams containing url, type, and sessionKey, or null if the JSON cannot be parsed
     */
    @JvmStatic
    fun parseGameLaunchParams(jsonString: String, jsonKey: String = "parameters"): GameLaunchParams? {
        return try {
            val jsonObject = ObjectUtils.fromJson(jsonString, JsonObject::class.java) as JsonObject
            val parameters = jsonObject.getAsJsonObject(jsonKey) ?: return null

            val url = if (parameters.has("url")) parameters.get("url").asString else ""
            val type = if (parameters.has("type")) parameters.get("type").asString else ""
            val sessionKey = if (parameters.has("sessionKey")) parameters.get("sessionKey").asString else ""

            GameLaunchParams(url, type, sessionKey)
        } catch (e: JsonParseException) {
            LoggerD.d("$TAG parseGameLaunchParams: ${e.message}")
            null
        }
    }

    /**
     * Constructs the final game URL with session key and additional query parameters
     * @param url Base game URL
     * @param sessionKey Session key parameter name
     * @param addAdditionalParams Whether to add additional query parameters from config
     * @return Complete URL with all parameters appended
     */
    @JvmStatic
    @JvmOverloads
    fun constructUrlWithParams(
        url: String,
        sessionKey: String?,
        addAdditionalParams: Boolean = true
    ): String {
        val urlBuilder = StringBuilder(url)

        // Add session key with SSO token
        if (!sessionKey.isNullOrEmpty()) {
            val connectionSettings: SavedConnectionSettingsVo? =
                BaseApplicationController.instance()
                    .appContext()
                    ?.appSettings()
                    ?.connectionSettings()
            if (connectionSettings != null) {
                urlBuilder.append("&")
                    .append(sessionKey)
                    .append("=")
                    .append(connectionSettings.sso)
            }
        }

        // Add additional query parameters from config
        if (addAdditionalParams) {
            val additionalParams =
                BaseApplicationController.instance()
                    .appContext()
                    .appConfig()
                    .casinoGameLaunchQueryParams()

            for (param in additionalParams) {
                if (!urlBuilder.toString().contains(param)) {
                    urlBuilder.append("&").append(param)
                }
            }
        }

        return urlBuilder.toString()
    }

    /**
     * Convenience method that parses JSON and constructs the final game launch URL
     * Only returns URL if type is GAMELAUNCHURL
     * @param jsonString The JSON string containing game launch data
     * @param jsonKey The key to extract parameters from (default: "parameters")
     * @param addAdditionalParams Whether to add additional query parameters from config
     * @return Complete game URL or null if invalid/not GAMELAUNCHURL type
     */
    @JvmStatic
    @JvmOverloads
    fun buildGameLaunchUrl(
        jsonString: String,
        jsonKey: String = "parameters",
        addAdditionalParams: Boolean = true
    ): String? {
        val params = parseGameLaunchParams(jsonString, jsonKey) ?: return null

        // Only process GAMELAUNCHURL type
        if (!params.type.equals(EmbeddedCasinoConstant.GAME_LAUNCH_URL, ignoreCase = true)) {
            return null
        }

        return constructUrlWithParams(params.url, params.sessionKey, addAdditionalParams)
    }
}
