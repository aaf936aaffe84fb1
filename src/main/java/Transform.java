// 3D point and rotation matrix

public class Transform extends Point {
  /**
   * Cosine over a quarter turn in 16384 steps, scaled so that 1.0 is 16384. Entry 0 is 16384 and
   * the last entry is about 0.
   */
  public static final short[] COS_TABLE = new short[16385];

  static {
    double a = 0.0;

    for (int i = 0; i < COS_TABLE.length; i++) {
      COS_TABLE[i] = (short) (Math.cos(a) * 16384.0);
      a += 0.000095873799242852569; // pi/2/16384
    }
  }

  public int angleX, sinX, cosX;
  public int angleY, sinY, cosY;
  public int angleZ, sinZ, cosZ;
  public int[] rotationMatrix = new int[9];

  public Transform() {
    this((byte) 0);
  }

  private Transform(byte i) {
    super(0, 0, 0);
    setAngles(0, 0);
  }

  /**
   * Pitch goes to X and heading to Z. Y is always reset to 0.
   */
  public final void setAngles(int pitch, int heading) {
    setAngleX(pitch);
    setAngleY(0);
    setAngleZ(heading);
  }

  public final void setAngleX(int angleX2) {
    // This wraps the angle into -32768..32768, where 32768 is a half turn. Only one full turn is
    // removed, so the input must lie within -98304..98304 or the table index goes out of range.
    angleX = (angleX2 < -32768 ? angleX2 + 65536: angleX2 > 32768 ? angleX2 - 65536 : angleX2);
    int a = Math.abs(angleX);
    if (a <= 16384) {
      // up to 90 degrees - cosine from the table, sine from its mirrored index
      cosX = COS_TABLE[a];
      // sin a equals cos(quarter turn - a), so a = 16384 gives COS_TABLE[0] = 16384.
      sinX = COS_TABLE[16384 - a];
      if (angleX < 0) sinX = -sinX;
    } else {
      // over 90 degrees - cosine mirrored around 90 degrees and negated
      cosX = -COS_TABLE[32768 - a];
      // For a in 16384..32768, sin a equals cos(a - quarter turn). At a = 32768 this gives cos
      // -16384 and sin about 0.
      sinX = COS_TABLE[a - 16384];
      if (angleX < 0) sinX = -sinX;
    }
  }

  public final void setAngleY(int angleY2) {
    angleY = (angleY2 < -32768 ? angleY2 + 65536: angleY2 > 32768 ? angleY2 - 65536 : angleY2);
    int a = Math.abs(angleY);
    if (a <= 16384) {
      // up to 90 degrees - cosine from the table, sine from its mirrored index
      cosY = COS_TABLE[a];
      sinY = COS_TABLE[16384 - a];
      if (angleY < 0) sinY = -sinY;
    } else {
      // over 90 degrees - cosine mirrored around 90 degrees and negated
      cosY = -COS_TABLE[32768 - a];
      sinY = COS_TABLE[a - 16384];
      if (angleY < 0) sinY = -sinY;
    }
  }

  public final void setAngleZ(int angleZ2) {
    angleZ = (angleZ2 < -32768 ? angleZ2 + 65536: angleZ2 > 32768 ? angleZ2 - 65536 : angleZ2);
    int a = Math.abs(angleZ);
    if (a <= 16384) {
      // up to 90 degrees - cosine from the table, sine from its mirrored index
      cosZ = COS_TABLE[a];
      sinZ = COS_TABLE[16384 - a];
      if (angleZ < 0) sinZ = -sinZ;
    } else {
      // over 90 degrees - cosine mirrored around 90 degrees and negated
      cosZ = -COS_TABLE[32768 - a];
      sinZ = COS_TABLE[a - 16384];
      if (angleZ < 0) sinZ = -sinZ;
    }
  }

  /**
   * This must run after the angle setters, which update only the sine and cosine fields.
   */
  public final void updateMatrix() {
    // rotation matrix from the three angles, fixed point with 1.0 = 16384
    int scale = 16384;

    // Each product of two 1.0 = 16384 values is divided once to stay at that scale. Products stay
    // within 2^28, so they fit an int.
    int x = cosY * cosZ / scale;
    int y = sinX * sinY / scale;
    int z = cosY * sinZ / scale;

    rotationMatrix[0] = y * sinZ / scale + x;
    rotationMatrix[1] = y * cosZ / scale - z;
    rotationMatrix[2] = cosX * sinY / scale;
    rotationMatrix[3] = sinZ * cosX / scale;
    rotationMatrix[4] = cosZ * cosX / scale;
    rotationMatrix[5] = -sinX;

    // Two products are summed before dividing, so there is one truncation instead of two.
    rotationMatrix[6] = (z * sinX - cosZ * sinY) / scale;
    rotationMatrix[7] = (x * sinX + sinZ * sinY) / scale;
    rotationMatrix[8] = (cosX * cosY) / scale;
  }

  public final void turn(int dA) {
    // dA = 1 adds 16384, a quarter turn. For dA of 1 or -1 the position turns a quarter about
    // (16384, 16384): dA = 1 maps (20000, 16384) to (16384, 12768).
    setAngleZ(angleZ + (dA << 14));
    int t = posX - 16384;
    posX = 16384 + (dA * (posY - 16384));
    posY = 16384 - (dA * t);
  }
}
