/*
 * Runs the spark chart panel. updateView draws it all, and charged spends crystals on one charge
 * through LockData.charge. After a charge it refreshes every alien, tells the view which spot lit
 * and whether a new grid opened, and saves.
 */
package com.selrelio.gameLogic.ui.mvp;

import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.LockData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.scene.GameAssist;

/**
 * 火花业务: each charge lights the next dot of the chart for crystals; the bonuses go to every
 * alien.
 */
public class LockPresenter extends Contract.Presenter<Contract.ILockView> {

    public void updateView() {
        LockData data = GameData.getLockData();
        view.onCreateView(data);
        view.onUpdateView(data);
    }

    /**
     * Charges the grid being lit, whichever grid the view shows (selectGrid).
     */
    public void charged(int selectGrid) {
        LockData data = GameData.getLockData();
        if (data.isFull()) {
            GameAssist.tip("已全部点亮", 424, 160);
            return;
        }
        // The grid and next index are read before charge, which may advance them, so onCurrentSpot
        // can be told which spot this charge lit.
        int grid = data.getGrid();
        int index = data.getIndex() + 1;
        // When a charge fails, the player gets either a text tip or a crystal pack offer,
        // depending on PopUp.isA().
        if (!data.charge(GameData.getWealth())) {
            if (PopUp.isA()) {
                GameAssist.tip("水晶不足", 424, 160);
            } else {
                UISound.playMoneyBuzhu();
                ReceiveGroup.showGif(new Receive[] { PopUp.ShuijingBaoXiang() });
            }
            return;
        }
        GameData.updateAllAlien();

        // A charge that moves data to another grid unlocks it first, and change also tells
        // onCurrentSpot that the grid moved on.
        boolean change = data.getGrid() != grid;
        if (change) {
            view.unLock(data.getGrid(), data);
        }
        view.onCurrentSpot(grid, index, data, change);
        view.onUpdateView(data);

        GameData.writeWealth();
        GameData.writeData();
    }
}
