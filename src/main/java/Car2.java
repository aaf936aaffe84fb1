/*
 * Defines a self-driving car: a fixed low-poly model, a ring of twelve offsets, a spawn routine
 * and a per-tick physics step. spawn places the car near the end of the last track section, draws
 * a random speed limit and resets lap, boost and motion state; simulate is then called once per
 * tick. simulate projects velocity onto the rotation matrix and builds forces from the previous
 * wheel values. It steers toward the heading two points ahead, and toward a lane picked by the
 * controls bits, with throttle chosen from the section's target speed. It then integrates velocity
 * into fixed-point position and clamps the tilt angles.
 */
import java.awt.Color;

public final class Car2 extends Car {

	/**
	 * Colour aliases for the face table; accentColor and highlightColor are the same object as
	 * redColor, so faces 1 and 2 share its colour.
	 */
	private final Color blackColor = new Color(32, 32, 32);
	private final Color redColor = new Color(172, 32, 32);
	private final Color grayColor = Color.DARK_GRAY;
	private final Color darkGrayColor = Color.DARK_GRAY;
	private final Color tealColor = new Color(96, 128, 128);
	private final Color accentColor = redColor;
	private final Color highlightColor = redColor;

	/**
	 * Public colours for outside drawing code; none of the faces below use them.
	 */
	public final Color bodyColor = new Color(32, 32, 32);
	public final Color outlineColor = new Color(16, 16, 16);
	public final Color wheelColor = new Color(128, 128, 128);

	/**
	 * Eighteen points, and each face lists indices into them; face 12 takes points 0 to 3, the
	 * four corners at height 24, and faces 3 and 5 are the six-point sides. The whole set then
	 * passes through shift(-40).
	 */
	public final StateSet model = new StateSet(
		new Point[]
		{
			new Point(-48, 128, 24), //0
			new Point(48, 128, 24), //1
			new Point(48, -128, 24), //2
			new Point(-48, -128, 24), //3
			new Point(-48, 128, 56), //4
			new Point(48, 128, 56), //5
			new Point(-48, 64, 80), //6
			new Point(48, 64, 80), //7
			new Point(-48, -32, 80), //8
			new Point(48, -32, 80), //9
			new Point(-48, -112, 80), //10
			new Point(48, -112, 80), //11
			new Point(-32, 8, 120), //12
			new Point(32, 8, 120), //13
			new Point(-32, -32, 120), //14
			new Point(32, -32, 120), //15
			new Point(-32, -64, 120), //16
			new Point(32, -64, 120), //17
		},
		new Face[]
		{
			new Face(tealColor, new int[] { 7, 6, 12, 13 }), //0
			new Face(accentColor, new int[] { 5, 4, 6, 7 }), //1
			new Face(highlightColor, new int[] { 1, 0, 4, 5 }), //2
			new Face(redColor, new int[] { 0, 3, 10, 8, 6, 4 }), //3
			new Face(grayColor, new int[] { 8, 10, 16, 14 }), //4
			new Face(redColor, new int[] { 2, 1, 5, 7, 9, 11 }), //5
			new Face(grayColor, new int[] { 11, 9, 15, 17 }), //6
			new Face(tealColor, new int[] { 6, 8, 14, 12 }), //7
			new Face(tealColor, new int[] { 9, 7, 13, 15 }), //8
			new Face(redColor, new int[] { 3, 2, 11, 10 }), //9
			new Face(tealColor, new int[] { 10, 11, 17, 16 }), //10
			new Face(darkGrayColor, new int[] { 13, 12, 14, 16, 17, 15 }), //11
			new Face(blackColor, new int[] { 0, 1, 2, 3 }), //12
		}).shift(-40);

	public boolean airborne = false;
	/**
	 * Cap for negative section target speeds, drawn once per spawn.
	 */
	private int speedLimit = 0;

	/**
	 * Bit set from spawn: 1 and 2 change steering near the opponent, 4 lets drive tilt the car at
	 * low speed, 8 picks a fixed lane whose side 0x10 flips.
	 */
	private int controls = 0;

	/**
	 * Twelve x and y offsets, one per twelfth of a full 65536-unit turn, filled by the
	 * constructor.
	 */
	public final int[] xOffsets;
	public final int[] yOffsets;

	public Car2() {
		xOffsets = new int[12];
		yOffsets = new int[12];
		for (int i = 0; i < 12; i++) {
			// Steps of 65536/12 units: i = 3 gives 16384 and i = 6 gives 32768. Angles above 32768
			// move into the negative half, so ca is their distance from zero.
			int angle = (i << 16) / 12;
			int sa = angle > 32768 ? angle - 65536 : angle;
			int ca = Math.abs(sa);
			int sin, cos;
			// For ca up to 16384 the table is read at ca and at 16384 - ca; beyond that both
			// lookups mirror about 32768 or 16384, so every index stays within 0..16384.
			if (ca <= 16384) {
				sin = Transform.COS_TABLE[ca];
				cos = Transform.COS_TABLE[16384 - ca];
			} else {
				sin = -Transform.COS_TABLE[32768 - ca];
				cos = Transform.COS_TABLE[ca - 16384];
			}
			if (sa < 0) {
				cos = -cos;
			}
			// Each entry is scaled by 32/16384, so a table value of 16384 gives 32; the +32 shifts
			// every y offset up by 32.
			yOffsets[i] = (cos << 5) / 16384 + 32;
			xOffsets[i] = (sin << 5) / 16384;
		}
	}

	public final void spawn(Renderer track, int controls) {
		lapCount = 0;
		bestLapTime = Integer.MAX_VALUE;
		lastLapTime = Integer.MAX_VALUE;
		lapCount = 0;
		// The pre-decrement makes segmentIndex the last section, and the car starts 10 points
		// before that section's end, with trackPos 8 short of totalLength.
		segmentIndex = track.segments.length;
		final Section section = track.segments[--segmentIndex];
		segmentOffset = section.points.length - 10;
		trackPos = track.totalLength - 8;
		progress = 0;
		penalty = 0;
		lapStartTime = 0;
		bestLapTime = Integer.MAX_VALUE;
		lastLapTime = Integer.MAX_VALUE;
		// Boost stock comes from the track on each spawn; boostTicks and boosting start cleared.
		boost = track.boost;
		boostTicks = 0;
		boosting = false;
		prevFrontLeft = 0;
		prevFrontRight = 0;
		prevRearLeft = 0;
		prevRearRight = 0;
		rateX = 0;
		rateY = 0;
		grip = 0;
		slideX = 0;
		slideY = 0;
		slideZ = 0;
		speed = 0;
		accelerating = false;
		// nextInt throws unless speedLimitRange is positive, so the limit falls in speedLimitBase up
		// to speedLimitBase + speedLimitRange - 1.
		speedLimit = track.speedLimitBase + GameView.random.nextInt(track.speedLimitRange);
		this.controls = controls;
		// Angles and matrix must be set before the position, because the offset below reads
		// rotationMatrix.
		setAngles(0, Renderer.edgeHeading(section, segmentOffset));
		updateMatrix();
		final Point start = section.points[segmentOffset];
		final Point end = section.points[segmentOffset + 1];
		// Midpoint of the current edge in x and y, 50 above its higher end; ends at z 10 and 30
		// give z 80.
		int x = start.posX + end.posX >> 1;
		int y = start.posY + end.posY >> 1;
		int z = Math.max(start.posZ, end.posZ);
		z += 50;
		// Moves 94 units back along matrix row 0, the axis simulate uses for sideways slip; a row
		// entry of 16384 gives exactly -94.
		x += rotationMatrix[0] * -94 >> 14;
		y += rotationMatrix[1] * -94 >> 14;
		setPosition(x, y, z);
	}

	public final void simulate(Renderer track) {
		final int[] rot = rotationMatrix;
		// speed is velocity projected onto matrix row 3..5 in 14-bit fixed point; row 0..2 is the
		// sideways axis used for localVelX and lw below.
		speed = slideX * rot[3] + slideY * rot[4] + slideZ * rot[5] >> 14;
		int torqueX = 0;
		int torqueY = 0;
		int forceX = 0;
		int forceY = 0;
		int forceZ = 0;

		final int downforce = computeDownforce(track);
		if (touching) {
			// Rear minus front wheel values, divided by 128 and then 192, clamped to ±256 so the
			// absolute value can index SQRT_TABLE; a difference of 24576 gives roll 1.
			final int roll = Math.min(Math.max((prevRearLeft + prevRearRight - prevFrontLeft - prevFrontRight >> 7) / 192, -256), 256);
			final short rollFactor = SQRT_TABLE[Math.abs(roll)];
			final int pitch = Math.min(Math.max((Math.max(prevFrontLeft, prevRearLeft) - Math.max(prevFrontRight, prevRearRight) >> 6) / 112, -256), 256);
			final short pitchFactor = SQRT_TABLE[Math.abs(pitch)];
			// Downforce is split by roll and pitch into three forces in units of downforce/256,
			// and sideways slip localVelX is subtracted in full.
			final int horizontalForce = downforce * (rollFactor * pitch >> 8) >> 8;
			final int verticalForce = downforce * roll >> 8;
			final int lateralForce = downforce * (rollFactor * pitchFactor >> 8) >> 8;
			final int localVelX = slideX * rot[0] + slideY * rot[1] + slideZ * rot[2] >> 14;
			forceX = horizontalForce - localVelX;
			forceY = verticalForce;
			forceZ = lateralForce;
			// With both sides hit, the slip and half the speed are taken off again and the roll
			// rate is damped.
			if (bothSidesHit) {
				forceX -= localVelX;
				forceY -= speed >> 1;
				torqueX = -(rateX >> 4);
			}
			int seg = segmentIndex;
			int offset;

			// look two points ahead, wrapping into the next section
			if ((offset = segmentOffset + 2) >= track.segments[seg].points.length - 2) {
				// Past the end of a section the offset goes on from 0 in the next one, and the
				// section index wraps to 0.
				offset -= track.segments[seg].points.length;
				offset += 2;
				// Example: a section of 20 points with segmentOffset 17 gives 19, then 19 - 20 + 2
				// = 1 in the next section.
				if (++seg >= track.segments.length) seg -= track.segments.length;
			}
			int da;
			// da is the heading change wrapped into -32768..32768 so the shorter way round is
			// taken: 65000 minus 500 gives 64500, then -1036.
			if ((da = (Renderer.edgeHeading(track.segments[seg], offset) - angleZ)) > 32768) da -= 65536;
			if (da < -32768) da += 65536;
			// Moves headingError a quarter of the way toward da each tick; e.g. headingError 0, da 400
			// gives 100.
			headingError += (da - headingError) >> 2;
			angleZ += headingError;

			final Section section = track.segments[segmentIndex];
			final Point start = section.points[segmentOffset];
			final Point end = section.points[segmentOffset + 1];
			// Adding both endpoints and shifting by 15 instead of 14 averages them, so f is the
			// car-to-midpoint offset across the heading, weighted by cosZ and sinZ.
			int f = (cosZ * ((start.posX - carX) + (end.posX - carX)) + this.sinZ * ((carY - start.posY) + (carY - end.posY))) >> 15;
			// Lane steering applies only within 182 units of the target heading; otherwise f is
			// neither shifted nor halved.
			if (Math.abs(da) < 182) {
				int steer = 0;
				// Within 8 of the opponent the car takes the side given by opponentSide; bit 2
				// reverses it when the gap is within ±2, and bit 1 uses -opponentSide itself when
				// the gap is above 2.
				if (Math.abs(gapToOpponent) < 8) {
					steer = -94;
					if (opponentSide > 0) {
						steer = 94;
					}
					if ((controls & 2) != 0 && (gapToOpponent >= -2 && gapToOpponent <= 2)) {
						steer = -steer;
					}
					if ((controls & 1) != 0 && gapToOpponent > 2) {
						steer = -opponentSide;
					}
				} else if ((controls & 8) != 0) {
					steer = -94;
					if ((controls & 0x10) != 0) {
						steer = 94;
					}
				}
				// The lane shift applies only while f has not passed 78 on that side; a small f
				// with no steer snaps to 0, and the result is halved.
				if ((steer < 0 && f < 78) || (steer > 0 && f > -78)) f += steer;
				if (steer == 0 && Math.abs(f) < 16) f = 0;
				f >>= 1;
			}
			// The sideways correction scales with speed: f 64 at speed 16384 moves 1024
			// fixed-point units along row 0.
			final int lw = f * speed >> 10;
			posFixedX += lw * rot[0] >> 14;
			posFixedY += lw * rot[1] >> 14;
			posFixedZ += lw * rot[2] >> 14;

			int targetSpeed = track.segments[segmentIndex].targetSpeed;
			int throttle = 0;
			// A negative targetSpeed is capped by the spawn limit: -300 with speedLimit 250 gives
			// 250.
			if (targetSpeed < 0) targetSpeed = Math.min(-targetSpeed, speedLimit);
			final int speedDiff = targetSpeed - speed;
			// throttle 20 sets bits 0x10 and 0x04 (drive with boost), 8 reverses drive, and 24
			// reverses with the boost bit when more than 27 too fast.
			if (speedDiff > 0) throttle = 20; else if (speedDiff < 0) {
				throttle = 8;
				if (speedDiff < -27) throttle = 24;
			}
			boolean boosting = false;
			// At speed 56888 or above, or penalty 300 or more, throttle is ignored and
			// accelerating keeps its last value.
			if (speed < 56888 && penalty < 300) {
				if (accelerating || (throttle & 0xc) != 0) {
					if ((throttle & 0x10) != 0 && boost > 0) {
						boosting = true;
					}
					accelerating = (throttle & 0x08) == 0;
				}
			}
			this.boosting = boosting;
			if (accelerating || (throttle & 0x08) != 0) {
				// Each wheel whose previous value is positive adds 87 of drive; boosting
				// doubles it and bit 0x08 reverses it.
				int dragForce = -(speed >> 8);
				if (prevFrontLeft > 0) {
					dragForce += 87;
				}
				if (prevFrontRight > 0) {
					dragForce += 87;
				}
				if (prevRearLeft > 0) {
					dragForce += 87;
				}
				if (prevRearRight > 0) {
					dragForce += 87;
				}
				if (boosting) dragForce <<= 1;
				if ((throttle & 0x08) != 0) {
					dragForce = -dragForce;
				}
				forceY += dragForce;
				// Bit 4 lowers torqueX by an eighth of the drive force while speed is below 14222.
				if ((controls & 4) != 0 && speed < 14222) torqueX -= dragForce >> 3;
			}
			// Wheel forces give torqueX from rear minus front and torqueY from right minus left.
			torqueX += forceRearLeft + forceRearRight - forceFrontLeft - forceFrontRight >> 10;
			torqueY += forceFrontRight + forceRearRight - forceFrontLeft - forceRearLeft >> 8;
		}
		// In the air torqueX is at least 7 each tick; both rates are then damped by a sixteenth.
		if (!touching) torqueX = Math.max(torqueX, 7);
		torqueX -= rateX >> 4;
		torqueY -= rateY >> 4;
		// With the gap in -7..-1 and within 128 sideways of the opponent, a small push of
		// speed/65536 is added before the usual drag of speed/256.
		if (gapToOpponent < 0 && gapToOpponent > -8 && Math.abs(opponentSide) < 128) {
			forceY += speed >> 16;
		}
		forceY -= speed >> 8;
		// Local forces map to world axes through the matrix columns, then 313 is taken off z each
		// tick.
		int accelX = (forceX * rot[0] + forceY * rot[3] + forceZ * rot[6]) >> 14;
		int accelY = (forceX * rot[1] + forceY * rot[4] + forceZ * rot[7]) >> 14;
		int accelZ = (forceX * rot[2] + forceY * rot[5] + forceZ * rot[8]) >> 14;
		accelZ -= 313;
		slideX += accelX;
		slideY += accelY;
		slideZ += accelZ;
		// Position keeps 8 fractional bits; carX, carY and carZ are the whole parts.
		posFixedX += slideX;
		carX = posFixedX >> 8;
		posFixedY += slideY;
		carY = posFixedY >> 8;
		posFixedZ += slideZ;
		carZ = posFixedZ >> 8;
		// Each wheel sits at -50 plus its previous value/16384, clamped to 0..20, so heights range
		// from -50 to -30.
		wheelHeightFL = -50 + Math.min(Math.max(prevFrontLeft >> 14, 0), 20);
		wheelHeightFR = -50 + Math.min(Math.max(prevFrontRight >> 14, 0), 20);
		wheelHeightRL = -50 + Math.min(Math.max(prevRearLeft >> 14, 0), 20);
		wheelHeightRR = -50 + Math.min(Math.max(prevRearRight >> 14, 0), 20);
		setAngleZ(angleZ);
		rateY += torqueY;
		rateX += torqueX;
		int xa;
		// Tilt is clamped to ±11832 and the rate zeroed there, so it does not build up against the
		// limit.
		if ((xa = angleX + rateX) > 11832) {
			xa = 11832;
			rateX = 0;
		} else if (xa < -11832) {
			xa = -11832;
			rateX = 0;
		}
		setAngleX(xa);
		int ya;
		if ((ya = angleY + rateY) > 11832) {
			ya = 11832;
			rateY = 0;
		} else if (ya < -11832) {
			ya = -11832;
			rateY = 0;
		}
		setAngleY(ya);
	}
}
