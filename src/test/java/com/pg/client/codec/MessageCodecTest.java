/*
 * Sends beans through MessageCodec encode and decode and checks the copy field by field: nulls,
 * nested collections, a negative peer id, a long above the int range and timestamp nanos. A second
 * test hands decode a frame whose declared length its bytes cannot back.
 */
package com.pg.client.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import araFactory.ARAMessageFactory;

import common.StringEx;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Vector;

import messages.BigWinNotification;
import messages.HandShake;

import org.junit.Test;

import pokerFactory.PokerMessageFactory;

public class MessageCodecTest {

    @Test
    public void beansSurviveTheWireFieldByField() throws Exception {
        MessageCodec codec = new MessageCodec();
        codec.registerFactory(new ARAMessageFactory());
        codec.registerFactory(new PokerMessageFactory());

        Hashtable<String, String> info = new Hashtable<>();
        info.put("CID", "AN");
        Vector<Object> params = new Vector<>();
        // Kept as a Long because Vector.equals compares element by element, so the parameter check
        // below fails if 500 comes back as an Integer.
        params.add(500L);
        params.add("Holdem");
        Vector<Object> vector = new Vector<>();
        vector.add(info);
        vector.add(new StringEx(7, params, true));
        // The null must come back in place at index 2, not be dropped.
        vector.add(null);
        HandShake handShake = new HandShake(1, "pp", 2, 3, null, "alice", "ucid", null, new byte[] {1, 2, 3}, "POKER", vector);
        handShake.setReqServerPeerId(-200);

        HandShake copy = (HandShake) codec.decode(codec.encode(handShake));

        assertEquals(1, copy.getType());
        assertEquals("pp", copy.getFrontendId());
        assertNull(copy.getSessionKey());
        assertArrayEquals(new byte[] {1, 2, 3}, copy.getEncProfile());
        assertEquals(-200, copy.getReqServerPeerId());
        assertTrue(copy.getMessageVector() instanceof Vector);
        assertEquals(info, copy.getMessageVector().get(0));
        StringEx text = (StringEx) copy.getMessageVector().get(1);
        assertEquals(7, text.getTemplateID());
        assertEquals(params, text.getParameterValues());
        assertNull(copy.getMessageVector().get(2));

        // The Timestamp is built from a time with .123 seconds of millis.
        Timestamp at = new Timestamp(1700000000123L);
        // setNanos replaces the whole fraction, so .123 becomes 123456789 nanos; Timestamp.equals
        // compares nanos, so the copy must keep nanosecond precision.
        at.setNanos(123456789);
        BigWinNotification win = new BigWinNotification();
        win.setTransactionTime(at);
        // 2^40 = 1099511627776 is beyond the int range, so all 64 bits must survive.
        win.setWinAmount(1L << 40);
        BigWinNotification winCopy = (BigWinNotification) codec.decode(codec.encode(win));
        assertEquals(at, winCopy.getTransactionTime());
        assertEquals(1L << 40, winCopy.getWinAmount());
        // The class id matches for the class and the copy's class, and maps back to the full class
        // name.
        assertEquals(codec.getClassId(BigWinNotification.class), codec.getClassId(winCopy.getClass()));
        assertEquals(BigWinNotification.class.getName(), codec.getClassName(codec.getClassId(BigWinNotification.class)));
    }

    @Test(expected = IOException.class)
    public void aListLongerThanItsFrameIsAnIoError() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // A tag byte, then a length of Integer.MAX_VALUE with no bytes after it; decode must end
        // in an IOException.
        out.writeByte(12);
        out.writeInt(Integer.MAX_VALUE);
        new MessageCodec().decode(bytes.toByteArray());
    }
}
