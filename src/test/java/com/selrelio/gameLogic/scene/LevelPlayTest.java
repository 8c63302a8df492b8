package com.selrelio.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.GMessageInterface;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.act.alien.Alien;
import com.selrelio.gameLogic.act.enemy.Enemy;
import com.selrelio.gameLogic.button.SkillButton;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SavedGame;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.Revive;
import com.selrelio.gameLogic.group.StoryGroup;
import com.selrelio.gameLogic.ui.GameFailure;
import com.selrelio.gameLogic.ui.GameSuccess;

/** Level 1-1 played on the stage: the hero walks right and strikes what stands in front. */
public class LevelPlayTest {

    private GameScreen screen;

    /** Level 1-1 opened as RoleUI opens it. */
    @Before
    public void level() throws Exception {
        SavedGame.start();
        if (GMessage.getMessage() == null) {
            GMessage.setGMessageInterface(mock(GMessageInterface.class));
        }
        if (GameStage.getStage() == null) {
            GameStage.init(848, 480);
        }
        GameLogic.setRank(0);
        GameLogic.setRankType(1);
        GameScreen.act = "act_1_1.xml";
        screen = new GameScreen();
        screen.show();
        while (GameLogic.getAlien() == null) {
            screen.render(0.016f);
        }
    }

    @After
    public void leave() {
        screen.hide();
    }

    private static <T> T find(Group group, Class<T> type) {
        for (Actor a : group.getChildren()) {
            if (type.isInstance(a)) {
                return type.cast(a);
            }
            T inside = a instanceof Group ? find((Group) a, type) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    /** Lines of story the player tapped through. */
    private static int storyTaps;

    /** Plays until an actor of the given type shows on the top layer; story lines are tapped on. */
    private static <T> T playUntil(Class<T> type, boolean fight) {
        for (int frame = 0; frame < 6000; frame++) {
            T found = find(GameStage.getLayer(GameLayer.top), type);
            if (found != null) {
                return found;
            }
            StoryGroup story = find(GameStage.getLayer(GameLayer.top), StoryGroup.class);
            if (story != null) {
                InputEvent touch = new InputEvent();
                touch.setType(InputEvent.Type.touchDown);
                touch.setStage(GameStage.getStage());
                story.fire(touch);
                storyTaps++;
            }
            Alien hero = GameLogic.getAlien();
            boolean near = false;
            for (Enemy e : GameLogic.getEnemies()) {
                near |= e.getX() - hero.getX() < 150;
            }
            GameLogic.move(near ? 0 : 1);
            if (near && fight) {
                GameLogic.attack();
            }
            GameStage.getStage().act(0.05f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void beatingTheWavesAndTheBossWinsTheRewardsAndStarsAndOpensTheNextLevel() {
        Alien hero = GameLogic.getAlien();
        hero.maxHp = hero.hp = 1000000;
        int frontier = SelectInfo.getSelectSimpleIndex();
        GameLogic.setRank(frontier);
        int gold = GameData.getGold();
        int[] result = GameLogic.rankResult(true, frontier);
        assertTrue(find(GameStage.getLayer(GameLayer.ui), SkillButton.class) != null);
        playUntil(GameSuccess.class, true);
        assertEquals(gold + result[1] + GameLogic.getGold(), GameData.getGold());
        assertTrue(GameLogic.getExp() > 0);
        assertEquals(3, GameData.getSelectInfo().getStarNum(frontier, true));
        assertEquals(frontier + 1, SelectInfo.getSelectSimpleIndex());
        assertTrue("the first play tells the level's stories", storyTaps > 0);
    }

    @Test
    public void aPaidReviveGoesOnAndACancelLeadsThroughTheOfferToGameFailure() throws Exception {
        Revive revive = playUntil(Revive.class, false);
        assertEquals(0, GameLogic.getAlien().hp);
        assertTrue(GameLogic.isPause());
        Field notice = Revive.class.getDeclaredField("notice");
        notice.setAccessible(true);
        ((NoticeInterface) notice.get(revive)).sendSuccess();
        assertEquals(GameLogic.getAlien().maxHp, GameLogic.getAlien().hp);
        assertTrue(GameLogic.isPlay() && !GameLogic.isPause());

        revive.remove();
        revive = playUntil(Revive.class, false);
        revive.remove();
        ((NoticeInterface) notice.get(revive)).sendCancel();
        assertFalse(GameLogic.isPlay());
        Receive offer = playUntil(Receive.class, false);
        offer.close();
        playUntil(GameFailure.class, false);
    }
}
