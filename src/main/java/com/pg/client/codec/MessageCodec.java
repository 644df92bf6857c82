/*
 * Turns Message beans into byte arrays and back, and decides which bean classes may appear at all
 * by asking the registered factories. encode passes the message to writeValue, which recurses
 * through nested lists, maps and beans; decode reads one tagged value through readValue and
 * readBean and accepts it only if it is a Message. Both directions call getClassId for every bean,
 * so each class is checked against the factories and recorded in classesById before it is written
 * or built. serves consults the factories on every call, so factories must be registered before
 * messages pass through, and the two caches are concurrent maps that several threads may fill.
 */
package com.pg.client.codec;

import common.Message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;

/**
 * The byte format shared by the client and the game-server stand-in. Each class gets a stable id
 * (a CRC32 of its name). A message is written field by field, by reflection: every value carries
 * a one-byte tag, so raw lists and maps keep their element types; a bean carries its class name
 * and then its fields as (name, value) pairs, which a reader of another version skips when it
 * does not know them.
 */
public class MessageCodec {
    /**
     * Each tag is the first byte of a value on the wire, so renumbering any of them breaks frames
     * written with the old numbers, and readValue needs a case for each tag writeValue emits.
     */
    private static final byte NULL = 0, BOOLEAN = 1, BYTE = 2, SHORT = 3, CHAR = 4, INT = 5, LONG = 6,
            FLOAT = 7, DOUBLE = 8, STRING = 9, TIMESTAMP = 10, BYTES = 11, LIST = 12, VECTOR = 13,
            MAP = 14, HASHTABLE = 15, BEAN = 16;

    /**
     * Copy-on-write, so serves can iterate while another thread registers a factory without a
     * ConcurrentModificationException.
     */
    private final List<MessageFactory> factories = new CopyOnWriteArrayList<>();
    /**
     * Filled lazily by getClassId, so getClassName knows only classes that this codec instance has
     * already encoded, decoded or been asked about.
     */
    private final Map<Integer, Class<?>> classesById = new ConcurrentHashMap<>();
    /**
     * Caches fieldsOf per class, so the reflection and sorting run once for each class.
     */
    private final Map<Class<?>, Field[]> fieldsByClass = new ConcurrentHashMap<>();

    public void registerFactory(MessageFactory factory) {
        factories.add(factory);
    }

    /**
     * True as soon as one factory claims the name; with no factory registered every class is
     * refused and both encode and decode fail.
     */
    public boolean serves(String className) {
        for (MessageFactory factory : factories) {
            if (factory.serves(className)) {
                return true;
            }
        }
        return false;
    }

    /** The class's stable id; the class is registered under it. */
    public int getClassId(Class<?> clazz) {
        String name = clazz.getName();
        // Both must hold: a class that is not a Message, or that no factory serves, is neither
        // given an id nor registered.
        if (!Message.class.isAssignableFrom(clazz) || !serves(name)) {
            throw new IllegalArgumentException("no message factory serves " + name);
        }
        CRC32 crc = new CRC32();
        crc.update(name.getBytes(StandardCharsets.UTF_8));
        // The CRC is an unsigned 32-bit value held in a long; masking with 0x7fffffff clears the
        // top bit so the id is never negative, e.g. a CRC of 0x80000001 gives id 1.
        int id = (int) (crc.getValue() & 0x7fffffff);
        // The first class seen under an id keeps it, and repeat calls for that class return the
        // same id; a different class whose name hashes to the same id is refused.
        Class<?> known = classesById.putIfAbsent(id, clazz);
        if (known != null && known != clazz) {
            throw new IllegalStateException("class id " + id + " of " + name + " is taken by " + known.getName());
        }
        return id;
    }

    /** The name of a class met so far under this id, or null. */
    public String getClassName(int classId) {
        Class<?> clazz = classesById.get(classId);
        return clazz == null ? null : clazz.getName();
    }

    public byte[] encode(Message message) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // A null message is written as a lone NULL tag, which decode later refuses as holding
            // no message.
            writeValue(out, message);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalArgumentException("cannot encode " + message.getClass().getName(), e);
        }
    }

    public Message decode(byte[] bytes) throws IOException {
        Object value = readValue(new DataInputStream(new ByteArrayInputStream(bytes)));
        // Refuses a null or a non-bean top value, e.g. a frame holding only an INT tag.
        if (!(value instanceof Message)) {
            throw new IOException("frame holds no message");
        }
        return (Message) value;
    }

    /**
     * The order of the checks matters: Vector and Hashtable are told apart inside the List and Map
     * branches, and a Message that is also a List or Map is written as a collection, because those
     * branches come first.
     */
    private void writeValue(DataOutputStream out, Object value) throws IOException, IllegalAccessException {
        if (value == null) {
            out.writeByte(NULL);
        } else if (value instanceof Boolean) {
            out.writeByte(BOOLEAN);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Byte) {
            out.writeByte(BYTE);
            out.writeByte((Byte) value);
        } else if (value instanceof Short) {
            out.writeByte(SHORT);
            out.writeShort((Short) value);
        } else if (value instanceof Character) {
            out.writeByte(CHAR);
            out.writeChar((Character) value);
        } else if (value instanceof Integer) {
            out.writeByte(INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Float) {
            out.writeByte(FLOAT);
            out.writeFloat((Float) value);
        } else if (value instanceof Double) {
            out.writeByte(DOUBLE);
            out.writeDouble((Double) value);
        } else if (value instanceof String) {
            out.writeByte(STRING);
            writeString(out, (String) value);
        } else if (value instanceof Timestamp) {
            out.writeByte(TIMESTAMP);
            out.writeLong(((Timestamp) value).getTime());
            out.writeInt(((Timestamp) value).getNanos());
        } else if (value instanceof byte[]) {
            out.writeByte(BYTES);
            out.writeInt(((byte[]) value).length);
            out.write((byte[]) value);
        } else if (value instanceof List) {
            // Only Vector and Hashtable keep their own tags; any other List comes back as an
            // ArrayList and any other Map as a LinkedHashMap, with the same contents.
            out.writeByte(value instanceof Vector ? VECTOR : LIST);
            List<?> list = (List<?>) value;
            out.writeInt(list.size());
            for (Object element : list) {
                writeValue(out, element);
            }
        } else if (value instanceof Map) {
            out.writeByte(value instanceof Hashtable ? HASHTABLE : MAP);
            Map<?, ?> map = (Map<?, ?>) value;
            out.writeInt(map.size());
            // Entries go out in the map's iteration order, which the LinkedHashMap on the reading
            // side keeps.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else if (value instanceof Message) {
            // Called for its check and registration; its return value is not needed because the
            // class name, not the id, goes on the wire.
            getClassId(value.getClass());
            out.writeByte(BEAN);
            writeString(out, value.getClass().getName());
            Field[] fields = fieldsOf(value.getClass());
            // The field count comes first so the reader loops over exactly this many (name, value)
            // pairs.
            out.writeInt(fields.length);
            for (Field field : fields) {
                writeString(out, field.getName());
                // field.get boxes primitives, so an int field goes out under the INT tag.
                writeValue(out, field.get(value));
            }
        } else {
            throw new IOException("no wire form for " + value.getClass().getName());
        }
    }

    private Object readValue(DataInputStream in) throws IOException {
        byte tag = in.readByte();
        switch (tag) {
            case NULL: return null;
            case BOOLEAN: return in.readBoolean();
            case BYTE: return in.readByte();
            case SHORT: return in.readShort();
            case CHAR: return in.readChar();
            case INT: return in.readInt();
            case LONG: return in.readLong();
            case FLOAT: return in.readFloat();
            case DOUBLE: return in.readDouble();
            case STRING: return readString(in);
            case TIMESTAMP: {
                // The Timestamp constructor takes the milliseconds and setNanos then replaces the
                // whole fraction of the second with the written nanos, so the value round-trips.
                Timestamp timestamp = new Timestamp(in.readLong());
                timestamp.setNanos(in.readInt());
                return timestamp;
            }
            case BYTES:
                return readBytes(in);
            case LIST:
            case VECTOR: {
                int size = in.readInt();
                if (size < 0) {
                    throw new IOException("negative list size " + size);
                }
                // The tag alone picks the collection class, so a Vector stays a Vector across the
                // wire.
                List<Object> list = tag == VECTOR ? new Vector<>() : new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                return list;
            }
            case MAP:
            case HASHTABLE: {
                int size = in.readInt();
                Map<Object, Object> map = tag == HASHTABLE ? new Hashtable<>() : new LinkedHashMap<>();
                for (int i = 0; i < size; i++) {
                    // The key is read before the value, in the order writeValue wrote them.
                    map.put(readValue(in), readValue(in));
                }
                return map;
            }
            case BEAN:
                return readBean(in);
            default:
                throw new IOException("unknown tag " + tag);
        }
    }

    private Message readBean(DataInputStream in) throws IOException {
        String className = readString(in);
        // The name is checked before Class.forName, so a name no factory serves is never loaded or
        // initialised.
        if (!serves(className)) {
            throw new IOException("no message factory serves " + className);
        }
        try {
            Class<?> clazz = Class.forName(className, true, MessageCodec.class.getClassLoader());
            // A served name whose class is not a Message makes getClassId throw
            // IllegalArgumentException, which the catch below turns into an IOException.
            getClassId(clazz);
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            // The bean needs a no-argument constructor; setAccessible lets a private one be used.
            constructor.setAccessible(true);
            Message bean = (Message) constructor.newInstance();
            Field[] fields = fieldsOf(clazz);
            // Marks fields already set, so when a subclass field hides a superclass field of the
            // same name, the first pair with that name fills the subclass field and the second
            // fills the superclass field, in the order fieldsOf gave the writer.
            boolean[] filled = new boolean[fields.length];
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String name = readString(in);
                // The value is read even when no field matches, so an unknown field is skipped by
                // consuming its tagged value and the stream stays aligned; fields missing from the
                // wire keep what the constructor gave them.
                Object value = readValue(in);
                for (int j = 0; j < fields.length; j++) {
                    Field field = fields[j];
                    if (!filled[j] && field.getName().equals(name)) {
                        // A value of the wrong type makes set throw IllegalArgumentException,
                        // reported as an IOException by the catch below.
                        field.set(bean, value);
                        filled[j] = true;
                        break;
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IOException("cannot decode " + className, e);
        }
    }

    /**
     * Instance fields of the class and its superclasses, in a fixed order. A subclass field that
     * hides a superclass one of the same name comes first and takes the value.
     */
    private Field[] fieldsOf(Class<?> clazz) {
        Field[] cached = fieldsByClass.get(clazz);
        if (cached != null) {
            return cached;
        }
        List<Field> fields = new ArrayList<>();
        // Climbs from the class to just below Object, so subclass fields come before superclass
        // fields.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Field[] declared = c.getDeclaredFields();
            // getDeclaredFields has no specified order, so sorting by name gives writer and reader
            // the same order within each class.
            Arrays.sort(declared, Comparator.comparing(Field::getName));
            for (Field field : declared) {
                int modifiers = field.getModifiers();
                // Static, transient and synthetic fields, such as an inner class's hidden
                // reference to its outer instance, stay off the wire.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        cached = fields.toArray(new Field[0]);
        fieldsByClass.put(clazz, cached);
        return cached;
    }

    private static void writeString(DataOutputStream out, String value) throws IOException {
        // The length counts UTF-8 bytes, not chars: "é" is one char but length 2.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static String readString(DataInputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        int length = in.readInt();
        // On a ByteArrayInputStream available() is the number of bytes left, so a length of
        // 1,000,000 in a 50-byte frame is refused before any array is allocated.
        if (length < 0 || length > in.available()) {
            throw new IOException("length " + length + " exceeds the frame");
        }
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return bytes;
    }
}
