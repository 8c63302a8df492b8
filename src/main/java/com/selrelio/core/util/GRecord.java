package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Saved records by id, one binary file each in the local "save" folder (the app's files on Android,
 * beside the working directory on the desktop). A record that was never written is not read, so
 * the reader's defaults stay.
 */
public class GRecord {
    /** The folder of the records; null means the local "save" folder. */
    static FileHandle dir;

    public interface RecordReader {
        void read(DataInputStream dis) throws IOException;
    }

    public interface RecordWriter {
        void write(DataOutputStream dos) throws IOException;
    }

    private static FileHandle file(int id) {
        return (dir == null ? Gdx.files.local("save") : dir).child("record" + id);
    }

    public static void readRecord(int id, RecordReader reader) {
        FileHandle file = file(id);
        if (!file.exists()) {
            return;
        }
        try {
            reader.read(new DataInputStream(new ByteArrayInputStream(file.readBytes())));
        } catch (IOException e) {
            Gdx.app.error("GRecord", "record " + id + " could not be read: " + e);
        }
    }

    /** The record is replaced only once the writer has written all of it. */
    public static void writeRecord(int id, RecordWriter writer) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            writer.write(new DataOutputStream(bytes));
        } catch (IOException e) {
            Gdx.app.error("GRecord", "record " + id + " could not be written: " + e);
            return;
        }
        file(id).writeBytes(bytes.toByteArray(), false);
    }
}
