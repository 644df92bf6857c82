package com.pg.client.codec;

/**
 * One group of message beans that the connector can put on the wire. A factory names the bean
 * classes it serves; the shared MessageCodec encodes and decodes only classes that some
 * registered factory serves, so a frame can never make the client build any other class.
 */
public abstract class MessageFactory {

    /** Whether the bean class of this name belongs to the group. */
    public abstract boolean serves(String className);

    /** The simple name when the class stands directly in the package, or null. */
    protected static String simpleNameIn(String className, String packageName) {
        int dot = className.lastIndexOf('.');
        if (dot < 0 || !className.substring(0, dot).equals(packageName)) {
            return null;
        }
        return className.substring(dot + 1);
    }
}
