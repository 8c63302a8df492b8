/*
 * Tests GRecord's save slots in a temporary folder that replaces GRecord.dir for each test, with
 * null put back afterwards. The tests cover a volume round trip through GameData, a slot that was
 * never written, and a failed write, which must leave the earlier record readable.
 */
package com.selrelio.core.util;

import com.badlogic.gdx.files.FileHandle;
import com.selrelio.HeadlessGdx;
import com.selrelio.gameLogic.data.GameData;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class GRecordTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void useOwnFolder() {
        HeadlessGdx.start();
        GRecord.dir = new FileHandle(folder.getRoot());
    }

    @After
    public void backToDefault() {
        GRecord.dir = null;
    }

    @Test
    public void volumesWrittenByGameDataAreReadBack() {
        GSound.setMusicVolume(0.7f);
        GSound.setSoundVolume(0.3f);
        // Saves 0.7 and 0.3, then changes both volumes, so reading back proves the values came
        // from the record.
        GameData.writeMSData();
        GSound.setMusicVolume(0.2f);
        GSound.setSoundVolume(1f);

        GameData.readMSData();

        assertEquals(0.7f, GSound.getMusicVolume(), 0);
        assertEquals(0.3f, GSound.getSoundVolume(), 0);
    }

    @Test
    public void aRecordNeverWrittenIsNotRead() {
        // The fresh folder has no SAVE_TEACH record, so the reader callback must never be invoked.
        GRecord.readRecord(GameData.SAVE_TEACH, dis -> fail("read a record that was never written"));
    }

    @Test
    public void aWriteThatFailsKeepsTheOldRecord() {
        GRecord.writeRecord(1, dos -> dos.writeInt(5));
        GRecord.writeRecord(1, dos -> {
            dos.writeInt(6);
            // The write throws after 6 is already written, yet the read still returns 5, so a
            // failed write must not replace the stored record.
            throw new IOException("disk full");
        });
        int[] read = new int[1];
        GRecord.readRecord(1, dis -> read[0] = dis.readInt());
        assertEquals(5, read[0]);
    }
}
