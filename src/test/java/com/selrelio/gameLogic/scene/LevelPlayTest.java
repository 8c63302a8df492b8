/*
 * Plays level 1-1 through GameScreen in a headless GMain. It drives the hero with GameLogic.move
 * and attack and sends touch events through the stage, then checks rewards, save data and which
 * screen follows. Each test opens the level afresh in level() and hides the screen in leave(). The
 * static helpers find actors by type across the layers, step frames until a wanted window shows,
 * and tap on each story line that appears. storyTaps is static and is not reset here, so it adds
 * up across tests.
 */
package com.selrelio.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.selrelio.GMain;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.GMessageInterface;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.act.alien.Alien;
import com.selrelio.gameLogic.act.enemy.Enemy;
import com.selrelio.gameLogic.button.SkillButton;
import com.selrelio.gameLogic.data.EntityData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SavedGame;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.Revive;
import com.selrelio.gameLogic.group.StoryGroup;
import com.selrelio.gameLogic.ui.GameAlienUp;
import com.selrelio.gameLogic.ui.GameFailure;
import com.selrelio.gameLogic.ui.GameSuccess;
import com.zifeiyu.tools.Tools;

/** Level 1-1 played on the stage: the hero walks right and strikes what stands in front. */
public class LevelPlayTest {

    private GMain game;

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
        MathUtils.random.setSeed(1); // the same crits each run
        GameScreen.act = "act_1_1.xml";
        game = new GMain();
        game.setScreen(new GameScreen());
        // Renders until GameLogic has made the hero; the loop has no frame limit, so a level that
        // never spawns one hangs the test.
        while (GameLogic.getAlien() == null) {
            game.getScreen().render(0.016f);
        }
    }

    @After
    public void leave() {
        game.getScreen().hide();
    }

    /** Where the window shows a stage point. */
    private static Vector2 screen(float x, float y) {
        Stage stage = GameStage.getStage();
        // The viewport is updated first so the conversion maps into the 848 by 480 window.
        stage.getViewport().update(848, 480);
        return stage.stageToScreenCoordinates(new Vector2(x, y));
    }

    /** A finger on the middle of the actor: true when it is in view and something took the touch. */
    private static boolean tap(Actor actor) {
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        p = screen(p.x, p.y);
        // Only the touchDown result is returned; the 0.3 seconds of act afterwards let actions
        // started by the tap run.
        boolean taken = GameStage.getStage().touchDown((int) p.x, (int) p.y, 0, 0);
        GameStage.getStage().touchUp((int) p.x, (int) p.y, 0, 0);
        GameStage.getStage().act(0.3f);
        return taken;
    }

    private static <T> T find(Group group, Class<T> type) {
        for (Actor a : group.getChildren()) {
            if (type.isInstance(a)) {
                return type.cast(a);
            }
            // Depth first in child order: an earlier child's descendants are searched before later
            // siblings, and the first match is returned.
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
        // 6000 frames of 0.05 seconds each give 300 seconds of game time before the AssertionError
        // naming the type.
        for (int frame = 0; frame < 6000; frame++) {
            T found = find(GameStage.getLayer(GameLayer.top), type);
            if (found != null) {
                return found;
            }
            play(fight);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** One frame of play: walk right until a monster is near, then stand and strike if fighting. */
    private static boolean play(boolean fight) {
        StoryGroup story = find(GameStage.getLayer(GameLayer.top), StoryGroup.class);
        if (story != null) {
            // A bare touchDown with no coordinates, fired straight at the story group, is what
            // moves the story on here.
            InputEvent touch = new InputEvent();
            touch.setType(InputEvent.Type.touchDown);
            touch.setStage(GameStage.getStage());
            story.fire(touch);
            storyTaps++;
        }
        Alien hero = GameLogic.getAlien();
        boolean near = false;
        for (Enemy e : GameLogic.getEnemies()) {
            // The difference is negative for an enemy behind the hero, so enemies behind count as
            // near as well as those less than 150 ahead.
            near |= e.getX() - hero.getX() < 150;
        }
        GameLogic.move(near ? 0 : 1);
        if (near && fight) {
            GameLogic.attack();
        }
        GameStage.getStage().act(0.05f);
        return near;
    }

    @Test
    public void aFreshHeroBeatsTheWavesAndTheBossThenTakesTheFirstClearRewardBackToTheMenus() {
        // The rank is set to the first unplayed simple level, so this win counts as its first
        // clear.
        int frontier = SelectInfo.getSelectSimpleIndex();
        GameLogic.setRank(frontier);
        int gold = GameData.getGold();
        // result[1] is the level's gold reward; the gold picked up during play, from
        // GameLogic.getGold, is added to it after the win.
        int[] result = GameLogic.rankResult(true, frontier);
        int firstClear = EntityData.getTaskconfig(0).getTask(frontier).getData().first().intValue;
        assertTrue(find(GameStage.getLayer(GameLayer.ui), SkillButton.class) != null);
        GameSuccess success = playUntil(GameSuccess.class, true);
        gold += result[1] + GameLogic.getGold();
        assertEquals(gold, GameData.getGold());
        assertTrue(GameLogic.getExp() > 0);
        // A full clear is expected to give three stars and move the frontier on by exactly one
        // level.
        assertEquals(3, GameData.getSelectInfo().getStarNum(frontier, true));
        assertEquals(frontier + 1, SelectInfo.getSelectSimpleIndex());
        assertTrue("the first play tells the level's stories", storyTaps > 0);

        // The scroll offset is past one 848-wide screen, so the level really moved on.
        assertTrue(Tools.setOffX > 848);
        // The hero's level-up window on the max layer is expected, and it is tapped away before
        // the success window's sure button.
        assertTrue("the hero's level up", tap(find(GameStage.getLayer(GameLayer.max), GameAlienUp.class).findActor("sure")));
        assertTrue(tap(success.findActor("sure")));
        Receive reward = find(GameStage.getLayer(GameLayer.top), Receive.class);
        // Taking the reward is expected to add the task's first-clear gold and to lead back to
        // MainScreen.
        assertTrue("the reward window is in view", tap(reward.findActor("receive")));
        assertEquals(gold + firstClear, GameData.getGold());
        assertTrue(game.getScreen() instanceof MainScreen);
    }

    @Test
    public void aSwipeAfterTheViewHasScrolledHitsTheMonsterItCrosses() {
        // Plays until the view has scrolled at least 300 and an enemy is present, so stage and
        // screen coordinates really differ for the swipe.
        while (Tools.setOffX < 300 || GameLogic.getEnemies().size == 0) {
            play(true);
        }
        Enemy monster = GameLogic.getEnemies().first();
        int hp = monster.hp;
        assertTrue(GameLogic.special());
        GameStage.getStage().act(0.6f); // the swipe window opens
        Stage stage = GameStage.getStage();
        // The swipe starts 150 left of and 80 below the monster and moves 50 per step, ending 150
        // to its right after six steps. Each point is recomputed after act because the monster and
        // the view can move.
        Vector2 p = screen(monster.getX() - 150, monster.getY() - 80);
        stage.touchDown((int) p.x, (int) p.y, 0, 0);
        for (int step = 1; step <= 6; step++) {
            stage.act(0.1f);
            p = screen(monster.getX() - 150 + 50 * step, monster.getY() - 80);
            stage.touchDragged((int) p.x, (int) p.y, 0);
        }
        stage.touchUp((int) p.x, (int) p.y, 0, 0);
        assertTrue(monster.hp < hp);
    }

    @Test
    public void aPaidReviveGoesOnAndACancelLeadsThroughTheOfferToGameFailure() throws Exception {
        // With no attacks, the enemies are expected to bring the hero to 0 hp, which pauses the
        // game and shows Revive.
        Revive revive = playUntil(Revive.class, false);
        assertEquals(0, GameLogic.getAlien().hp);
        assertTrue(GameLogic.isPause());
        // The private NoticeInterface is read by reflection and its sendSuccess is called as a
        // finished payment would call it.
        Field notice = Revive.class.getDeclaredField("notice");
        notice.setAccessible(true);
        ((NoticeInterface) notice.get(revive)).sendSuccess();
        assertEquals(GameLogic.getAlien().maxHp, GameLogic.getAlien().hp);
        assertTrue(GameLogic.isPlay() && !GameLogic.isPause());

        // This window is removed so that playUntil finds the next Revive rather than this one.
        revive.remove();
        revive = playUntil(Revive.class, false);
        // The second window is removed before its cancel, and the same reflected field is read
        // from this new instance.
        revive.remove();
        ((NoticeInterface) notice.get(revive)).sendCancel();
        assertFalse(GameLogic.isPlay());
        // After the cancel, play stops and a Receive offer is expected; closing it is expected to
        // lead to GameFailure.
        Receive offer = playUntil(Receive.class, false);
        offer.close();
        GameFailure failure = playUntil(GameFailure.class, false);
        assertTrue(tap(failure.findActor("sure")));
        assertTrue(game.getScreen() instanceof MainScreen);
    }
}
