/*
 * Drives a real GMain on the headless stage. Each test opens a fresh MenuScreen, taps the text
 * button whose label is a test screen's class name, and checks that class and the actors it placed
 * on the GameLayer groups. It then sends keys, touches or frames and checks the effect. One GMain,
 * stage and saved tutorial record are shared by all tests and are set up once in start. run
 * advances time in 0.05 s frames; touch goes through screen coordinates like a real device; count
 * and find look only at a layer's direct children.
 */
package com.selrelio.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.selrelio.GMain;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.GMessageInterface;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.act.alien.Alien;
import com.selrelio.gameLogic.act.alien.AlienState;
import com.selrelio.gameLogic.act.enemy.Enemy;
import com.selrelio.gameLogic.button.KillButton;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SavedGame;
import com.selrelio.gameLogic.group.ComeBoss;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.ui.RoleUI;
import com.selrelio.gameLogic.ui.components.WealthGroup;
import com.selrelio.tools.Rule;
import com.zifeiyu.AssetManger.GAssetsManager;

/** Each test screen opened from the developer menu's button, as a touch on the stage. */
public class MenuScreenTest {

    private static GMain game;

    @BeforeClass
    public static void start() throws Exception {
        SavedGame.start();
        // A message interface already set elsewhere in the JVM is kept, and a mock is installed
        // only when none exists.
        if (GMessage.getMessage() == null) {
            GMessage.setGMessageInterface(mock(GMessageInterface.class));
        }
        GameStage.init(848, 480);
        game = new GMain();
        // A save whose tutorial is over (the menu reads it), so no teaching mask covers the pause buttons.
        GRecord.writeRecord(GameData.SAVE_TEACH, dos -> {
            dos.writeInt(8);
            dos.writeInt(Teaching.END + 1);
            dos.writeInt(Teaching.TRY_END);
            for (int i = 0; i < 3; i++) {
                dos.writeBoolean(false);
            }
        });
    }

    private static void run(float seconds) {
        // The step is fixed at 0.05 s, so run(0.1f) renders two frames; longer spans round to
        // about seconds / 0.05 frames.
        for (float t = 0; t < seconds; t += 0.05f) {
            game.getScreen().render(0.05f);
        }
    }

    private static void touch(float x, float y, int button) {
        Stage stage = GameStage.getStage();
        // The headless stage has no real screen size, so the viewport gets 848 by 480 before
        // converting. The stage point then maps back to itself when the touch is handled.
        stage.getViewport().update(848, 480);
        Vector2 p = stage.stageToScreenCoordinates(new Vector2(x, y));
        // Pointer 0, with the given libGDX button: 0 is the left button and 1 is the right button
        // used by the right-click test.
        stage.touchDown((int) p.x, (int) p.y, 0, button);
        stage.touchUp((int) p.x, (int) p.y, 0, button);
    }

    private static GScreen open(String name) {
        game.setScreen(new MenuScreen());
        GAssetsManager.getAssetManager().finishLoading();
        run(0.1f);
        for (Actor a : GameLayer.ui.getGroup().getChildren()) {
            if (a instanceof TextButton && name.equals(((TextButton) a).getText().toString())) {
                // The tap lands 10 units inside the button's lower-left corner, which is enough to
                // hit it.
                touch(a.getX() + 10, a.getY() + 10, 0);
            }
        }
        GScreen screen = (GScreen) game.getScreen();
        // The screen reached must be the one named on the button, so a mislabeled or dead button
        // fails here.
        assertEquals(name, screen.getClass().getSimpleName());
        // The new screen queues its assets on show; loading them in full before the frames lets
        // the asserts see its actors.
        GAssetsManager.getAssetManager().finishLoading();
        run(0.1f);
        return screen;
    }

    private static <T> int count(GameLayer layer, Class<T> type) {
        int n = 0;
        for (Actor a : layer.getGroup().getChildren()) {
            // isInstance also counts subclasses; nested groups are not searched.
            n += type.isInstance(a) ? 1 : 0;
        }
        return n;
    }

    private static <T> T find(GameLayer layer, Class<T> type) {
        for (Actor a : layer.getGroup().getChildren()) {
            if (type.isInstance(a)) {
                return type.cast(a);
            }
        }
        // find returns the first matching direct child, or null when there is none.
        return null;
    }

    private static void key(int keycode) {
        GameStage.getStage().keyDown(keycode);
        GameStage.getStage().keyUp(keycode);
    }

    private static void pauseBackToMenu(float x, float y) {
        touch(x, y, 0);
        // 1.2 s of frames lets the pause button's return to the menu finish before the check.
        run(1.2f);
        assertTrue(game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void testScreenShowsItsSpinesAndUnloadsGingaOnD() {
        open("TestScreen");
        assertEquals(4, count(GameLayer.ui, SpineActor.class));
        assertEquals(1, count(GameLayer.max, Rule.class));
        assertEquals(1, count(GameLayer.top, NinePatchActor.class));
        key(Keys.D);
        // D must unload the ginga spine that the screen loaded.
        assertFalse(GAssetsManager.isLoaded("spine/ginga.json"));
        // The rule group holds the pause button at 400,300 from its own 100,100.
        pauseBackToMenu(527, 427);
    }

    @Test
    public void uiScreenShowsTheWealthBarAndATipOnB() {
        open("UIScreen");
        assertSame(WealthGroup.getWealthGroup(), find(GameLayer.ui, WealthGroup.class));
        assertEquals(1, count(GameLayer.bottom, Image.class));
        int tips = GameLayer.top.getGroup().getChildren().size;
        // Only keyDown is sent; B adds exactly one tip actor to the top layer.
        GameStage.getStage().keyDown(Keys.B);
        assertEquals(tips + 1, GameLayer.top.getGroup().getChildren().size);
    }

    @Test
    public void xmlScreenReadsTheStatusAndShakeConfigs() {
        XmlScreen screen = (XmlScreen) open("XmlScreen");
        assertTrue(GAssetsManager.isLoaded("database/AIConfig.xml"));
        // The status reader must hold four configs and the shake reader five role shake configs.
        assertEquals(4, screen.stataus.getConfigs().size);
        assertEquals(5, screen.shakereader.getShakeRoleConfig().size);
        assertEquals(1, count(GameLayer.ui, ComeBoss.class));
    }

    @Test
    public void testSkillScreenPlaysASkillWithTheSkillSpinesEffect() {
        TestSkillScreen screen = (TestSkillScreen) open("TestSkillScreen");
        Alien alien = find(GameLayer.ui, Alien.class);
        // A starts skill1; 0.6 s later the skill's particle is on the ui layer, and after another
        // 1.5 s the alien is idle again.
        key(Keys.A);
        assertEquals("skill1", alien.getCurrentName());
        run(0.6f);
        assertSame(GameLayer.ui.getGroup(), screen.gameParticle.getParent());
        run(1.5f);
        assertTrue(alien.isState(AlienState.idle));
        key(Keys.F);
        assertEquals("skill4", alien.getCurrentName());
        // F starts skill4, which hides autoBg while it plays; autoBg is visible again 1.7 s later.
        assertFalse(screen.autoBg.isVisible());
        run(1.7f);
        assertTrue(screen.autoBg.isVisible());
        pauseBackToMenu(787, 37);
    }

    @Test
    public void gameDataScreenShowsTheRoleUi() {
        open("GameDataScreen");
        assertSame(GameLayer.ui.getGroup(), RoleUI.getRoleUI().getParent());
        run(0.5f);
        pauseBackToMenu(787, 37);
    }

    @Test
    public void flyScreenMovesItsMonster300PixelsOnD() {
        open("FlyScreen");
        assertEquals(1, count(GameLayer.ui, Enemy.class));
        SpineActor actor = (SpineActor) GameLayer.ui.getGroup().findActor("actor");
        key(Keys.D);
        // D starts the Fall2 animation and moves the actor 300 units over 2 s, from 100 to 400; R
        // puts it back at 100.
        assertEquals("Fall2", actor.getAnimationState().getCurrent(0).getAnimation().getName());
        run(2);
        assertEquals(400, actor.getX(), 0.01f);
        key(Keys.R);
        assertEquals(100, actor.getX(), 0.01f);
        pauseBackToMenu(787, 37);
    }

    @Test
    public void editRankScreenDropsACopyOfAStripImageWhereRightClicked() {
        open("EditRankScreen");
        // The last ui child, which is drawn on top, is the strip of seven images.
        Group top = (Group) GameLayer.ui.getGroup().getChildren().peek();
        assertEquals(7, top.getChildren().size);
        touch(210, 40, 0);
        Vector2 p = GameStage.getStage().stageToScreenCoordinates(new Vector2(500, 300));
        // The pointer is moved to 500,300 before the right click, so the copy is dropped where the
        // mouse is.
        GameStage.getStage().mouseMoved((int) p.x, (int) p.y);
        touch(500, 300, 1);
        // The copy is named "0" and lands in the first ui group within 1 unit of the click point.
        Actor copy = ((Group) GameLayer.ui.getGroup().getChildren().first()).findActor("0");
        assertEquals(500, copy.getX(), 1);
        assertEquals(300, copy.getY(), 1);
    }

    @Test
    public void shakeScreenShakesTheStageOnSpace() {
        open("ShakeScreen");
        assertEquals(2, count(GameLayer.top, Slider.class));
        assertEquals(1, count(GameLayer.top, KillButton.class));
        key(Keys.SPACE);
        // One 0.01 s frame after SPACE already moves the root off y 0; after 0.3 s more, the shake
        // is over and it is back at 0.
        game.getScreen().render(0.01f);
        assertNotEquals(0, GameStage.getRoot().getY(), 0.1f);
        run(0.3f);
        assertEquals(0, GameStage.getRoot().getY(), 0.01f);
    }
}
