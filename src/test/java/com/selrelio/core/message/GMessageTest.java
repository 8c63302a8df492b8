/*
 * Tests how GMessage passes purchase answers back to the game. send hands the pay id to the
 * registered GMessageInterface. An answer that arrives later is posted to the render thread, and
 * only the first answer reaches the notice. The headless app never renders, so nextFrame runs the
 * posted work by hand.
 */
package com.selrelio.core.message;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.selrelio.HeadlessGdx;
import org.junit.Before;
import org.junit.Test;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.verifyNoMoreInteractions;

public class GMessageTest {
    private final GMessageInterface platform = mock(GMessageInterface.class);

    @Before
    public void register() {
        HeadlessGdx.start();
        GMessage.setGMessageInterface(platform);
    }

    private static void nextFrame() {
        ((HeadlessApplication) Gdx.app).executeRunnables();
    }

    @Test
    public void aPurchaseIsAnsweredOnceOnTheRenderThread() {
        NoticeInterface notice = mock(NoticeInterface.class);
        GMessage.send(4, notice);
        verify(platform).sendMessage(4);

        // The cancel comes after a success and is dropped. Nothing reaches the notice until the
        // posted runnable runs.
        GMessage.sendSuccess();
        GMessage.sendCancel();
        verifyNoInteractions(notice);
        nextFrame();

        verify(notice).sendSuccess();
        verifyNoMoreInteractions(notice);
    }

    @Test
    public void aPurchaseSentFromAnAnswerGetsTheNextAnswer() {
        final NoticeInterface second = mock(NoticeInterface.class);
        GMessage.send(15, new NoticeInterface.NoticeAdapter() {
            @Override
            public void sendSuccess() {
                // A send issued from inside a success callback replaces the notice, so the fail
                // that comes next goes to second.
                GMessage.send(16, second);
            }
        });
        GMessage.sendSuccess();
        nextFrame();
        GMessage.sendFail();
        nextFrame();

        verify(platform).sendMessage(16);
        verify(second).sendFail();
        verifyNoMoreInteractions(second);
    }
}
