/*
 * Reflection and JSON helpers: copying field values between two objects of one class, collecting
 * fields up the class hierarchy, reading annotations, building objects from JSON with Gson or
 * through a no-argument constructor, and finding methods by property name. copyFields relies on
 * getAllFields, while the other helpers stand alone. Failures in copying and instantiation are
 * rethrown as RuntimeException, whereas method lookup returns null instead.
 */
package com.zenrino.utils;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ObjectUtils {

    private static LoggerD.Log log = LoggerD.getLogger(ObjectUtils.class.getSimpleName());

    /**
     * Shallow copy of every field except static final constants, inherited ones included, from
     * one object to the other. Null source values are skipped, so the target keeps its own value
     * there. The classes must be exactly the same; otherwise a RuntimeException is thrown.
     */
    public static void copyFields(Object fromObj, Object toObj) {
        Class from = fromObj.getClass();
        Class to = toObj.getClass();

        // Requires an exact class match, so a subclass instance is refused even when it has every
        // field of the other.
        if (from != to) {
            throw new RuntimeException("Objects should be of same class !");
        }
        List<Field> fields = getAllFields(from);

        for (Field field : fields) {
            int mods = field.getModifiers();
            // Static fields that are not final pass this test and are set too; for them toObj
            // plays no part and the class-wide value is reassigned to itself.
            if (Modifier.isStatic(mods) && Modifier.isFinal(mods)) {
                continue;
            }

            // Needed to read and write private fields and those declared in superclasses.
            field.setAccessible(true);
            try {
                Object value = field.get(fromObj);
                if (value != null) {
                    field.set(toObj, value);
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Exception during assigning values !");
            }
        }
    }

    /**
     * Walks from the class up to Object and collects the declared fields of every level, private
     * ones included, subclass fields first; a field hidden by a same-named subclass field appears
     * once for each level.
     */
    public static List<Field> getAllFields(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            fields.addAll(Arrays.asList(c.getDeclaredFields()));
        }
        return fields;
    }

    /**
     * Returns null when the class has no such annotation.
     */
    public static <T> T getAnnotation(Class clazz, Class<T> annotClazz) {
        return (T) clazz.getAnnotation(annotClazz);
    }


    /**
     * Creates a new Gson for each call; taking a Type lets callers pass generic types such as a
     * parameterized list.
     */
    public static <T> T fromJson(String jsonString, Type ofClass) {
        Gson gson = new Gson();
        return gson.fromJson(jsonString, ofClass);

    }

    /**
     * Needs an accessible no-argument constructor; a failure is logged at error level when that is
     * enabled, then rethrown without the original cause.
     */
    public static <T> T instantiateObject(Class clazz) {
        try {
            return (T) clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {

            if (log.isLoggableE()) {
                log.e(clazz.getName() + " class CANNOT create container instance", e);
            }
            throw new RuntimeException(clazz.getName() + " class CANNOT create container instance");
        }
    }

    /**
     * Walks enumEntries in the order given and returns the first whose ordinal indexes a non-null
     * slot, or null if there is none: entries A, B, C with [null, x, y] return B. The array must
     * reach the highest ordinal checked.
     */
    public static <T extends Enum<T>> T findFirstEnumEntry(T[] enumEntries, Object[] arrToMatchWithEnum) {
        for (T entry : enumEntries) {
            if (arrToMatchWithEnum[entry.ordinal()] != null) {
                return entry;
            }
        }

        return null;
    }

    public static Method getPropertyFunction(Class clazz, String methodPrefix, Class[] parametersList, String propertyName) {

        Method result = null;
        // Builds the name by upper-casing the first letter: prefix "get" with "count" looks for
        // getCount. An empty propertyName throws StringIndexOutOfBoundsException.
        String methodName = methodPrefix + Character.toUpperCase(propertyName.charAt(0)) + propertyName.substring(1);

        if (parametersList == null) {
            try {
                // A null parameter array asks for the method that takes no arguments.
                result = clazz.getMethod(methodName, null);
            } catch (NoSuchMethodException ignore) {

            }
        } else {

            int len = parametersList.length;
            for (int i = 0; i < len; ++i) {
                // Each candidate class is tried alone as the single parameter type; the first
                // match wins, so the array order sets the priority.
                Class[] variant = {parametersList[i]};
                try {
                    result = clazz.getMethod(methodName, variant);
                    break;
                } catch (NoSuchMethodException ignore) {
                }
            }
        }

        // Null when nothing matched; getMethod only finds public methods.
        return result;
    }

}
