// active car, capable of moving and simulating collisions with walls and other vehicle

public class Car extends Transform {
  public int segmentIndex = 0;
  public int segmentOffset = 0;
  public int trackPos = 0;
  public boolean onSurface = false;
  public boolean bothSidesHit = false;
  public boolean wasSparking = false;
  public boolean touching = false;
  public boolean accelerating = false;
  public boolean boosting = false;
  public int lapCount = 0;
  public long lapStartTime = 0;
  public long lastTime = 0;
  public int bestLapTime = Integer.MAX_VALUE;
  public int lastLapTime = 0;
  public int progress = 0;

  // physics - dynamic state
  protected int posFixedX = 0;
  protected int posFixedY = 0;
  protected int posFixedZ = 0;
  public int carX = 0;
  public int carY = 0;
  public int carZ = 0;
  protected int speed = 0;           // forward velocity, 256x units
  public int boost = 0;
  protected int boostTicks = 0;
  protected int slideX = 0;
  protected int slideY = 0;
  protected int slideZ = 0;
  protected int rateX = 0;
  protected int rateY = 0;
  protected int grip = 0;
  public int penalty = 0;
  public boolean hitWall = false;

  // physics - wheel contact
  public int wheelHeightFL = -50;
  public int wheelHeightFR = -50;
  public int wheelHeightRL = -50;
  public int wheelHeightRR = -50;

  // physics - impacts
  protected int forceFrontLeft = 0;
  protected int forceFrontRight = 0;
  protected int forceRearLeft = 0;
  protected int forceRearRight = 0;
  protected int prevFrontLeft = 0;
  protected int prevFrontRight = 0;
  protected int prevRearLeft = 0;
  protected int prevRearRight = 0;
  protected int headingError = 0;

  private static int pastEdge = 0;       // how far the last queried point lies beyond the road edge, set by surfaceHeight
  private static int contactCooldown = 0;
  public static int gapToOpponent = 0;       // gap to opponent, measured in track units (distance over road per edge index)
  protected static int opponentSide = 0;         // opponent's offset along our first matrix row
  protected static int relVelX = 0;          // opponent's slide minus ours while the cars touch
  protected static int relVelY = 0;
  protected static int relVelZ = 0;

  @Override
  public String toString() {
    return segmentIndex + "[" + segmentOffset + "], x=" + carX + ", y=" + carY + ", z=" + carZ + ", sx=" + slideX + ", sy=" + slideY + ", sz=" + slideZ + ", ax=" + angleX + ", ay=" + angleY + ", az=" + angleZ +
      ", fla=" + (forceFrontLeft >> 11) + ", fra=" + (forceFrontRight >> 11) + ", rla=" + (forceRearLeft >> 11) + ", rra=" + (forceRearRight >> 11)
    ;
  }

  // square root of (SCALE*SCALE - i*i) for i from 0 to SCALE
  private static final short SCALE = (short) 256;
  protected static final short[] SQRT_TABLE = new short[SCALE + 1];
  static {
    for (int i = 0; i < SQRT_TABLE.length; i++) {
      // i*i stays below 2^17, so the int product cannot overflow. Entry 0 is 256, entry 128 is
      // 221, entry 256 is 0.
      SQRT_TABLE[i] = (short) (SCALE * Math.sqrt(1.0 - i * i/65536.0));
    }
  }

  protected final void setPosition(int x, int y, int z) {
    carX = x;
    // Each whole coordinate and its copy with 8 fraction bits must be set together, so carX 100
    // gives posFixedX 25600.
    posFixedX = carX << 8;
    carY = y;
    posFixedY = carY << 8;
    carZ = z;
    posFixedZ = carZ << 8;
  }

  public final int getSpeed() { // return speed in km/h
    // The shift applies after the division. Speed 25600 gives 25600*36/50 = 18432, then >> 8 gives
    // 72.
    return speed * 36 / 50 >> 8;
  }

  public final int advance(Renderer track, long realTime) { // run segment checkpoint logic
    int result = 0;
    Section[] segments = track.segments;
    int trackLength = track.totalLength;
    int carTrackPos = trackPos;
    // Points come in pairs, so offsets and trackPos move two entries at a time.
    int segStep = 2;
    boolean foundNewFront;
    boolean improvedTime = false;
    do {
      int carSegmentOffset = segmentOffset + segStep;
      if (foundNewFront = Renderer.isRightOfEdge(segments[segmentIndex], carSegmentOffset, carX, carY)) {
        // Stepping wraps before reaching the final pair, so the offset never exceeds length - 4.
        // Reaching segment 0 counts a lap.
        if (carSegmentOffset >= segments[segmentIndex].points.length - segStep) {
          carSegmentOffset = 0;
          if (++segmentIndex >= segments.length) {
            segmentIndex -= segments.length;
          }
          if (segmentIndex == 0) {
            lapCount++;
            improvedTime = true;
          }
        }
        segmentOffset = carSegmentOffset;
        trackPos += segStep;
        if (trackPos >= trackLength)
          trackPos -= trackLength;
        progress++;
      }
    } while (foundNewFront);
    // Stepping back happens only when no forward step was taken, so one call moves in one
    // direction only.
    if (carTrackPos == trackPos) { // didn't go forward?
      while (Renderer.isLeftOfEdge(segments[segmentIndex], segmentOffset, carX, carY)) {
        progress--;
        segmentOffset -= segStep;
        if (segmentOffset < 0) {
          // Backing out of segment 0 takes a lap off. The timing block still runs.
          if (segmentIndex == 0) {
            lapCount--;
            improvedTime = true;
          }
          if (--segmentIndex < 0) {
            segmentIndex += segments.length;
          }
          // This is the last pair a forward step can stop on, matching the wrap at length - 2.
          segmentOffset = segments[segmentIndex].points.length - segStep * 2;
        }
        trackPos -= segStep;
        if (trackPos < 0) {
          trackPos += trackLength;
        }
      }
    }
    // result is 1 for a lap after the first crossing, and 2 when the lap is also shorter than
    // bestLapTime.
    if (improvedTime) {
      if (lapCount > 1) {
        result++;
        int l = (int) (realTime - lastTime);
        if (bestLapTime > l) {
          bestLapTime = l; // new best time!
          result++;
        }
      }
      lastTime = realTime;
      if (lapCount == 1) {
        lapStartTime = realTime;
      }
      // After three full laps, lastLapTime holds the time since the first crossing, so it covers
      // all laps.
      if (lapCount > 3) {
        lastLapTime = (int) (realTime - lapStartTime);
      }
    }
    onSurface = Renderer.isInsideSpan(track.segments[segmentIndex], segmentOffset, carX, carY);
    // updateMatrix runs here, so angles set before advance take effect this step.
    updateMatrix();
    return result;
  }

  // store in posX/posY/posZ the car position moved 50 units along the car's local z axis
  private static final int camOffsetZ = 50;
  public final void projectAhead() {
    // This is the third matrix row, the local z axis, and >> 14 removes the 16384 scale. With all
    // angles 0, posZ is carZ + 50.
    posX = carX + (camOffsetZ * rotationMatrix[6] >> 14);
    posY = carY + (camOffsetZ * rotationMatrix[7] >> 14);
    posZ = carZ + (camOffsetZ * rotationMatrix[8] >> 14);
  }

  /**
   * The search starts from the car's segment and offset. The result carries 14 fraction bits and
   * the static pastEdge is overwritten, so callers must read pastEdge right after.
   */
  public final int surfaceHeight(Renderer track, int px, int py, boolean processContacts) {
    int searchIndex1 = segmentIndex;
    int searchOffset1, searchOffset2;
    searchOffset2 = searchOffset1 = segmentOffset;
    boolean searchHit = true;
    while (searchHit) {
      // searchOffset1 trails one pair behind searchOffset2.
      if (searchHit = Renderer.isRightOfEdge(track.segments[searchIndex1], searchOffset2, px, py)) {
        searchOffset1 = searchOffset2;
        searchOffset2 += 2;
        if (searchOffset2 >= track.segments[searchIndex1].points.length) {
          searchOffset2 = 2;
          searchOffset1 = 0;
          if (++searchIndex1 >= track.segments.length) {
            searchIndex1 -= track.segments.length;
          }
        }
      }
    }
    // Equal offsets mean no forward step was made, so the search goes backward.
    if (searchOffset1 == searchOffset2) {
      while (Renderer.isLeftOfEdge(track.segments[searchIndex1], searchOffset1, px, py)) {
        searchOffset2 = searchOffset1;
        searchOffset1 -= 2;
        if (searchOffset1 < 0) {
          if (--searchIndex1 < 0)
            searchIndex1 += track.segments.length;
          searchOffset2 = track.segments[searchIndex1].points.length - 2;
          searchOffset1 = searchOffset2 - 2;
        }
      }
    }
    // If the offsets are still equal, the next pair is used so that a0..a3 span a quad.
    if (searchOffset1 == searchOffset2) {
      searchOffset2 += 2;
    }

    Point searchPoint1 = track.segments[searchIndex1].points[searchOffset1];
    Point a0 = searchPoint1;
    Point searchPoint2 = track.segments[searchIndex1].points[searchOffset1 + 1];
    Point a1 = searchPoint2;
    Point searchPoint3 = track.segments[searchIndex1].points[searchOffset2];
    Point a2 = searchPoint3;
    Point searchPoint4 = track.segments[searchIndex1].points[searchOffset2 + 1];
    Point a3 = searchPoint4;
    int dx_2_1 = a2.posX - a0.posX;
    int dy_2_1 = a2.posY - a0.posY;
    int dx_1_1 = a1.posX - a0.posX;
    int dy_1_1 = a1.posY - a0.posY;
    int dx_1_2 = px - a0.posX;
    int dy_1_2 = a0.posY - py;
    int z1 = (dx_2_1 * dy_1_2 + dy_2_1 * dx_1_2);
    pastEdge = 0;
    // pastEdge is the distance past the edge relative to the a0 to a1 width, times 384.
    int scale = SCALE * 3 / 2;
    if (z1 < 0) {
      // beyond the edge through a0 and a2
      int z2z1 = dx_2_1 * dy_1_1 - dy_2_1 * dx_1_1;
      if (z2z1 != 0) pastEdge = (z1 * scale) / z2z1;
    } else {
      // check the edge through a1 and a3
      int dx_3_1 = a3.posX - a1.posX;
      int dy_3_1 = a3.posY - a1.posY;
      int z2 = dx_3_1 * (a1.posY - py) + dy_3_1 * (px - a1.posX);
      if (z2 > 0) {
        int z2z1 = dy_3_1 * dx_1_1 - dx_3_1 * dy_1_1;
        if (z2z1 != 0) pastEdge = (z2 * scale) / z2z1;
      }
    }

    // interpolate the height inside the quad a0..a3
    int det = dy_2_1 * dx_1_1 - dx_2_1 * dy_1_1;
    int z0 = (a0.posZ << 8);
    if (det != 0) {
      int y = (z1 << 8) / det;
      int x = ((dx_1_2 * dy_1_1 + dy_1_2 * dx_1_1) << 8) / det;
      int zNear = z0 + y * (a1.posZ - a0.posZ);
      z0 = zNear + (x * (zNear - ((a2.posZ << 8) + y * (a3.posZ - a2.posZ))) >> 8);
    }
    // Six more bits give 14 fraction bits, the scale of the wheel positions in computeDownforce.
    int n = z0 << 6;
    if (processContacts) {
      if (onSurface) {
        // 524288 is 32 units at 14 bits. A pastEdge of 56 lowers the height by another 32 units.
        // Off the surface, any point past an edge gets height 0.
        if (pastEdge > 0) n = n - 524288 - pastEdge * 524288 / 56;
      } else if (pastEdge > 0) {
        n = 0;
      }
    }
    return n;
  }

  // wheel force from its depth under the surface and the change since the last step; hard hits add penalty
  private int computeImpact(int prev, int impact) {
    int force = 0;
    if (impact > 0) {
      int dA = impact - prev;
      // 192 << 10 is 196608. Each full multiple of the depth change adds 1 penalty, capped at 300.
      if (dA > 192 << 10) {
        penalty += dA / (192 << 10);
        if (penalty > 300) {
          penalty = 300;
        }
        hitWall = true;
      }
      // The change is clamped, doubled and added to the depth. Depth 8000 from 0 gives 24000, and
      // the force is 3000.
      int v = (Math.min(Math.max(dA, -131072), 802816) << 9 >> 8) + impact;
      if (v > 0) {
        force = v / 8;
      }
    }
    return force;
  }

  // compute total impact force from all wheels
  protected final int computeDownforce(Renderer track) {
    int n = 0;

    hitWall = false;
    int leftX = -56 * rotationMatrix[0];
    int leftY = -56 * rotationMatrix[1];
    int rightX = 56 * rotationMatrix[0];
    int rightY = 56 * rotationMatrix[1];
    int frontX = 96 * rotationMatrix[3];
    int frontY = 96 * rotationMatrix[4];
    int rearX = -96 * rotationMatrix[3];
    int rearY = -96 * rotationMatrix[4];
    // posFixedX << 6 equals carX << 14, the scale of the matrix products, so carX must stay within
    // ±131071.
    int baseX = (posFixedX << 6) + -50 * rotationMatrix[6];
    int baseY = (posFixedY << 6) + -50 * rotationMatrix[7];

    int lx = (leftX + frontX + baseX);
    int ly = (leftY + frontY + baseY);
    int rx = (rightX + frontX + baseX);
    int ry = (rightY + frontY + baseY);
    int lx1 = (leftX + rearX + baseX);
    int ly1 = (leftY + rearY + baseY);
    int rx1 = (rightX + rearX + baseX);
    int ry1 = (rightY + rearY + baseY);

    int leftZ = -56 * rotationMatrix[2];
    int rightZ = 56 * rotationMatrix[2];
    int frontZ = 96 * rotationMatrix[5];
    int rearZ = -96 * rotationMatrix[5];
    int baseZ = -50 * rotationMatrix[8] + (posFixedZ << 6);

    int height = surfaceHeight(track, lx >> 14, ly >> 14, true);
    // pastEdge is read at once because the next surfaceHeight call overwrites it.
    boolean lt = pastEdge > 0;
    // A positive value is the wheel's depth below the surface, meaning contact.
    int depth = height - (leftZ + frontZ + baseZ);
    forceFrontLeft = computeImpact(prevFrontLeft, depth);
    prevFrontLeft = depth;

    height = surfaceHeight(track, rx >> 14, ry >> 14, true);
    boolean rt = pastEdge > 0;
    depth = height - (rightZ + frontZ + baseZ);
    forceFrontRight = computeImpact(prevFrontRight, depth);
    prevFrontRight = depth;

    height = surfaceHeight(track, lx1 >> 14, ly1 >> 14, true);
    // lt and rt hold only when both wheels on that side are past an edge.
    lt &= (pastEdge > 0);
    depth = height - (leftZ + rearZ + baseZ);
    forceRearLeft = computeImpact(prevRearLeft, depth);
    prevRearLeft = depth;

    height = surfaceHeight(track, rx1 >> 14, ry1 >> 14, true);
    rt &= (pastEdge > 0);
    depth = height - (rightZ + rearZ + baseZ);
    forceRearRight = computeImpact(prevRearRight, depth);
    prevRearRight = depth;

    // The prev fields now hold this step's depths.
    touching = prevFrontLeft > 0 | prevFrontRight > 0 | prevRearLeft > 0 | prevRearRight > 0;
    bothSidesHit = lt & rt;
    // The sound starts and stops only on a change of state, and only for one-sided edge contact.
    boolean b = touching & (lt | rt) & !bothSidesHit;
    if (b & !wasSparking) {
      SoundEngine.loopEffect(5, lt?256:0, rt?256:0);
    }
    if (!b & wasSparking) {
      SoundEngine.setIdle();
    }
    wasSparking = b;
    n = (
      forceFrontLeft +
        forceFrontRight +
        forceRearLeft +
        forceRearRight
      ) >> 8;
    return n;
  }

  /**
   * The other statics are overwritten on each use.
   */
  public static void resetStatics() {
    gapToOpponent = 0;
    contactCooldown = 0;
  }

  // compute difference in track position, collide with opponent car
  public static void updateOpponent(Renderer track, Car car, Car opponent) {
    int n = (opponent.trackPos - car.trackPos);
    // The shorter way around the loop is taken. With length 1000, a gap of 900 becomes -100.
    if (((Math.abs(n)) << 1) > track.totalLength) {
      int wrapped = (Math.abs(n) - track.totalLength);
      if (n < 0) wrapped = -wrapped;
      n = wrapped;
    }
    gapToOpponent = n;

    opponentSide = 0;
    if (contactCooldown > 0) contactCooldown--;

    if (car.onSurface) {
      // translate opponent relative to us
      int[] m = car.rotationMatrix;
      int dx = opponent.carX - car.carX;
      int dy = opponent.carY - car.carY;
      int dz = opponent.carZ - car.carZ;

      // project the offset onto our own axes; the cars touch when it is within limits on all three
      int x = (dx*m[0] + dy*m[1] + dz*m[2]);
      int y = (dx*m[3] + dy*m[4] + dz*m[5]);
      int z = (dx*m[6] + dy*m[7] + dz*m[8]);
      opponentSide = x >> 14;
      if (Math.abs(x) < 1024 << 11 && Math.abs(y) < 2048 << 11 && Math.abs(z) < 960 << 11) {
        relVelX = opponent.slideX - car.slideX;
        relVelY = opponent.slideY - car.slideY;
        relVelZ = opponent.slideZ - car.slideZ;

        if (contactCooldown <= 0) {
          // The sign of x picks the side, and x = 0 sounds on both sides.
          SoundEngine.playEffect(1, (x <= 0 ? 256 : 0), (x >= 0 ? 256 : 0));
          contactCooldown = 20;
        }
        // The return keeps the relative velocity set. Every other path zeroes it.
        return;
      }
    }
    relVelX = 0;
    relVelY = 0;
    relVelZ = 0;
  }
}
