/*
 * Downloads string-literal language packs from a POS API endpoint, saves each pack to a file, and
 * loads the saved files into an in-memory map that fetchValue reads. The class is a lazily created
 * singleton. initialize builds a map from local resource keys to pack names, then prepareHashmap
 * fills hashMap from the saved pack files. fetchLiterals sends requests carrying a header tag kept
 * in shared preferences. The response callback saves the pack and tag, sends any pending English
 * request, and calls initialize again once no download is pending. The remaining helpers print
 * local values next to dynamic values.
 */
package com.zenrino.literalpack.helper

import android.content.Context
import androidx.preference.PreferenceManager
import com.zenrino.app.BaseApplicationController
import com.zenrino.app.utils.AppUtils
import com.zenrino.context.AppContext
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.customization.BaseBrandCustomizationConfig
import com.zenrino.resources.StringResources
import com.zenrino.literalpack.interfaceimpl.LiteralHelper
import com.zenrino.literalpack.network.PosApiLanguagepackRequest
import com.zenrino.literalpack.network.PosApiLanguagepackResponse
import com.zenrino.literalpack.utils.Constant
import com.zenrino.posapi.client.PosApiClient
import com.zenrino.resources.ResourcesManager
import com.zenrino.utils.DataUtils
import com.zenrino.utils.LoggerD
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale

/**
 * The class passes itself as the response listener to each PosApiLanguagepackRequest, and the
 * private constructor leaves getInstance as the only way to create it.
 */
class DynamicStringLiteralHelper private constructor() : PosApiLanguagepackRequest.PosApiLanguageResponseListener {

    var context: Context? = null
    private var pendingLanguage: String? = null
    /**
     * Maps each pack entry Name to its Value. The map is never cleared, so a later file or reload
     * overwrites entries with the same Name and keeps all others.
     */
    private var hashMap: HashMap<String?, String?>? = HashMap()
    /**
     * Maps column 1 of StringResources rows (the local key) to column 0 (the pack Name), so
     * fetchValue can turn a local key into a pack key.
     */
    private val mappingHashmap = HashMap<String, String>()
    private val mappingHashmapEnglish = HashMap<String, String>()
    /**
     * This is read once, when the singleton is constructed.
     */
    var appContext: AppContext? =
        BaseApplicationController.instance().appContext()
    private val brandCustomizationConfig: BaseBrandCustomizationConfig?

    init {
        // A null config counts as not NJ-brand, because every check compares isNJBrand with true.
        brandCustomizationConfig =
            appContext?.factoryClub()?.primitiveFactory()?.brandCustomizationConfig
    }

    companion object {
        private var instance: DynamicStringLiteralHelper? = null

        /**
         * The ResourcesManager listener is registered only on the call that creates the instance.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(): DynamicStringLiteralHelper? {
            if (instance == null) {
                instance = DynamicStringLiteralHelper()
                ResourcesManager.setListener(LiteralHelper())
            }
            return instance
        }
    }

    /**
     * The header tag comes from preferences, so context must be set through initialize first. The
     * pendingLanguageDownload flag comes back to the callback as downloadPending.
     */
    private fun initiateRequest(language: String, pendingLanguageDownload: Boolean) {
        getPosApiClientLanguagePack()
            .executePWFS(
                PosApiLanguagepackRequest(
                    this,
                    getIfNoMatchKey(),
                    language,
                    pendingLanguageDownload
                )
            )
    }

    @JvmName("fetchLiterals")
    fun fetchLiterals() {
        // Example: the default language is disabled and the app language is "fr". This requests
        // "fr" with pending set to true. Its response then sends "en" with pending set to false,
        // and the "en" response triggers initialize.
        if (BaseApplicationController.instance().appContext()?.appConfig()?.isDynamicLiteralsEnabled == true) {
            if (BaseApplicationController.instance().appContext()?.appConfig()?.isDefaultDynamicLanguageEnabled == true) {
                val language = AppUtils.getAppLanguage()
                initiateRequest(language, false)
            } else {
                val engLang = Locale.ENGLISH.language
                if (AppUtils.getAppLanguage() == engLang) {
                    initiateRequest(engLang, false)
                } else {
                    // English pack is requested once the app-language pack has been received
                    pendingLanguage = engLang
                    val language = AppUtils.getAppLanguage()
                    initiateRequest(language, true)
                }
            }
        }
    }

    /**
     * pendingLanguage is cleared before the request is sent, so the follow-up response finds
     * nothing pending and the chain stops.
     */
    private fun sendingPendingLanguage() {
        pendingLanguage?.let {
            pendingLanguage = null
            val language = it
            initiateRequest(language, false)
        }
    }

    private fun getIfNoMatchKey(): String? {
        return getStringLiteralHeaderTag()
    }

    /**
     * The preference key is Constant.tagName plus "NJ". The result is null when context is unset
     * and "" when no tag has been saved yet.
     */
    private fun getStringLiteralHeaderTag(): String? {
        val savedTag = this.context?.let { PreferenceManager.getDefaultSharedPreferences(it) }
        return savedTag?.getString(Constant.tagName + getStateCode(), "")
    }

    /**
     * A new client is built for every request from the startup literalsUrl and the app config.
     */
    private fun getPosApiClientLanguagePack(): PosApiClient {
        val config = BaseApplicationController.instance().appContext().appConfig()
        val posApiAccessId = config.posApiAccessId
        return PosApiClient(
            BaseApplicationController.instance().appContext().startUpConfig().literalsUrl,
            posApiAccessId,
            config.isAbEnabled
        )
    }

    /**
     * Any exception stops the loop and skips prepareHashmap silently. One example is a row whose
     * column is not a String.
     */
    fun initialize(context: Context?) {
        try {
            this.context = context
            for (item in StringResources().getContents()) {
                mappingHashmap[item.get(1) as String] = item.get(0) as String
            }
            prepareHashmap()
        } catch (e: Exception) {

        }
    }

    /**
     * Returns null when config exists and dynamic literals are off, and also for unknown keys.
     * Example: a stored value Hi %1n followed by a literal backslash-n and Bye becomes "Hi %1s", a
     * real newline, then "Bye".
     */
    fun fetchValue(key: String): String? {
        if (BaseApplicationController.instance().appContext()?.appConfig() != null && !BaseApplicationController.instance().appContext()!!.appConfig().isDynamicLiteralsEnabled) {
            return null
        }
        val siteCoreKey = getSitecorePath(key)
        var value: String? = null
        if (!siteCoreKey.isNullOrEmpty() && hashMap != null && hashMap!!.containsKey(siteCoreKey)) {
            value = hashMap!![siteCoreKey]
            value = value?.replace("\\n", "\n")?.replace("%1n", "%1s")?.replace("%2n", "%2s")
                ?.replace("%3n", "%3s")?.replace("%4n", "%4s")
        }
        return value
    }

    /**
     * Unknown keys map to "", which fetchValue treats as no match.
     */
    private fun getSitecorePath(key: String): String? {
        return if (mappingHashmap.containsKey(key)) {
            mappingHashmap[key]
        } else {
            ""
        }
    }

    private fun extractSavedLanguagePack(fileName: String): String {
        LoggerD.d("Language pack: Retrieve - file name: $fileName")
        return DataUtils.readString(fileName)
    }

    /**
     * If parsing fails or the pack is empty, the map stays unchanged.
     */
    private fun updateInHashmap(fileName: String) {
        val stringArray = stringToArray(extractSavedLanguagePack(fileName), Array<StringLiterals>::class.java)
        if (!stringArray.isNullOrEmpty()){
            for( index in stringArray.indices) {
                hashMap?.set(stringArray.get(index).Name, stringArray.get(index).Value)
            }
        }
    }

    /**
     * Order matters. On a non-English platform locale, the English file is loaded first, then
     * Constant.fileName, whose entries override the English ones. The branch checks the platform
     * locale, not the app language.
     */
    private fun prepareHashmap() {
        if (BaseApplicationController.instance().appContext()?.appConfig()?.isDefaultDynamicLanguageEnabled == true) {
            updateInHashmap("StringLiterals_" + AppUtils.getAppLanguage())
        } else {
            if (NativeUtilityFactory.instance().currentPlatformLocale.language == Locale.ENGLISH.language) {
                if (brandCustomizationConfig?.isNJBrand == true) {
                    updateInHashmap(Constant.stringLitInitName + AppUtils.getAppLanguage() + "_" + getStateCode())
                } else {
                    updateInHashmap(Constant.engFileName)
                }
            } else {
                updateInHashmap(Constant.engFileName)
                updateInHashmap(getLiteralFileName())
            }
        }
    }


    /**
     * Any exception gives null, including a parse error or toList on a null Gson result for empty
     * input.
     */
    private fun <T> stringToArray(s: String?, clazz: Class<Array<T>>) = try {
        Gson().fromJson(s, clazz).toList()
    } catch (e: Exception) {
        null
    }

    /**
     * The fixed code "NJ" is part of both the preference key and the NJ-brand file names.
     */
    private fun getStateCode(): String {
        return "NJ"
    }

    override fun getLanguageResponseListener(
        listener: PosApiLanguagepackResponse?,
        responseString: String?,
        hedertag: String,
        language: String?,
        downloadPending: Boolean
    ) {
        // Examples: a non-NJ app in "fr" saves a "fr" response as Constant.stringLitInitName +
        // "fr". An "en" response in the same app goes to Constant.engFileName.
        val engLang = Locale.ENGLISH.language
        // Branch order matters: an NJ-brand English pack is saved under the state-specific name
        // when the app language is English, the name prepareHashmap reads for that brand.
        val fileName: String = when {
            brandCustomizationConfig?.isNJBrand ==true && language==engLang && AppUtils.getAppLanguage() == engLang -> Constant.stringLitInitName + AppUtils.getAppLanguage() + "_" + getStateCode()
            language == AppUtils.getAppLanguage() -> Constant.stringLitInitName + AppUtils.getAppLanguage()
            language == engLang -> Constant.engFileName
            else -> getLiteralFileName()
        }

        // A null response writes nothing and keeps the old tag, but the pending request and the
        // reload still happen.
        if (responseString != null) {
            LoggerD.d("Language pack: Saving - file name: $fileName")
            DataUtils.writeData(fileName, responseString)
            saveStringLiteralHeaders(hedertag)
        }
        sendingPendingLanguage()
        // The reload is skipped while another pack is still on its way, so hashMap is rebuilt
        // once, after the last response.
        if (!downloadPending) {
            initialize(context)
        }
    }

    /**
     * This writes the same key that getStringLiteralHeaderTag reads for the next request.
     */
    private fun saveStringLiteralHeaders(tag: String) {
        val saveToList = this.context?.let { PreferenceManager.getDefaultSharedPreferences(it) }
        saveToList?.edit()?.putString(Constant.tagName + getStateCode(), tag)?.apply()
    }


    private fun getLiteralFileName(): String {
        return Constant.fileName
    }

    // Property names match the JSON keys of the language pack
    private class StringLiterals (
        val Id: Int? = null,
        val Name: String? = null,
        val Value: String? = null
    )

    /**
     * Writes the path, the local value and the dynamic value, followed by a separator line, to the
     * debug log.
     */
    private fun logCompareLitFields(
        siteCoreAnPath: String? = null,
        litAnValue: String? = null,
        litPostManValue: String? = null
    ) {
        LoggerD.d("SITE-CORE:: Path:: $siteCoreAnPath")
        LoggerD.d("SITE-CORE:: Local-Value:: $litAnValue")
        LoggerD.d("SITE-CORE:: Dynamic-Value:: $litPostManValue")
        LoggerD.d("SITE-CORE:: ---------------------------------------------------------------")
    }

    /**
     * The comparison is case-sensitive after trimming both ends, so " a " equals "a" but "A" does
     * not.
     */
    fun whiteSpacesAround(string1: String, string2: String): Boolean {
        return string1.trim().equals(string2.trim())
    }

    fun compareTwoValues(local: String, siteCore: String): Boolean {
        // Kotlin's lowercase() is locale-independent, so the result does not depend on the device
        // locale.
        val s1L = local.trim().lowercase()
        val s2L = siteCore.trim().lowercase()
        return s1L == s2L
    }

    fun getLanguage(): String {
        // Returns the first two characters and throws if the app language code is shorter.
        return AppUtils.getAppLanguage().substring(0, 2)
    }

    /**
     * Only a trimmed, case-insensitive match is printed, labelled "Matching". A mismatch prints
     * nothing and returns false.
     */
    private fun ignoredCases(localValue: String, siteCoreKey: String, siteCoreValue: String): Boolean {
        var returnValue = false
        if (localValue.trim().equals(siteCoreValue.trim(), ignoreCase = true)) {
            printComparedValues(siteCoreKey, localValue, siteCoreValue, type = "Matching", true)
            returnValue = true
        }
        return returnValue
    }


    /**
     * For each StringResources row, the local string is looked up by column 1 and the dynamic
     * value by column 0.
     */
    fun getLiteralsCompared(context: Context?) {
        for (item in StringResources().getContents()) {
            val nativeItem = ResourcesManager.getLocalString(item.get(1) as String)
            val siteCoreKey = item.get(0) as String
            val siteCoreValue = hashMap?.get(siteCoreKey)
            if (nativeItem == null) {
                printComparedValues(siteCoreKey, null, siteCoreValue, "LOCAL_NULL", true)
            } else {
                // Real newlines are turned back into backslash-n to match the raw pack text,
                // reversing the conversion done in fetchValue.
                val nativeFileKey = nativeItem.replace("\n", "\\n")
                if (siteCoreValue == null) {
                    printComparedValues(siteCoreKey, nativeFileKey, null, "DYNAMIC_VALUE_NULL", false)
                } else {
                    ignoredCases(nativeFileKey, siteCoreKey, siteCoreValue)
                }
            }
        }
    }

    private fun printComparedValues(siteCoreAnPath: String?, litAnValue: String?, litPostManValue: String?, type: String?, canIgnore: Boolean = false) {
        // Fields are joined with carets so the stdout line can be split. The last field is
        // "Ignore" only when canIgnore is true.
        val data = "Language pack: COMPARISON^$type^KEY^$siteCoreAnPath^LOCAL^$litAnValue^DYNAMIC_LIT^$litPostManValue^${if (canIgnore) "Ignore" else ""}"
        println(data)
    }

    private fun prepareHashMapforComparing(fileString: String): HashMap<String, String> {
        var hashMapComp=HashMap<String,String>()
        val sig: List<String> = fileString.split("\n")
        for (item in sig) {
            val list = item.split("=")
            // Only lines with exactly three "="-separated parts are kept. "x=key=value" maps key
            // to value, while a value containing "=" gives four parts and is dropped.
            if (list.isNotEmpty() && list.size == 3) {
                hashMapComp.put(list[1],list[2])
            }
        }
        return  hashMapComp
    }

    /**
     * Returns null for a null stream or any read error.
     */
    private fun convertFileToString(file: InputStream?): String? {
        return if (file != null) {
            try {
                convertInputStreamToString(file)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        } else {
            null
        }
    }
    @Throws(IOException::class)
    private fun convertInputStreamToString(inputStream: InputStream): String {
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        var line: String? = ""
        while (bufferedReader.readLine().also { line = it } != null) {
            stringBuilder.append(line)
            stringBuilder.append("\n")
        }
        return stringBuilder.toString()
    }

}
