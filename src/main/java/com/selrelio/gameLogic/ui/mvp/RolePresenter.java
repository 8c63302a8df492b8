package com.selrelio.gameLogic.ui.mvp;

import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.ExpUp;
import com.selrelio.gameLogic.ui.SkillUpUI;
import com.selrelio.pak.PAK_ASSETS;
import com.zifeiyu.tools.Tools;

/**
 * 角色业务: shows an alien, opens the book and skill panels for it, and sells the one-key level
 * up that takes it to the level cap.
 */
public class RolePresenter extends Contract.Presenter<Contract.IRoleView> {

    /** 一键升级的计费点 (10元) */
    private static final int ONE_KEY_PAY = 14;

    public void transform(int roleId) {
        view.onShowView(GameData.getAlienData(roleId));
    }

    /** 经验书升级 */
    public void up(int roleId) {
        if (!isUnlock(roleId))
            return;
        ExpUp expUp = ExpUp.getExpUp();
        expUp.setClose(showAgain());
        expUp.initUI(roleId);
        GameStage.addToLayer(GameLayer.sprite, expUp);
    }

    /** 技能升级 */
    public void skillUp(int roleId) {
        if (!isUnlock(roleId))
            return;
        SkillUpUI skillUpUI = SkillUpUI.getSkillUpUI();
        skillUpUI.setClose(showAgain());
        skillUpUI.initUI(roleId);
        GameStage.addToLayer(GameLayer.sprite, skillUpUI);
    }

    /** 一键升级: a paid purchase; only a payment that succeeds raises the alien. */
    public void oneKeyUp(final int roleId) {
        if (!isUnlock(roleId))
            return;
        final AlienData alienData = GameData.getAlienData(roleId);
        if (alienData.isMaxLevel()) {
            GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP01), 424, 160);
            return;
        }
        final Contract.IRoleView roleView = view;
        GMessage.send(ONE_KEY_PAY, new NoticeInterface.NoticeAdapter() {
            @Override
            public void sendSuccess() {
                while (!alienData.isMaxLevel()) {
                    alienData.addExp(alienData.getNextExp() - alienData.getExp());
                }
                GameData.writeData();
                roleView.onShowView(alienData);
            }
        });
    }

    /** A locked alien gets the "not unlocked" tip instead. */
    private boolean isUnlock(int roleId) {
        if (GameData.getAlienData(roleId).isUnlock())
            return true;
        GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP06));
        return false;
    }

    /** The sub panel's close refreshes this view with what it changed. */
    private Runnable showAgain() {
        final Contract.IRoleView roleView = view;
        return new Runnable() {
            @Override
            public void run() {
                roleView.show();
            }
        };
    }
}
