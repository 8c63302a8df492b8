package com.selrelio.gameLogic.data;

import com.badlogic.gdx.files.FileHandle;
import com.selrelio.HeadlessGdx;
import com.selrelio.core.util.GRecord;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** Starts libGDX, points GRecord at an empty folder and loads GameData once for the data tests. */
public final class SavedGame {
    private static boolean started;
    /** When GameData was loaded here, from the empty folder: each alien's unlock state then. */
    static boolean[] firstUnlock;

    public static synchronized void start() throws Exception {
        HeadlessGdx.start();
        if (started) {
            return;
        }
        started = true;
        File folder = Files.createTempDirectory("h5save").toFile();
        folder.deleteOnExit();
        Field dir = GRecord.class.getDeclaredField("dir");
        dir.setAccessible(true);
        dir.set(null, new FileHandle(folder));
        if (GameData.getExpBooks().size == 0) {
            GameData.initGameData();
            firstUnlock = new boolean[GameData.MAX_ALIEN];
            for (int i = 0; i < GameData.MAX_ALIEN; i++) {
                firstUnlock[i] = GameData.getAlienData(i).isUnlock();
            }
        }
    }

    /** A fresh alien over the shipped tables, with its own lock chart. */
    static AlienData alien(int id) {
        AlienData alien = new AlienData();
        alien.id = id;
        alien.alienValue = EntityData.getAlienToId(id);
        alien.lockData = new LockData();
        alien.lockData.setLockItems(EntityData.getLockWulingData());
        alien.lockData.setLockExtras(EntityData.getLockExtraData());
        alien.updateData();
        return alien;
    }
}
