package kr.teltevex.sound;

import android.media.MediaRecorder;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Stand-in for the microphone (a Robolectric shadow of MediaRecorder, whose own shadow always
 * answers 0): while recording, getMaxAmplitude() answers the amplitudes handed to feed(), one per
 * reading, and 0 when none is left; start() fails while failStart is set, and stop() stops and
 * then fails while failStop is set.
 */
@Implements(MediaRecorder.class)
public class MicrophoneShadow extends ShadowMediaRecorder {

    private static final Queue<Integer> amplitudes = new ConcurrentLinkedQueue<Integer>();

    public static volatile boolean failStart = false;

    public static volatile boolean failStop = false;

    public static void feed(int... values) {
        amplitudes.clear();
        for (int value : values) {
            amplitudes.add(value);
        }
    }

    public static boolean usedUp() {
        return amplitudes.isEmpty();
    }

    @Implementation
    protected int getMaxAmplitude() {
        // Any state but recording gives 0 in this stub, even before an audio source is set, where
        // Android's MediaRecorder throws IllegalStateException.
        if (getState() != STATE_RECORDING) {
            return 0;
        }
        Integer amplitude = amplitudes.poll();
        return amplitude == null ? 0 : amplitude;
    }

    @Override
    @Implementation
    protected void start() {
        if (failStart) {
            throw new IllegalStateException("no microphone");
        }
        super.start();
    }

    @Override
    @Implementation
    protected void stop() {
        super.stop();
        if (failStop) {
            throw new RuntimeException("stop failed");
        }
    }
}
