/*
 * Holds the Gson-mapped shape of a Dynacon configuration response: features contain keys, and each
 * key has a data type and a list of candidate values with priority and context pairs.
 * fetchKeyValueData merges the keys of all features and keeps, for each key name, the first value
 * that is neither empty nor the text null. A key whose dataType is json gets a parsed JSON tree;
 * any other key gets a string primitive. Priority and context are read from the JSON but not used
 * when choosing a value.
 */
package com.zenrino.posapi.dynacon;

import com.zenrino.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PosApiDynaconResponse{

    public static String NATIVE_POKER_CONFIG_NAME = "NativePoker.pkr";
    public static String NULL_STRING = "null";

    /**
     * Filled by Gson from the top-level features array, and null when that field is absent.
     */
    ArrayList<DynaconFeatureVo> features;

    public static class DynaconFeatureVo {
        String name;
        ArrayList<DynaconElementVo> keys;
    }

    public static class DynaconElementVo {
        String name;
        String dataType;
        ArrayList<DynaconElementValueVo> values;
    }

    public static class DynaconElementValueVo {
        String value;
        Integer priority;
        ArrayList<DynaconElementValueContextVo> context;
    }

    public static class DynaconElementValueContextVo {
        /**
         * Context entries use the capitalised names Key and Value in the JSON, unlike the other
         * fields.
         */
        @SerializedName("Key")
        String key;
        @SerializedName("Value")
        String value;
    }


    /**
     * Collects the first usable value of every key over all features of the Dynacon response
     */
    public Map<String, JsonElement> fetchKeyValueData() {


        // Null, not an empty map, signals no data, and the request treats null as a failed
        // configuration.
        if (features == null || features.size() == 0) {
            return null;
        }

        ArrayList<DynaconElementVo> keys = new ArrayList<>();

        for (DynaconFeatureVo dynaconFeatureVo: features) {

            // Null features and features without keys are skipped, and their siblings are still
            // merged.
            if (dynaconFeatureVo != null && dynaconFeatureVo.keys != null) {

                keys.addAll(dynaconFeatureVo.keys);

            }

        }

        if (keys.size() == 0) {
            return null;
        }

        // If two features define the same key name, the later one in list order overwrites the
        // earlier one in this map.
        Map<String, JsonElement> dynaconKeyValueMap = new HashMap<>();

        // Key = keyName,  Value =  keyValue, if we have dataType as JSON then keyValue will be converted to JSON Object and accordingly it will be parsed later in various other managers.

        for (DynaconElementVo dynaconVo : keys) {
            JsonElement element = null;
            String key = dynaconVo.name;
            // A key with no value list is left out of the map entirely.
            if (dynaconVo.values == null) {
                continue;
            }
            // Only ONE value

            for (DynaconElementValueVo dynaconValueVo : dynaconVo.values) {

                String value = dynaconValueVo.value;

                // A null, empty or literal null value is skipped, so the next value in list order
                // is tried.
                if (StringUtils.isNullOrEmpty(dynaconValueVo.value) || dynaconValueVo.value.equals(NULL_STRING)) {
                    continue;
                }

                StringReader stringReader = new StringReader(value);
                JsonReader reader = new JsonReader(stringReader);
                reader.setLenient(true);

                JsonParser parser = new JsonParser();
                parser.parse(reader);


                Gson gson = new Gson();

                // Only a dataType of exactly lowercase json is parsed as a tree. For example,
                // {"a":1} with dataType json becomes an object, while with any other dataType it
                // stays the text {"a":1}.
                if("json".equals(dynaconVo.dataType)){
                    element = gson.fromJson(value, JsonElement.class);
                } else {
                    JsonPrimitive jsonPrimitive = new JsonPrimitive(value);
                    element = jsonPrimitive;
                }

                // Stops at the first usable value, so later values are ignored whatever their
                // priority.
                break;
            }
            if(element != null) {
                dynaconKeyValueMap.put(key, element);
            }

        }
        // This map can be empty if no key had a usable value, and then the request passes the
        // listener the text {} instead of failing.
        return dynaconKeyValueMap;
    }
}
