/*
 * Runs the exp book panel for one alien. initBook fills the three book slots and the alien's level
 * and exp. use spends or buys one book, applies its exp, reports the changes to the view and
 * saves.
 */
package com.selrelio.gameLogic.ui.mvp;

import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.ExpBook;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

/**
 * 经验书业务: a tap on a book uses one for its exp; without one, one is bought with diamonds and
 * used at once.
 */
public class BookPersenter extends Contract.Presenter<Contract.IBookView> {

    public void initBook(int roleId) {
        for (int i = 0; i < 3; i++) {
            view.onShowBook(i, GameData.getExpBooks().get(i));
        }
        AlienData alienData = GameData.getAlienData(roleId);
        view.upLevel(alienData.getLevel());
        view.upExp(alienData.getExp(), alienData.getNextExp());
    }

    public void use(int roleId, int index) {
        AlienData alienData = GameData.getAlienData(roleId);
        // A maxed alien is stopped before any book or diamond is spent.
        if (alienData.isMaxLevel()) {
            GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP01), 424, 160);
            return;
        }
        ExpBook book = GameData.getExpBooks().get(index);
        // An empty slot buys one book with diamonds; if that fails, the view is told and nothing
        // changes. A bought book is added and then spent by the shared decrement below.
        if (book.getNumber() <= 0) {
            // 钻石购买
            if (!GameData.getWealth().consumeDiamond(book.buyDiamond)) {
                view.buyDiamond(index);
                return;
            }
            book.addNumber(1);
        }
        book.addNumber(-1);

        // The stats are read before addExp so the view can be given the old level and the gains.
        int oldLevel = alienData.getLevel();
        int oldHp = alienData.getHp();
        int oldAttack = alienData.getAttack();
        int oldDefence = alienData.getDefence();
        int oldFighting = alienData.getFighting();
        alienData.addExp(book.exp);

        view.onShowBook(index, book);
        view.upLevel(alienData.getLevel());
        view.upExp(alienData.getExp(), alienData.getNextExp());
        // The level-up display is given the old and new level, the hp, attack and defence gains,
        // and the fighting value before and after.
        if (alienData.isUp()) {
            view.up(oldLevel, alienData.getLevel(), alienData.getHp() - oldHp, alienData.getAttack() - oldAttack,
                    alienData.getDefence() - oldDefence, oldFighting, alienData.getFighting());
        }

        // Both are saved, since diamonds may have been spent as well as exp gained.
        GameData.writeWealth();
        GameData.writeData();
    }
}
