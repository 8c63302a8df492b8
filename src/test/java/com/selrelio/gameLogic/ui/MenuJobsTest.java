/*
 * Builds the main menu of a mode-4 build once for the whole class. It writes and reads a tutorial
 * record, creates GMain, shows MainScreen and renders until MainUI is on the stage, then closes
 * the bulletin that pops up. All tests share that menu, its save data and one mocked platform, so
 * state left by one test, such as gold, preferences or open panels, is seen by the next. Taps fire
 * InputEvents at the actor the stage hits instead of going through Stage.touchDown, and frames
 * advance the screen in renders of 0.1 seconds.
 */
package com.selrelio.gameLogic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.selrelio.GMain;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.GMessageInterface;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.util.GamePreferences;
import com.selrelio.core.util.GluckPreferences;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SavedGame;
import com.selrelio.gameLogic.data.Wealth;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.scene.MainScreen;
import com.selrelio.gameLogic.ui.components.Activitys;
import com.selrelio.gameLogic.ui.components.AlienItem;
import com.selrelio.tools.MyTools;
import com.selrelio.tools.PayItem;
import com.selrelio.tools.Util;

/** The main menu of a paid build (mode 4) after the tutorial, as MainScreen builds it. */
public class MenuJobsTest {

    /**
     * One mock serves the whole class, so verify also sees calls made in earlier tests.
     */
    private static final GMessageInterface platform = mock(GMessageInterface.class);
    private static MainScreen screen;

    @BeforeClass
    public static void startMenu() throws Exception {
        SavedGame.start();
        // The layout must match what Teaching.readTeach reads: a long, an int, then three bytes.
        // Since + binds tighter than |, the long is 8 in its upper 32 bits OR-ed with Teaching.END
        // + 1.
        GRecord.writeRecord(GameData.SAVE_TEACH, dos -> { // the tutorial done, the activity gift given
            dos.writeLong(8L << 32 | Teaching.END + 1);
            dos.writeInt(Teaching.TRY_END);
            dos.write(new byte[] { 0, 0, 1 });
        });
        Teaching.readTeach();
        when(platform.getMultiPag()).thenReturn(4);
        when(platform.exitGameShow()).thenReturn(true);
        GMessage.setGMessageInterface(platform);
        new GMain().create();
        screen = new MainScreen();
        screen.show();
        // At most 300 frames, or 30 seconds, for MainUI to be added.
        for (int i = 0; i < 300 && MainUI.getMainUI().getStage() == null; i++) {
            frames(0.1f);
        }
        // the bulletin pops once a run: read, then closed
        Group bulletin = Bulletin.getBulletin();
        assertNotNull(bulletin.getStage());
        // The bulletin is closed by tapping the last child of its first child group.
        tap(((Group) bulletin.getChildren().first()).getChildren().peek());
    }

    private static void frames(float seconds) {
        // The float counter sets the frame count, for example 0.2 renders at t = 0 and t = 0.1 and
        // stops at 0.2, giving two frames.
        for (float t = 0; t < seconds; t += 0.1f) {
            screen.render(0.1f);
        }
    }

    /** A tap after a double tap's interval; as on the stage, a cancelled touchDown keeps the touchUp from ancestors. */
    private static void tap(Actor actor) throws InterruptedException {
        Thread.sleep(450);
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        // hit looks only at touchable actors at the actor's centre, so the event goes to whatever
        // lies on top there, which can be a child of the actor or another actor.
        Actor target = GameStage.getStage().hit(p.x, p.y, true);
        InputEvent down = event(InputEvent.Type.touchDown, p), up = event(InputEvent.Type.touchUp, p);
        target.fire(down);
        up.setBubbles(!down.isCancelled());
        (down.isCancelled() ? actor : target).fire(up);
        frames(0.2f);
    }

    /**
     * Only type, stage and stage position are set; the pointer and button stay at InputEvent's
     * defaults.
     */
    private static InputEvent event(InputEvent.Type type, Vector2 p) {
        InputEvent e = new InputEvent();
        e.setType(type);
        e.setStage(GameStage.getStage());
        e.setStageX(p.x);
        e.setStageY(p.y);
        return e;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    private static Actor onLayer(GameLayer layer, String name) {
        return GameStage.getLayer(layer).findActor(name);
    }

    private static void press(int key) {
        Input input = Gdx.input;
        // For one frame a mock input reports only this key as pressed, since a Mockito mock
        // returns false for every other key. The real input is then restored and another frame
        // rendered, so the press does not carry over.
        Gdx.input = mock(Input.class);
        when(Gdx.input.isKeyPressed(key)).thenReturn(true);
        frames(0.1f);
        Gdx.input = input;
        frames(0.1f);
    }

    private static void paid(boolean success) {
        if (success) {
            GMessage.sendSuccess();
        } else {
            GMessage.sendFail();
        }
        ((HeadlessApplication) Gdx.app).executeRunnables();
        frames(0.2f);
    }

    @Test
    public void theBackKeyAsksBeforeTheGameExits() throws Exception {
        press(Keys.BACK);
        ExitPanel panel = ExitPanel.getExitPanel();
        assertNotNull(panel.getStage());
        tap(panel.findActor("cancel"));
        assertEquals(null, panel.getStage());

        // BACKSPACE is expected to open the same panel. After sure, cancel is tapped so the panel
        // is not left open for later tests.
        press(Keys.BACKSPACE);
        tap(panel.findActor("sure"));
        verify(platform).exit();
        tap(panel.findActor("cancel"));
    }

    @Test
    public void theCarouselPicksTheAlienAnUnpaidAlienTwoStaysLockedAndAlienOneCostsGold() throws Exception {
        Wealth wealth = GameData.getWealth();
        // Adds the difference so gold is exactly 30000; unlocking alien one later is expected to
        // bring it to 0.
        wealth.addGold(30000 - wealth.getGold());
        AlienItem one = MainUI.getMainUI().getAlienItems().get(1), two = MainUI.getMainUI().getAlienItems().get(2);
        // The carousel group is three levels above an item; in it, child 1 is the left arrow and
        // child 2 the right.
        Group carousel = one.getParent().getParent().getParent();
        // Two steps right are expected to land on alien 2, each step given a second of frames to
        // scroll.
        for (int i = 0; i < 2; i++) {
            tap(carousel.getChildren().get(2)); // the right arrow
            frames(1);
        }
        assertEquals(2, GameData.getCurrentAlienId());
        // Diamond and consumeX are stored so the check can show that a failed payment leaves every
        // currency unchanged.
        int diamond = wealth.getDiamond(), x = wealth.getConsumeX();
        tap(two.getChildren().peek()); // its unlock button
        tap(onLayer(GameLayer.ui, "buy"));
        // The buy button is expected to ask the platform for payment 5; paid(false) then answers
        // with a failure.
        verify(platform).sendMessage(5);
        paid(false);
        assertFalse(GameData.getAlienData(2).isUnlock());
        assertEquals(30000, wealth.getGold());
        assertEquals(diamond, wealth.getDiamond());
        assertEquals(x, wealth.getConsumeX());
        assertEquals(null, onLayer(GameLayer.ui, "buy"));

        tap(carousel.getChildren().get(1)); // the left arrow
        frames(1);
        assertEquals(1, GameData.getCurrentAlienId());
        // The unlock button is the item's last child; with 30000 gold it is expected to spend all
        // of it and then hide.
        Actor unlock = one.getChildren().peek();
        tap(unlock);
        assertTrue(GameData.getAlienData(1).isUnlock());
        assertEquals(0, wealth.getGold());
        assertFalse(unlock.isVisible());
    }

    @Test
    public void theActivityMenuOpensItsPanelsAndTheLuckyDrawIsFreeOnceADayThenCounts() throws Exception {
        // Clearing the lucky-draw preferences makes the free draw of the day available again.
        Gdx.app.getPreferences(GluckPreferences.preferencesName).clear();
        Activitys activitys = Activitys.getActivitys();
        Group bar = field(activitys, "actionGroup");
        Group[] panels = { NewYear.getNewYear(), Luckdraw.getLuckdraw(), Recharge.getRecharge(), Bulletin.getBulletin() };
        // Util.pageNum is read before and after the bar is opened and closed, and must come back
        // to the same count.
        int pages = pages();
        tap(activitys.getChildren().peek());
        // The arrow is tapped while the bar is still opening; the menu is then tapped again, and
        // the page count must still match.
        tap(bar.getChildren().peek()); // the arrow, while the bar still opens
        frames(1);
        tap(activitys.getChildren().peek());
        frames(1);
        assertEquals(pages, pages());
        // Bar child i + 1 opens panels[i]. Index 1, the lucky draw, comes last and is the only
        // panel not removed, so the draw checks below can use it.
        for (int i : new int[] { 3, 2, 0, 1 }) {
            tap(activitys.getChildren().peek());
            frames(1);
            tap(bar.getChildren().get(1 + i));
            assertNotNull(panels[i].getStage());
            frames(1);
            if (i != 1) {
                panels[i].remove();
            }
        }

        Luckdraw draw = Luckdraw.getLuckdraw();
        Actor free = field(draw, "freeButton"), count = field(draw, "countButton");
        // riches sums gold, diamonds, consumeX and the first two exp books, so a reward of any of
        // these kinds raises it.
        int before = riches();
        tap(free);
        // Six seconds of frames give the draw time to finish and pay out.
        frames(6);
        assertTrue(riches() > before);
        assertTrue(PayItem.isDayOne());
        assertFalse(free.isVisible());
        assertTrue(count.isVisible());

        before = riches();
        // With no bought draws, the count button is expected to change nothing. After
        // saveBuyCount(1), one draw is used, which brings the count to 0 and raises riches.
        tap(count); // no draw bought yet
        frames(6);
        assertEquals(before, riches());
        GluckPreferences.saveBuyCount(1);
        tap(count);
        frames(6);
        assertEquals(0, PayItem.getBuyCount());
        assertTrue(riches() > before);
        tap(field(draw, "closeButton"));
        assertEquals(null, draw.getStage());
    }

    private static int pages() throws Exception {
        // pageNum is static, hence getInt(null).
        Field pageNum = Util.class.getDeclaredField("pageNum");
        pageNum.setAccessible(true);
        return pageNum.getInt(null);
    }

    private static int riches() {
        Wealth w = GameData.getWealth();
        return w.getGold() + w.getDiamond() + w.getConsumeX() + GameData.getExpBooks().get(0).getNumber()
                + GameData.getExpBooks().get(1).getNumber();
    }

    @Test
    public void theXiaomiBulletinGiftIsClaimedOnce() throws Exception {
        // With the XiaoMi switch on and the claim flag cleared, panel child 3 is the gift button,
        // worth 5000 gold and 50 diamonds; the last child closes the panel. The switch is turned
        // off again at the end, but a failed assertion before that leaves it on.
        MyTools.getIntance().setXiaoMi(true);
        GamePreferences.getIntance().setIsgonggaolingqu(false);
        Bulletin bulletin = Bulletin.getBulletin();
        bulletin.init();
        GameStage.addToLayer(GameLayer.ui, bulletin);
        Group panel = (Group) bulletin.getChildren().peek();
        int gold = GameData.getGold(), diamond = GameData.getDiamond();
        tap(panel.getChildren().get(3));
        assertEquals(gold + 5000, GameData.getGold());
        assertEquals(diamond + 50, GameData.getDiamond());
        tap(panel.getChildren().peek());

        // After the claim, a fresh init is expected to hide the gift button.
        bulletin.init();
        assertFalse(((Group) bulletin.getChildren().peek()).getChildren().get(3).isVisible());
        MyTools.getIntance().setXiaoMi(false);
    }

    @Test
    public void aChapterStarChestGivesItsRewardOnce() throws Exception {
        // Three stars on ranks 0 to 2 are expected to make the chest in child 1 claimable.
        for (int rank = 0; rank < 3; rank++) {
            GameData.getSelectInfo().setStarNum(rank, true, 3);
        }
        // The MainUI actor named 进入关卡 is tapped to reach SelectRankUI and its RankReward chests.
        tap(MainUI.getMainUI().findActor("进入关卡"));
        Group chests = SelectRankUI.getSelectRankUI().findActor("RankReward");
        Wealth wealth = GameData.getWealth();
        int gold = wealth.getGold(), diamond = wealth.getDiamond();
        tap(chests.getChildren().get(1));
        tap(onLayer(GameLayer.ui, "getButton"));

        assertTrue(wealth.getGold() > gold || wealth.getDiamond() > diamond);
        // A reward state of 1 marks the chest claimed; tapping it again must show no getButton and
        // leave gold unchanged.
        assertEquals(1, GameData.getSelectInfo().getRewardState(0, 0, true));
        gold = wealth.getGold();
        tap(chests.getChildren().get(1));
        assertEquals(null, onLayer(GameLayer.ui, "getButton"));
        assertEquals(gold, wealth.getGold());
    }
}
