/**
 * Drives a car from gamepad bits and also flies its own position in from above at race start.
 * updateCar runs each tick: it handles boost use and engine revs for sound, stops early while
 * inIntro is set, and otherwise applies forces, steering and fixed-point integration, keeping
 * player steer in grip. reset places the car at the start edge, calls startIntro to set the
 * targets, and then records the start position in originalX..Z. advanceIntro is then called each
 * tick until it returns true, which clears inIntro. cooldown and clearState wind sound and boost
 * down afterwards.
 */
public final class IntroCamera extends Car {

	public int frameCount = 0;
	public boolean inIntro = false;
	/**
	 * Fixed-point point (8 fractional bits) that the intro camera swings about; advanceIntro moves
	 * it.
	 */
	private int originalX = 0;
	private int originalY = 0;
	private int originalZ = 0;
	/**
	 * Intro targets in the same fixed point: desiredX and desiredY are the start edge midpoint
	 * pushed forward, desiredZ the landing height and desiredDistance the cruising height.
	 */
	private int desiredX = 0;
	private int desiredY = 0;
	private int desiredZ = 0;
	private int desiredDistance = 0;
	/**
	 * Never negative; fed to SoundEngine.mixSamples.
	 */
	private int engineRevs = 0;

	public final void updateCar(Renderer track, int gamepad) {
		final int[] rot = rotationMatrix;
		speed = slideX * rot[3] + slideY * rot[4] + slideZ * rot[5] >> 14;
		int torqueX = 0;
		int torqueY = 0;
		int suspensionForce = 0;
		int forceX = 0;
		int forceY = 0;
		int forceZ = 0;
		boolean boosting = false;
		// boostTicks counts boosting ticks; every 20th tick uses up one unit of boost.
		if (speed < 56888 && penalty < 300) {
			// Bits 0x04 or 0x08 engage drive, with 0x08 reversing it; once set, accelerating stays
			// true with no buttons held, and only bit 0x08 clears it.
			if (accelerating || (gamepad & 0xc) != 0) {
				if ((gamepad & 0x10) != 0 && boost > 0) {
					boostTicks++;
					if (boostTicks >= 20) {
						boostTicks = 0;
						boost--;
					}
					boosting = true;
				}
				accelerating = (gamepad & 0x08) == 0;
			}
		}
		this.boosting = boosting;

		// engineRevs rises by 5 until 192, then by 22 - engineRevs/8; e.g. 400 gives -28.
		int s = 5;
		if (engineRevs >= 192) {
			s = 22 - (engineRevs >> 3);
			// On the ground the step settles where revs are about 8 × (22 + |speed|/128), so speed
			// 12800 settles near 976; in the air any drive bit adds 1440, clamped to -80..640 per
			// tick.
			if (this.touching) {
				s += Math.abs(this.speed >> 7);
				if (s < -640) s = -640;
			} else {
				if ((gamepad & 0x1c) != 0) s += 1440;
				if (s >= 640) s = 640;
				else if (s < -80) s = -80;
			}
		}
		engineRevs = Math.max(engineRevs + s, 0);
		SoundEngine.mixSamples(engineRevs);
		// While inIntro only the engine sound is updated, with no forces or movement.
		if (inIntro) return;

		final int downforce = computeDownforce(track);
		if (touching) {
			final int roll = Math.min(Math.max((prevRearLeft + prevRearRight - prevFrontLeft - prevFrontRight >> 7) / 192, -256), 256);
			final short rollFactor = SQRT_TABLE[Math.abs(roll)];
			final int pitch = Math.min(Math.max((Math.max(prevFrontLeft, prevRearLeft) - Math.max(prevFrontRight, prevRearRight) >> 6) / 112, -256), 256);
			final short pitchFactor = SQRT_TABLE[Math.abs(pitch)];
			int force = downforce * (rollFactor * pitch >> 8) >> 8;
			forceY = downforce * roll >> 8;
			forceZ = downforce * (rollFactor * pitchFactor >> 8) >> 8;
			// d is twice forceZ and is used both here and to cap the drive force further down.
			int d;
			// limit the sideways force to twice the lateral force
			if (Math.abs(force) > (d = (forceZ << 1))) {
				force = force < 0 ? -d : d;
			}
			final int velX = slideX * rot[0] + slideY * rot[1] + slideZ * rot[2] >> 14;
			forceX = force - velX;
			if (bothSidesHit) {
				// When both sides hit, half the slip and half the speed are removed, the roll rate
				// is damped, and suspensionForce of -grip/2 feeds the steering.
				forceX -= velX >> 1;
				forceY -= speed >> 1;
				torqueX = -(rateX >> 4);
				suspensionForce = -(grip >> 1);
			}
			// Below 1536 of downforce no landing sound starts.
			if (downforce > 3072) {
				SoundEngine.playEffect(3, 256, 256);
			} else if (downforce > 1536) {
				SoundEngine.playEffect(bothSidesHit ? 4 : 0, 256, 256);
			}
			// Steering works only while a front wheel value is positive.
			if (prevFrontLeft > 0 || prevFrontRight > 0) {
				int seg = segmentIndex;
				int offset;

				// look two points ahead, wrapping into the next section
				if ((offset = segmentOffset + 2) >= track.segments[seg].points.length - 2) {
					offset -= track.segments[seg].points.length;
					offset += 2;
					if (++seg >= track.segments.length) seg -= track.segments.length;
				}
				int da;
				if ((da = (Renderer.edgeHeading(track.segments[seg], offset) - angleZ)) > 32768) da -= 65536;
				if (da < -32768) da += 65536;
				headingError += (da - headingError) >> 2;
				if ((gamepad & 0x03) != 0) {
					// Manual steer is speed/256, doubled with both front wheels, scaled by
					// rollFactor/256 and negated for bit 0x01; when it shares da's sign,
					// headingError adds to it.
					s = speed >> 8;
					if (prevFrontLeft > 0 && prevFrontRight > 0) s += s;
					s = s * rollFactor >> 8;
					if ((gamepad & 0x01) != 0) s = -s;
					if ((s ^ da) > 0) {
						s += headingError * Math.abs(this.speed) >> 17;
					}
					// s already holds minus grip, so grip ends at the new steer plus
					// suspensionForce instead of accumulating.
					s += suspensionForce - grip;
					grip += s;
				} else {
					// With no steer input angleZ turns toward da by min(|da|, 364)·|speed|/65536,
					// kept within 1..1820; da 364 at speed 32768 gives 182.
					s = Math.max(Math.min(Math.min(Math.abs(da), 364) * Math.abs(this.speed) >> 16, 1820), 1);
					if (da < 0) s = -s;
					angleZ += s;
					grip = 0;
				}
			}
			if (accelerating || (gamepad & 0x08) != 0) {
				s = -(speed >> 8);
				if (prevFrontLeft > 0) s += 87;
				if (prevFrontRight > 0) s += 87;
				if (prevRearLeft > 0) s += 87;
				if (prevRearRight > 0) s += 87;
				if (boosting) s <<= 1;
				// Drive is capped at d, then reversed for 0x08, and takes a sixteenth of itself
				// off torqueX.
				s = Math.min(s, d);
				if ((gamepad & 0x08) != 0) s = -s;
				forceY += s;
				torqueX -= s >> 4;
			}
			torqueX += forceRearLeft + forceRearRight - forceFrontLeft - forceFrontRight >> 10;
			torqueY += forceFrontRight + forceRearRight - forceFrontLeft - forceRearLeft >> 8;
		}
		if (!touching) torqueX = Math.max(torqueX, 7);
		torqueX -= rateX >> 4;
		torqueY -= rateY >> 4;
		// With the gap in 1..7 and within 128 sideways of the opponent, a small push of
		// speed/65536 is added.
		if (gapToOpponent > 0 && gapToOpponent < 8 && Math.abs(opponentSide) < 128) {
			forceY += speed >> 16;
		}
		forceY -= speed >> 8;
		final int accelX = forceX * rot[0] + forceY * rot[3] + forceZ * rot[6] >> 14;
		final int accelY = forceX * rot[1] + forceY * rot[4] + forceZ * rot[7] >> 14;
		int accelZ = forceX * rot[2] + forceY * rot[5] + forceZ * rot[8] >> 14;
		accelZ -= 313;
		slideX += accelX;
		slideY += accelY;
		slideZ += accelZ;
		// relVelX..Z are added on top of the force-driven change each tick.
		slideX += relVelX;
		slideY += relVelY;
		slideZ += relVelZ;
		posFixedX += slideX;
		carX = posFixedX >> 8;
		posFixedY += slideY;
		carY = posFixedY >> 8;
		posFixedZ += slideZ;
		carZ = posFixedZ >> 8;
		wheelHeightFL = -50 + Math.min(Math.max(prevFrontLeft >> 14, 0), 20);
		wheelHeightFR = -50 + Math.min(Math.max(prevFrontRight >> 14, 0), 20);
		wheelHeightRL = -50 + Math.min(Math.max(prevRearLeft >> 14, 0), 20);
		wheelHeightRR = -50 + Math.min(Math.max(prevRearRight >> 14, 0), 20);
		// grip offsets only the heading passed to setAngleZ; angleZ itself keeps no manual steer.
		setAngleZ(angleZ + grip);
		rateY += torqueY;
		rateX += torqueX;
		int xa;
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

	/**
	 * Each call lowers revs by 80, down to 0, and keeps the engine sound in step.
	 */
	public final void cooldown() {
		engineRevs -= 80;
		engineRevs = Math.max(engineRevs, 0);
		SoundEngine.mixSamples(engineRevs);
	}

	public final void clearState() {
		// The race is over: no boost sparks, and a scrape still sounding is stopped.
		boosting = false;
		if (wasSparking) SoundEngine.setIdle();
		wasSparking = false;
	}

	public final void startIntro(Section[] segments) {
		inIntro = true;
		frameCount = 0;
		this.touching = false;
		// When called from reset, these are overwritten after its setPosition call.
		originalX = posFixedX;
		originalY = posFixedY;
		originalZ = posFixedZ;
		// Cruise height is the edge's average z plus 100 plus half its z difference, in 8-bit
		// fixed point; ends at z 10 and 30 give (20 + 100 + 10) << 8 = 33280.
		desiredDistance = ((((segments[segmentIndex].points[segmentOffset].posZ + segments[segmentIndex].points[segmentOffset + 1].posZ) >> 1) + 50 + 50) + Math.abs((segments[segmentIndex].points[segmentOffset].posZ - segments[segmentIndex].points[segmentOffset + 1].posZ) >> 1)) << 8;
		desiredZ = (50 + Math.max(segments[segmentIndex].points[segmentOffset].posZ, segments[segmentIndex].points[segmentOffset + 1].posZ)) << 8;
		// Shifting the sum of both ends by 7 instead of 8 gives the midpoint in fixed point.
		desiredX = (segments[segmentIndex].points[segmentOffset].posX + segments[segmentIndex].points[segmentOffset + 1].posX) << 7;
		desiredY = (segments[segmentIndex].points[segmentOffset].posY + segments[segmentIndex].points[segmentOffset + 1].posY) << 7;
		// The matrix must be updated before the forward offset below reads row 0.
		setAngles(0, Renderer.edgeHeading(segments[segmentIndex], segmentOffset));
		updateMatrix();
		// 94 units along row 0 in fixed point; >> 6 combines the >> 14 matrix scale with << 8.
		desiredX += rotationMatrix[0] * 94 >> 6;
		desiredY += rotationMatrix[1] * 94 >> 6;
		wheelHeightFL = -50;
		wheelHeightFR = -50;
		wheelHeightRL = -50;
		wheelHeightRR = -50;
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
	}

	public final void reset(Renderer track) {
		lapCount = 0;
		segmentIndex = track.segments.length;
		final Section section = track.segments[--segmentIndex];
		segmentOffset = section.points.length - 10;
		trackPos = track.totalLength - 8;
		progress = 0;
		penalty = 0;
		lapStartTime = 0;
		bestLapTime = Integer.MAX_VALUE;
		lastLapTime = Integer.MAX_VALUE;
		boost = track.boost;
		boostTicks = 0;
		boosting = false;
		engineRevs = 0;
		startIntro(track.segments);
		final Point start = section.points[segmentOffset];
		final Point end = section.points[segmentOffset + 1];
		final int x = start.posX + end.posX >> 1;
		final int y = start.posY + end.posY >> 1;
		// Row 0 shifted << 10 >> 14 gives 1024/16384 of each entry, and z is set to 50 itself, not
		// added to the edge height.
		setPosition(x + (rotationMatrix[0] << 10 >> 14), y + (rotationMatrix[1] << 10 >> 14), 50);
		// startIntro recorded the old position; these take the one just set, so the fly-in starts
		// from here.
		originalX = posFixedX;
		originalY = posFixedY;
		originalZ = posFixedZ;
	}

	private void moveCamera(int direction) {
		// Pushes angleY toward 0 by 9, adds direction·65536/90000, pulls back by angleY/1024, and
		// integrates into rateY.
		int torque = 9;
		if (angleY >= 0) torque = -9;
		torque += (direction << 16) / 90000 - (angleY >> 10);
		rateY += torque;
		setAngleY(angleY + rateY);
		// The position swings on a 500-unit arm about the originals: sideways by len along cosZ
		// and sinZ, height originalZ + 128000 minus 500·cosY/64, all then >> 8; 128000 is 500 <<
		// 8.
		final int len = 500 * sinY >> 6;
		setPosition(originalX + (len * cosZ >> 14) >> 8, originalY - (len * this.sinZ >> 14) >> 8, originalZ + 128000 - (500 * cosY >> 6) >> 8);
	}

	public final boolean advanceIntro() {
		// Until x and y are within 4096 fixed point (16 units), the camera climbs to
		// desiredDistance and then slides across; once close, it descends to desiredZ and
		// finishes.
		final int dx = desiredX - originalX;
		final int dy = desiredY - originalY;
		if (Math.abs(dx) < (1 << 12) && Math.abs(dy) < (1 << 12)) {
			int dz;
			if ((dz = desiredZ - originalZ) < 0) {
				// Descends by a twentieth of the gap, at least 1280 (5 << 8) per tick.
				dz = Math.min(dz / 20, -(5 << 8));
				originalZ += dz;
				moveCamera(0);
			} else {
				final int dx2 = desiredX - posFixedX;
				final int dy2 = desiredY - posFixedY;
				// The intro ends within 5120 of the target on both axes, and only that call
				// returns true.
				if (Math.abs(dx2) < 5120 && Math.abs(dy2) < 5120) {
					inIntro = false;
				}
				moveCamera(0);
				if (inIntro) return false;
				return true;
			}
		} else {
			final int dis = desiredDistance - originalZ;
			if (dis > 0) {
				int step;
				// Climbs by a twentieth of the gap, at least 1280: a gap of 51200 gives 2560.
				originalZ += (step = Math.max(dis / 20, 5 << 8));
				setPosition(carX, carY, posFixedZ + step >> 8);
			} else {
				// Slides a twentieth of the remaining x and y per tick, with a tilt of up to 20
				// whose sign follows the move across the heading.
				int angle = Math.min(((Math.abs(dx / 20) + Math.abs(dy / 20)) >> 8), 20);
				if (((dx / 20) * cosZ - (dy / 20) * this.sinZ) > 0) angle = -angle;
				originalX += (dx / 20);
				originalY += (dy / 20);
				moveCamera(angle);
			}
		}
		return false;
	}

}
