/*
 * Plays an engine sound, resampled to a pitch that follows a speed value, mixed with one effect
 * sample on a background thread through a 16-bit stereo output line. start loads all clips and
 * sizes the buffers, then openLine opens the line and starts a thread that executes run.
 * mixSamples refills the shared engine mix buffer and the byte count that run writes on each pass.
 * playEffect and loopEffect choose the effect, its per-channel gains and whether it repeats. All
 * state is static, so there is one engine per program; stop ends the thread loop, which then
 * flushes and closes the line.
 */
import java.io.IOException;
import java.net.URL;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

public class SoundEngine implements Runnable {
    private static int sampleRate = 11025;
    private static int[] engineSound = null;
    private static int[][] sounds = null;
    private static volatile boolean running = false;
    private static SourceDataLine line = null;
    private static int[] mixBuffer = null;
    private static int bufferBytes = 0;
    private static int effectIndex = 5;
    private static boolean looping = false;
    private static byte[] outBuffer = null;
    private static int leftGain = 0;
    private static int rightGain = 0;
    private static int soundPos = 0;
    private static SoundEngine instance = null;
    private static int stepFrac = 0;
    private static int stepInt = 0;
    private static int frac = 0;
    private static int pendingA = 0;
    private static int pendingB = 0;
    private static int lastSample = 0;

    private SoundEngine() {
    }

    /**
     * Each byte read becomes one sample: unsigned 8-bit is recentred and scaled by 128, so 0 maps
     * to -16384 and 255 maps to 16256. The array is sized from the stream's frame length before
     * any reads.
     */
    private static int[] loadWave(String name) throws IOException {
        URL url = SoundEngine.class.getResource("audio/" + name + ".wav");
        AudioInputStream is = null;
        int i = 0;
        int ind = 0;
        int[] d = null;
        try {
            is = AudioSystem.getAudioInputStream(url);
            // Frame length times frame size is the clip's byte count, giving one slot per byte
            // read.
            d = new int[(int) is.getFrameLength() * is.getFormat().getFrameSize()];
            while ((i = is.read()) >= 0) {
                d[ind++] = (i - 128) << 7;
            }
        } catch (Exception e) {
            // Only the message is kept; the original exception and its stack trace are dropped.
            throw new IOException(e.getMessage());
        } finally {
            if (is != null) is.close();
        }
        return d;
    }

    public static int start() {
        // A second call returns -1 without reloading anything.
        if (instance != null) return -1;
        instance = new SoundEngine();

        try {
            sounds = new int[6][];
            engineSound = loadWave("Engine");
            sounds[0] = loadWave("Creak");
            sounds[1] = loadWave("HitCar");
            sounds[2] = loadWave("OffRoad");
            sounds[3] = loadWave("Smash");
            sounds[4] = loadWave("Grounded");
            sounds[5] = loadWave("Scratch");
            // mixBuffer gets one slot per engine sample, and outBuffer four bytes per slot, one
            // 16-bit value for the left channel and one for the right.
            outBuffer = new byte[bufferBytes = (mixBuffer = new int[engineSound.length]).length << 2];

            return openLine();
        } catch (Exception e) {
            System.out.print(e.getMessage());
            e.printStackTrace();
            running = false;
        }
        return -1;

    }

    public static void mixSamples(int kph) {
        // For example, kph 100 gives 6400 + 11025 = 17425, a step of 103579 in 16.16 fixed point,
        // so stepInt is 1 and stepFrac is 38043.
        int desiredRate = (kph << 6) + sampleRate;

        // The cap keeps each step at no more than 256 source samples per output sample.
        desiredRate = Math.min(desiredRate, 256 * sampleRate);

        int[] engineSample = engineSound;
        int[] mix = mixBuffer;
        int ind = 0;
        int eind = 0;
        int step = (int)(((long) desiredRate << 16) / sampleRate);
        stepFrac = step & 0xffff;
        stepInt = step >> 16;

        // pendingB counts source samples read, and pendingA is how far the output has advanced in
        // source units. An output sample is produced only while the reader is ahead, interpolated
        // by frac between lastSample and the next unread sample. The loop stops when mix is full
        // or the engine sample is used up, and every call starts again from engine sample 0.
        while (true) {
            if (pendingB > pendingA) {
                int s2 = frac * (engineSample[eind] - lastSample) >> 16;
                s2 += lastSample;
                mix[ind++] = s2;
                frac += stepFrac;
                if (frac >= 65536) {
                    pendingA++;
                    frac -= 65536;
                }
                pendingA += stepInt;
                if (ind >= mix.length) {
                    break;
                }
            } else {
                int s2 = engineSample[eind++];
                lastSample = s2;
                pendingB++;
                if (eind >= engineSample.length) {
                    break;
                }
            }
        }
        // Only the difference between the two counters carries over, which keeps them small across
        // calls; frac and lastSample also persist.
        if (pendingB < pendingA) {
            pendingA -= pendingB;
            pendingB = 0;
        } else {
            pendingB -= pendingA;
            pendingA = 0;
        }
        // If the source runs out first, fewer slots are filled, and run writes only those.
        bufferBytes = ind << 2;
    }

    public static void stop() {
        running = false;
    }

    public static void playEffect(int effect, int left, int right) {
        effectIndex = effect;
        leftGain = left;
        rightGain = right;
        // Resetting the position means a second call restarts the effect from its start.
        soundPos = 0;
        looping = false;
    }

    /**
     * With looping true the effect repeats. playEffect instead plays it once and then zeroes
     * both gains when it wraps.
     */
    public static void loopEffect(int effect, int left, int right) {
        effectIndex = effect;
        leftGain = left;
        rightGain = right;
        soundPos = 0;
        looping = true;
    }

    public static void setIdle() {
        // Repeats effect 5 at zero gain, so nothing from it is heard.
        loopEffect(5, 0, 0);
    }

    public static void clearMix() {
        int i;
        // Keeps the current effect but silences it. The loop below needs mixBuffer to be
        // allocated, which only happens when all loads in start succeed.
        loopEffect(effectIndex, 0, 0);
        i = mixBuffer.length;
        do {
            mixBuffer[--i] = 0;
        } while (i > 0);
    }

    public static int openLine() {
        if (!running) {
            try {
                // Signed 16-bit little-endian stereo at 11025 Hz, which matches the byte order run
                // writes.
                AudioFormat format = new AudioFormat(sampleRate, 16, 2, true, false);
                DataLine.Info info = new DataLine.Info(SourceDataLine.class, format);

                if (!AudioSystem.isLineSupported(info)) {
                    throw new LineUnavailableException("sorry, the sound format cannot be played");
                }
                line = (SourceDataLine) AudioSystem.getLine(info);
                // 11025 * 4 / 16 = 2756 bytes, which is 689 four-byte frames or about a sixteenth
                // of a second.
                line.open(format, sampleRate * 4 / 16);

                //setup to play back
                line.start();

            } catch (LineUnavailableException e) {
                System.out.println(e.getMessage());
                e.printStackTrace();
                return -1;
            }
            // running is set before the thread starts, so its loop begins at once; a later call
            // while running just returns 0.
            running = true;
            new Thread(instance, "Sound").start();
        }
        return 0;
    }

    @Override
    public void run() {
        try {
            while (running) {
                int i, j, s, m, out;
                i = 0;
                j = 0;
                do {
                    int[] snd = sounds[effectIndex];
                    // soundPos is advanced before it is read, so after playEffect resets it to 0
                    // the first sample used is index 1. When the position wraps, a one-shot effect
                    // zeroes both gains, leaving only the engine mix audible.
                    if (++soundPos >= snd.length) {
                        soundPos = 0;
                        if (!looping) {
                            leftGain = 0;
                            rightGain = 0;
                        }
                    }
                    s = snd[soundPos];
                    // j steps by 4 per frame, so j >> 2 is the index of the mix slot.
                    m = mixBuffer[j >> 2];
                    // Gains are in 256ths: a gain of 128 on a sample of 1000 adds 500. Only the
                    // low 16 bits of the sum are written, low byte first.
                    out = m + (leftGain * s >> 8);
                    outBuffer[i++] = (byte) (out & 255);
                    outBuffer[i++] = (byte) (out >> 8);
                    out = m + (rightGain * s >> 8);
                    outBuffer[i++] = (byte) (out & 255);
                    outBuffer[i++] = (byte) (out >> 8);
                    j += 4;
                } while (j < bufferBytes);
                // write on a started SourceDataLine blocks until the data is queued, which paces
                // this loop to playback.
                line.write(outBuffer, 0, bufferBytes);
            }
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        } finally {
            // The line is flushed, closed and set to null whether the loop ended through stop or
            // through an exception.
            line.flush();
            line.close();
            line = null;
        }
    }
}
