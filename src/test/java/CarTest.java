/*
 * Tests the Car lap logic, crane recovery, computer driver and opponent contact on fully rendered
 * tracks. The helpers put a car at the midpoint of a pair of track points and call advance with a
 * chosen clock value. Lap counts and lap times therefore depend only on where the car is put and
 * the time passed in. The track segments are filled by render, so each test renders its track
 * before placing any car.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CarTest {
    /** Puts the car between the two points of a pair and runs the lap logic, as each frame does. */
    static int moveTo(Car car, Renderer track, int section, int pair, long time) {
        Point[] p = track.segments[section].points;
        car.carX = (p[pair * 2].posX + p[pair * 2 + 1].posX) / 2;
        car.carY = (p[pair * 2].posY + p[pair * 2 + 1].posY) / 2;
        return car.advance(track, time);
    }

    /** Drives once round from the start line to just past it, pair by pair. */
    static int lap(Car car, Renderer track, long time) {
        for (int s = 0; s < track.segments.length; s++) {
            for (int pair = 1; pair < track.segments[s].points.length / 2; pair++) moveTo(car, track, s, pair, time);
        }
        return moveTo(car, track, 0, 1, time);
    }

    @Test
    void startLineCountsLapsBothWaysAndTimesThem() {
        Renderer track = new HumpBackLevel();
        track.render();
        IntroCamera car = new IntroCamera();
        car.reset(track);
        int last = track.segments.length - 1;
        // The first forward crossing at time 1000 gives lapCount 1 and a return value of 0.
        assertEquals(0, moveTo(car, track, 0, 1, 1000));
        assertEquals(1, car.lapCount);
        assertEquals(0, car.segmentIndex);
        // Jumping from section 0 back to the last section crosses the line in reverse.
        moveTo(car, track, last, 6, 2000);
        assertEquals(0, car.lapCount, "backing over the line takes the lap away");
        assertEquals(last, car.segmentIndex);
        moveTo(car, track, 0, 1, 3000);
        assertEquals(1, car.lapCount);
        // The previous crossing was at 3000, so this lap takes 33000 - 3000 = 30000, and the first
        // full lap returns 2.
        assertEquals(2, lap(car, track, 33000), "the first full lap is a best lap");
        assertEquals(30000, car.bestLapTime);
        // 73000 - 33000 = 40000 is slower than 30000, so the call returns 1 and the best lap stays
        // the same.
        assertEquals(1, lap(car, track, 73000), "a slower lap counts but is no best");
        assertEquals(30000, car.bestLapTime);
        // 98000 - 73000 = 25000 beats 30000, so it becomes the new best lap.
        assertEquals(2, lap(car, track, 98000));
        assertEquals(25000, car.bestLapTime);
        assertEquals(4, car.lapCount);
        // 98000 - 3000: the race time is counted from the re-crossing at 3000, not from the first
        // crossing at 1000.
        assertEquals(95000, car.lastLapTime, "after three laps: the race time from the first crossing");
        Car fresh = new Car();
        lap(fresh, track, 1000);
        assertEquals(2, lap(fresh, track, 31000), "a new car's first full lap is a best lap");
    }

    @Test
    void carDroppedOffTheTrackIsPutBackByTheCrane() {
        Renderer track = new LittleRampLevel();
        track.render();
        IntroCamera car = new IntroCamera();
        car.reset(track);
        // Puts the car on section 2, then moves it 600 units in y away from point 8, which takes
        // it off the road.
        moveTo(car, track, 2, 4, 0);
        Point[] p = track.segments[2].points;
        car.setPosition(p[8].posX, p[8].posY - 600, 40);
        car.advance(track, 0);
        assertFalse(car.onSurface);
        car.computeDownforce(track);
        assertTrue(car.bothSidesHit && car.touching, "off the track on both sides");
        car.startIntro(track.segments);
        int frames = 0;
        while (!car.advanceIntro()) assertTrue(++frames < 1000, "the crane finishes");
        assertFalse(car.inIntro);
        assertTrue(car.advance(track, 0) >= 0 && car.onSurface, "back over the road");
        assertTrue(car.carZ > p[8].posZ, "above it");
    }

    @Test
    void computerDriverCompletesLapsOnItsOwnOverTheMovingBridge() {
        Renderer track = new DrawBridge();
        track.render();
        IntroCamera player = new IntroCamera();
        player.reset(track);
        Car2 car = new Car2();
        car.spawn(track, 3 | 0x10);
        long time = 0;
        // Each frame is 50 ms. The loop ends once the car starts its fourth lap, or after 5000
        // frames.
        for (int frame = 0; frame < 5000 && car.lapCount <= 3; frame++) {
            Car.updateOpponent(track, player, car);
            car.advance(track, time += 50);
            car.simulate(track);
            // The track's own per-frame update gets both section indexes, which lets the
            // drawbridge move while the car is away from it.
            track.context.update(player.segmentIndex, car.segmentIndex);
        }
        assertEquals(4, car.lapCount);
        assertTrue(car.penalty < 300, "no wreck");
        assertTrue(car.bestLapTime < car.lastLapTime / 2, "lap and race times");
    }

    @Test
    void opponentGapGoesTheShorterWayAndTouchingCarsBump() {
        Renderer track = new LittleRampLevel();
        track.render();
        IntroCamera car = new IntroCamera();
        Car2 other = new Car2();
        // The positions are 10 and totalLength - 10. Going the shorter way across the start line,
        // the other car is 20 behind, so the gap is -20.
        car.trackPos = 10;
        other.trackPos = track.totalLength - 10;
        Car.updateOpponent(track, car, other);
        assertEquals(-20, Car.gapToOpponent, "behind, across the start line");
        other.trackPos = 50;
        Car.updateOpponent(track, car, other);
        assertEquals(40, Car.gapToOpponent);

        // Clears the shared static state so that contact and sound from the lap tests can't affect
        // the bump checks.
        Car.resetStatics();
        car.updateMatrix();
        car.onSurface = true;
        // Both cars have the same x and z and are 100 apart in y, which counts as touching.
        car.carX = other.carX = 1000;
        car.carY = 1000;
        other.carY = 1100;
        car.carZ = other.carZ = 200;
        other.slideX = 300;
        car.slideX = 100;
        Car.updateOpponent(track, car, other);
        // The push is the difference in slide speed: 300 - 100 = 200.
        assertEquals(200, Car.relVelX, "the other car's push");
        assertEquals(1, Game.get(SoundEngine.class, "effectIndex"), "the contact sound");
        SoundEngine.setIdle();
        // Nineteen more touching frames after setIdle must not start the contact sound again, so
        // the index stays 5.
        for (int i = 0; i < 19; i++) Car.updateOpponent(track, car, other);
        assertEquals(5, Game.get(SoundEngine.class, "effectIndex"), "not again at once");
        other.carY = 3000;
        Car.updateOpponent(track, car, other);
        assertEquals(0, Car.relVelX, "apart: no push");
    }
}
