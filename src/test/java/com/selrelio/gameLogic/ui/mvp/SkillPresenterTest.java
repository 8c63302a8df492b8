/*
 * Checks SkillPresenter.up on the second skill of alien 2. setUp spends all the gold and levels
 * the alien until it is above the skill. The view logs each onShowSkill as "skill<id>L<level>" and
 * each upSuccess as "success". Gold is added per test, so the balance after a call shows exactly
 * what the upgrade cost.
 */
package com.selrelio.gameLogic.ui.mvp;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SkillData;
import com.selrelio.gameLogic.data.Wealth;

public class SkillPresenterTest {

    private final StringBuilder log = new StringBuilder();
    private final SkillPresenter presenter = new SkillPresenter();
    private AlienData alien;
    private SkillData skill;

    @Before
    public void setUp() throws Exception {
        MenuGame.start();
        Wealth wealth = GameData.getWealth();
        wealth.consumeGold(wealth.getGold());
        alien = GameData.getAlienData(2);
        skill = alien.getSkills().get(1);
        // The alien one level above the skill.
        while (alien.getLevel() <= skill.getLevel()) {
            // Each pass adds just the exp still missing to the next level, so the alien goes up
            // one level at a time and never overshoots.
            alien.addExp(alien.getNextExp() - alien.getExp());
        }
        presenter.init(new Contract.ISkillView() {
            public void create() {
            }

            public void show() {
            }

            public void visible(boolean isVisible) {
            }

            public void onShowView(AlienData alienData) {
            }

            public void onShowSkill(int skillId, SkillData skillData, int roleLevel) {
                log.append("skill").append(skillId).append('L').append(skillData.getLevel()).append(' ');
            }

            public void upSuccess() {
                log.append("success ");
            }
        });
    }

    @Test
    public void aSkillGoesUpForGoldButNotAboveTheAlienLevel() {
        int level = skill.getLevel();
        // Paying the cost plus one leaves exactly 1 gold, which the assert on 260 uses to prove
        // the charge was exactly getNextLevelGold.
        GameData.getWealth().addGold(skill.getNextLevelGold() + 1);

        presenter.up(2, 1);
        assertEquals("skill1L" + (level + 1) + " success ", log.toString());
        assertEquals(1, GameData.getGold());

        // The skill now equals the alien's level, so this second up must be refused even though
        // the gold is there.
        GameData.getWealth().addGold(skill.getNextLevelGold());
        presenter.up(2, 1);
        assertEquals(level + 1, skill.getLevel());
        // The balance is the 1 left over plus the untouched cost, and the log still holds only the
        // first upgrade.
        assertEquals(skill.getNextLevelGold() + 1, GameData.getGold());
        assertEquals("skill1L" + (level + 1) + " success ", log.toString());
    }

    @Test
    public void withoutEnoughGoldTheSkillStays() {
        int level = skill.getLevel();
        // This is one gold short, so up must neither level the skill nor take any gold.
        GameData.getWealth().addGold(skill.getNextLevelGold() - 1);

        presenter.up(2, 1);

        assertEquals(level, skill.getLevel());
        assertEquals(skill.getNextLevelGold() - 1, GameData.getGold());
        assertEquals("", log.toString());
    }
}
