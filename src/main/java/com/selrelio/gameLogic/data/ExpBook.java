package com.selrelio.gameLogic.data;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A stack of one kind of exp book. Saved in SAVE_WEALTH after Wealth. */
public class ExpBook {

    /**
     * The three books: id continues the reward types (0 gold, 1 diamond, 2 crystals), exp is what
     * one book gives, value its price in diamonds.
     */
    public enum BookType {
        primary(3, 500, 10),
        middle(4, 2000, 30),
        senior(5, 6000, 80);

        public final int id;
        public final int exp;
        public final int value;

        BookType(int id, int exp, int value) {
            this.id = id;
            this.exp = exp;
            this.value = value;
        }
    }

    public BookType bookType;
    public int exp;
    public int buyDiamond;
    private int number;

    public int getNumber() {
        return number;
    }

    public void addNumber(int number) {
        this.number += number;
    }


    public void read(DataInputStream dis) throws IOException {
        number = dis.readInt();
    }

    public void write(DataOutputStream dos) throws IOException {
        dos.writeInt(number);
    }
}
