/*
 * Starts libGDX once per JVM for tests that have no window or GPU. start builds a headless
 * application with an empty listener and then installs a Mockito GL20 from gl() as Gdx.gl and
 * Gdx.gl20. The mock's shader and program queries are answered through status.
 */
package com.selrelio;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

import java.nio.IntBuffer;

import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

/** libGDX without a window for tests: a headless application and a GL20 that answers "compiled/linked". */
public final class HeadlessGdx {
    private HeadlessGdx() {
    }

    /**
     * The Gdx.app check and synchronized together make repeated calls from many test classes share
     * one application.
     */
    public static synchronized void start() {
        if (Gdx.app != null) {
            return;
        }
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // -1 keeps the headless loop from rendering, so runnables posted to the app wait until a
        // test runs them, as GMessageTest does with executeRunnables.
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        Gdx.gl = Gdx.gl20 = gl();
    }

    /** A mock GL20 whose shaders compile and programs link. */
    static GL20 gl() {
        GL20 gl = mock(GL20.class);
        // A non-zero handle, so creating shaders and programs looks successful.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(i -> status(i.getArgument(1), i.getArgument(2), GL20.GL_COMPILE_STATUS))
                .when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
        doAnswer(i -> status(i.getArgument(1), i.getArgument(2), GL20.GL_LINK_STATUS))
                .when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
        return gl;
    }

    private static Object status(int pname, IntBuffer params, int ok) {
        // Writes 1 only when the query is the status being asked for (compile for shaders, link
        // for programs); any other query, such as a log length, reads 0. It returns null because
        // it answers void methods.
        params.put(0, pname == ok ? 1 : 0);
        return null;
    }
}
