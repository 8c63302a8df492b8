/*
 * Runs the skill panel for one alien. show shows a skill with the alien's level, and up tries one
 * level through SkillData.levelUp. On failure it tells the player why.
 */
package com.selrelio.gameLogic.ui.mvp;

import com.selrelio.gameLogic.constant.UISound;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SkillData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.scene.GameAssist;

/**
 * 技能业务: a skill goes up one level for gold, never above its alien's level.
 */
public class SkillPresenter extends Contract.Presenter<Contract.ISkillView> {

    public void transform(int roleId) {
        view.onShowView(GameData.getAlienData(roleId));
    }

    public void show(int roleId, int skillId) {
        AlienData alienData = GameData.getAlienData(roleId);
        view.onShowSkill(skillId, alienData.getSkills().get(skillId), alienData.getLevel());
    }

    public void up(int roleId, int skillId) {
        AlienData alienData = GameData.getAlienData(roleId);
        SkillData skillData = alienData.getSkills().get(skillId);
        // levelUp is given the alien's level and the wallet, and on true the new level is shown
        // and both gold and data are saved.
        if (skillData.levelUp(alienData.getLevel(), GameData.getWealth())) {
            view.onShowSkill(skillId, skillData, alienData.getLevel());
            view.upSuccess();
            GameData.writeWealth();
            GameData.writeData();
        } else if (skillData.getLevel() >= alienData.getLevel()) {
            GameAssist.tip("技能等级不能超过角色等级", 424, 160);
        } else if (PopUp.isA()) {
            GameAssist.tip("金币不足", 424, 160);
        } else {
            UISound.playMoneyBuzhu();
            ReceiveGroup.showGif(new Receive[] { PopUp.JinBiDaBaoXiang() });
        }
    }
}
