/*
 * Replaces {name} placeholders in a pattern with values from a resolver, using a commons-lang
 * StrSubstitutor whose lookup asks an IVariableResolver for each name. Resolvers can be chained
 * through a parent, so a key missing from a map or from a single entry is then asked of the
 * parent. Each format call builds a fresh lookup and substitutor, so the missing-key policy and
 * the broken flag belong to that call alone. A backslash before the opening brace keeps a
 * placeholder as literal text.
 */
package com.zenrino.utils;

import java.util.Map;
import java.util.NoSuchElementException;

import org.apache.commons.lang3.text.StrLookup;
import org.apache.commons.lang3.text.StrSubstitutor;

public class NamedMessageFormat {

    /**
     * With throwExceptionIfNoKey true, any unresolved name aborts the whole call with
     * NoSuchElementException; with false, it is replaced by an empty string.
     */
    public static String format(String pattern, IVariableResolver variableResolver, boolean throwExceptionIfNoKey) {
        StrSubstitutorLookup strLookup = new StrSubstitutorLookup(variableResolver, throwExceptionIfNoKey);
        // Braces are the variable markers, and a backslash in front of "{" escapes it, so "\{x}"
        // comes out as "{x}" without a lookup.
        StrSubstitutor subst = new StrSubstitutor(strLookup, "{", "}", '\\');
        return subst.replace( pattern);
    }

    public static String format(String pattern, IVariableResolver variableResolver) {
        return format(pattern, variableResolver, true);
    }

    /**
     * Resolves only the one key with no parent, so every other placeholder counts as missing.
     */
    public static String format(String pattern, String key, String value, boolean throwExceptionIfNoKey){
        StrSubstitutorLookup strLookup = new StrSubstitutorLookup(new SingleValueResolver(key, value, null), throwExceptionIfNoKey);
        StrSubstitutor subst = new StrSubstitutor(strLookup, "{", "}", '\\');
        return subst.replace( pattern);
    }

    /**
     * Always throws on a missing key; a key mapped to null also counts as missing.
     */
    public static String format(String pattern, Map<String, String> mapParams){
        StrSubstitutorLookup strLookup = new StrSubstitutorLookup(new MapResolver(mapParams, null), true);
        StrSubstitutor subst = new StrSubstitutor(strLookup, "{", "}", '\\');
        return subst.replace( pattern);
    }

    public static interface IVariableResolver {
        /**
         * Should resolve value for specified key. If value is not found for the key - it should return null.
         * @param key a key to look for.
         * @return resolved value or null (if nothing is found).
         */
        String get(final String key);
    }

    public static class MapResolver implements IVariableResolver {
         private final Map<String, String> map;
         private final IVariableResolver parent;

        public MapResolver(Map<String, String> map, IVariableResolver parent){
            this.map = map;
            this.parent = parent;
        }

        @Override
        public String get(String key) {
            // A key whose map value is null falls through to the parent exactly like an absent
            // key.
            String res = this.map.get(key);
            if(res == null){
                if(parent != null)
                    res=parent.get(key);
            }
            return res;
        }
    }

    public static class SingleValueResolver implements IVariableResolver{
        private final IVariableResolver parent;
        private final String key;
        private String value;

        public SingleValueResolver(final String key,final String value,final IVariableResolver parent){
            this.parent = parent;
            this.key = key;
            this.value = value;
        }


        @Override
        public String get(String key) {
            // The key given to the constructor must be non-null, because equals is called on it.
            if(this.key.equals(key))
                return this.value;
            else if(parent != null)
                return parent.get(key);
            else
                return null;
        }

        /**
         * Lets one resolver be reused across several format calls with a changing value.
         */
        public void setValue(String val){
            this.value = val;
        }
    }

    private static class StrSubstitutorLookup extends StrLookup {
        private final IVariableResolver resolver;
        /**
         * Set when a missing key was replaced by an empty string; it can only be set when
         * throwException is false.
         */
        private boolean broken;
        private final boolean throwException;

        public StrSubstitutorLookup(IVariableResolver resolver, boolean throwException) {
            this.resolver = resolver;
            broken = false;
            this.throwException = throwException;
        }

        @Override
        public String lookup(String s) {
            String res = resolver.get(s);
            // "session:sso" is exempt: a null result is returned as is, and StrSubstitutor then
            // leaves that placeholder unchanged instead of throwing or blanking it.
            if (res == null && !s.equals("session:sso")) {
                if(throwException){
                    throw new NoSuchElementException(s);
                }
                broken = true;
                res = "";
            }
            return res;
        }

        public boolean isBroken() {
            return broken;
        }
    }
}
