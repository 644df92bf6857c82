package com.zenrino.utils;

import com.zenrino.app.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text files kept in the app's private files directory.
 */
public class DataUtils {

    private DataUtils() {
    }

    /** The file's text, or "" when it does not exist or cannot be read. */
    public static String readString(String fileName) {
        File file = new File(BaseApplication.instance().getFilesDir(), fileName);
        if (!file.exists()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LoggerD.e("DataUtils: cannot read " + fileName, e);
            return "";
        }
    }

    /** Replaces the file's content with the text. */
    public static void writeData(String fileName, String data) {
        File file = new File(BaseApplication.instance().getFilesDir(), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write((data != null ? data : "").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LoggerD.e("DataUtils: cannot write " + fileName, e);
        }
    }
}
