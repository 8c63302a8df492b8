package com.selrelio.gameLogic.data;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** The four activity-token counts gathered in battle. Saved first in SAVE_ACTIVITY. */
public class ActivityData {
    public static final int ACTIVITY_NUM = 4;

    private final int[] activity = new int[ACTIVITY_NUM];

    public int getActivity(int type) {
        return activity[type];
    }

    /** Adds n tokens of a type and saves the record. */
    public void addActivity(int type, int n) {
        activity[type] += n;
        GameData.writeActivity();
    }

    public void read(DataInputStream dis) throws IOException {
        for (int i = 0; i < ACTIVITY_NUM; i++) {
            activity[i] = dis.readInt();
        }
    }

    public void write(DataOutputStream dos) throws IOException {
        for (int i = 0; i < ACTIVITY_NUM; i++) {
            dos.writeInt(activity[i]);
        }
    }
}
