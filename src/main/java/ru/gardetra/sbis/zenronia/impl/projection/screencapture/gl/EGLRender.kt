/*
 * Runs an OpenGL ES 2 loop on its own HandlerThread that copies frames from a
 * SurfaceTexture-backed surface into the encoder's input surface at an adjustable rate. The
 * constructor blocks until setUp has built the EGL context, external texture and decodeSurface on
 * that thread. It then starts the self-reposting drawFrame task. setUp, draw and the cleanup in
 * stop all run on that thread, because the context is current only there. setFps changes the
 * repost delay at any time. stop cancels pending draws, releases EGL on the thread and lets the
 * looper finish.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture.gl

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Перерисовывает кадры экрана в входную поверхность кодировщика с заданной частотой.
 * Экран рисует в [decodeSurface], последний кадр отправляется кодировщику [fps] раз в секунду,
 * поэтому кодировщик получает кадры и тогда, когда экран не меняется.
 */
internal class EGLRender(
    private val encoderSurface: Surface,
    private val width: Int,
    private val height: Int,
    fps: Int
) {
    /**
     * This is volatile because setFps writes it from the caller's thread while drawFrame reads it
     * on the render thread.
     */
    @Volatile
    private var frameIntervalMs: Long = intervalOf(fps)
    private val thread = HandlerThread("EGLRender").apply { start() }
    private val handler = Handler(thread.looper)

    private var eglDisplay: EGLDisplay = EGL14.EGL_NO_DISPLAY
    private var eglContext: EGLContext = EGL14.EGL_NO_CONTEXT
    private var eglSurface: EGLSurface = EGL14.EGL_NO_SURFACE
    private var program = 0
    private var textureId = 0
    private lateinit var surfaceTexture: SurfaceTexture
    private val transform = FloatArray(16)
    /**
     * Base for presentation timestamps, so the first frame is stamped near zero and later ones
     * increase.
     */
    private val startNanos = System.nanoTime()

    /** Поверхность, в которую рисует виртуальный экран. */
    val decodeSurface: Surface

    /**
     * Draws once and reposts itself. The interval is reread on each pass, so a setFps call takes
     * effect from the next frame.
     */
    private val drawFrame = object : Runnable {
        override fun run() {
            draw()
            handler.postDelayed(this, frameIntervalMs)
        }
    }

    init {
        // The latch makes the constructor wait for setUp and makes the error and surface values
        // written on the render thread visible here after await returns.
        val latch = CountDownLatch(1)
        var error: Throwable? = null
        var surface: Surface? = null
        handler.post {
            try {
                setUp()
                surface = Surface(surfaceTexture)
            } catch (e: Throwable) {
                error = e
            } finally {
                latch.countDown()
            }
        }
        // If setup takes longer than SETUP_TIMEOUT_S seconds, the timeout is handled like a setup
        // failure.
        if (!latch.await(SETUP_TIMEOUT_S, TimeUnit.SECONDS)) error = IllegalStateException("EGL setup timeout")
        error?.let {
            // stop() releases whatever setUp managed to create and quits the thread before the
            // failure is rethrown, wrapped.
            stop()
            throw IllegalStateException("EGLRender is unavailable", it)
        }
        // Without an error, the posted task created the Surface before counting down, so the value
        // is present.
        decodeSurface = surface!!
        handler.post(drawFrame)
    }

    /** Меняет частоту кадров для кодировщика. */
    fun setFps(fps: Int) {
        // Example: 30 fps gives 1000 / 30 = 33 ms, and 0 or a negative value is clamped to 1 fps,
        // which gives 1000 ms.
        frameIntervalMs = intervalOf(fps)
    }

    /** Останавливает перерисовку и освобождает EGL. */
    fun stop() {
        // Drops queued drawFrame posts so that no frame is scheduled ahead of the cleanup task.
        handler.removeCallbacksAndMessages(null)
        // quitSafely still delivers this already-queued message before the looper ends, so the
        // release runs on the thread that owns the context.
        handler.post {
            if (::surfaceTexture.isInitialized) surfaceTexture.release()
            if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
                EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
                EGL14.eglDestroySurface(eglDisplay, eglSurface)
                EGL14.eglDestroyContext(eglDisplay, eglContext)
                EGL14.eglTerminate(eglDisplay)
            }
            // This is reset even when nothing was set up, so any draw dispatched after this task
            // returns at its first check.
            eglDisplay = EGL14.EGL_NO_DISPLAY
        }
        thread.quitSafely()
    }

    private fun setUp() {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        check(eglDisplay != EGL14.EGL_NO_DISPLAY) { "no EGL display" }
        val version = IntArray(2)
        check(EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) { "eglInitialize failed" }
        // Requests RGB888, ES 2 rendering and the recordable attribute, with the list terminated
        // by EGL_NONE.
        val attributes = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL_RECORDABLE_ANDROID, 1,
            EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // Asks for at most one config; a call that succeeds with zero matches still fails the
        // check.
        check(EGL14.eglChooseConfig(eglDisplay, attributes, 0, configs, 0, 1, count, 0) && count[0] > 0) {
            "no EGL config"
        }
        // Client version 2 matches the GLES20 calls and the shaders below.
        eglContext = EGL14.eglCreateContext(
            eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        )
        // The window surface wraps the encoder's input, so each eglSwapBuffers hands one frame to
        // the encoder.
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], encoderSurface, intArrayOf(EGL14.EGL_NONE), 0)
        check(EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) { "eglMakeCurrent failed" }

        program = createProgram()
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        textureId = textures[0]
        // SurfaceTexture needs an external OES texture, which is why the fragment shader samples
        // through samplerExternalOES.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        // The buffers are sized like the viewport used in draw, so the texture and the output have
        // equal dimensions.
        surfaceTexture = SurfaceTexture(textureId).apply { setDefaultBufferSize(width, height) }
    }

    private fun draw() {
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) return
        // Новый кадр экрана, если он есть; иначе повторяется последний.
        surfaceTexture.updateTexImage()
        // The per-frame matrix adjusts the texture coordinates and is applied in the vertex
        // shader.
        surfaceTexture.getTransformMatrix(transform)
        GLES20.glViewport(0, 0, width, height)
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val texCoord = GLES20.glGetAttribLocation(program, "aTexCoord")
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTransform"), 1, false, transform, 0)
        // QUAD interleaves x, y, s and t with a 16-byte stride. Position 0 feeds aPosition and
        // position 2 feeds aTexCoord.
        QUAD.position(0)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, QUAD)
        GLES20.glEnableVertexAttribArray(position)
        QUAD.position(2)
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, QUAD)
        GLES20.glEnableVertexAttribArray(texCoord)
        // Four strip vertices span clip space from -1 to 1, which covers the whole viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        // The timestamp is set before the swap so that the encoder receives it with this frame.
        EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, System.nanoTime() - startNanos)
        EGL14.eglSwapBuffers(eglDisplay, eglSurface)
    }

    private fun createProgram(): Int {
        fun shader(type: Int, source: String) = GLES20.glCreateShader(type).also {
            GLES20.glShaderSource(it, source)
            GLES20.glCompileShader(it)
        }
        return GLES20.glCreateProgram().also {
            GLES20.glAttachShader(it, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER))
            GLES20.glAttachShader(it, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER))
            GLES20.glLinkProgram(it)
        }
    }

    private companion object {
        const val EGL_RECORDABLE_ANDROID = 0x3142
        const val SETUP_TIMEOUT_S = 5L

        fun intervalOf(fps: Int) = 1000L / fps.coerceAtLeast(1)

        /** Полноэкранный прямоугольник: x, y, s, t. */
        val QUAD: FloatBuffer = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            // Four vertices of four floats make 16 floats, which is why 16 * 4 bytes are
            // allocated.
            put(floatArrayOf(-1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f))
            position(0)
        }

        const val VERTEX_SHADER = """
            attribute vec4 aPosition;
            attribute vec4 aTexCoord;
            uniform mat4 uTransform;
            varying vec2 vTexCoord;
            void main() {
                gl_Position = aPosition;
                vTexCoord = (uTransform * aTexCoord).xy;
            }
        """

        const val FRAGMENT_SHADER = """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            uniform samplerExternalOES sTexture;
            varying vec2 vTexCoord;
            void main() {
                gl_FragColor = texture2D(sTexture, vTexCoord);
            }
        """
    }
}
