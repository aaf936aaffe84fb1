/**
 * Holds a mutable integer x, y, z position; Transform extends it, and its toString shows each
 * coordinate raw and shifted.
 */
public class Point {
  public int posX, posY, posZ;

  public Point(int x, int y, int z) {
    this.posX = x;
    this.posY = y;
    this.posZ = z;
  }

  public Point() {
    this.posX = 0;
    this.posY = 0;
    this.posZ = 0;
  }

  @Override
  public String toString() {
    // Each bracketed value is the coordinate shifted right 14 bits, so 49152 shows as 3.
    return "x = " + posX + "("+(posX>>14)+")" + ", y = " + posY + "("+(posY>>14)+")" + ", z = " + posZ + "("+(posZ>>14)+")";
  }
}
