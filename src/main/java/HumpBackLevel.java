/*
 * Builds the "Hump Back" track as a closed loop of 53 point strips and stores them in the
 * inherited segments field. The constructor sets the title, shape presets and boost. render() sets
 * two speed-limit fields, builds each strip from literal coordinates, wraps each strip in a
 * Section with a color pairing and a negative int, and then calls recomputeLength(). Each strip
 * starts with the last two points of the strip before it, and v52 ends on the first two points of
 * v0, so the path closes on itself. Points come in pairs, one for each side of the track, so every
 * array has an even length.
 */
import java.awt.Color;

/**
 * Declared final so no subclass can alter the layout. It declares no fields of its own, so every
 * value it sets lands in state inherited from Renderer.
 */
public final class HumpBackLevel extends Renderer
{
    /**
     * Sets the title characters, the shared hill presets and a boost of 60. The track geometry
     * itself is built in render().
     */
    public HumpBackLevel()
    {
        // The title is kept as a char[] rather than a String. toCharArray returns a new array on
        // each call, so this instance gets its own copy of the characters.
        name = "Hump Back".toCharArray();
        // No copy is made here, so shapes and Presets.hillSequence refer to the same object.
        shapes = Presets.hillSequence;
        // boost is set only at construction. Unlike the two speed-limit values, render() does not
        // reset it.
        boost = 60;
    }

    /**
     * Builds everything anew on each call: new Color and Point objects, a new segments array, then
     * a length recompute. Calling it again replaces the earlier layout rather than adding to it.
     */
    @Override
    public final void render()
    {
        // All four colors are fully opaque. The sections use them only in two fixed pairings,
        // lightGrey with olive and darkRed with khaki.
        Color darkRed = new Color(96, 32, 32, 255);
        // Paired with olive on every even-indexed section from v0 to v50.
        Color lightGrey = new Color(224, 224, 224, 255);
        // Used with darkRed on every odd-indexed section and also on v52, so the last two sections
        // share one pairing.
        Color khaki = new Color(160, 160, 128, 255);
        // A darker, greener counterpart to khaki. It is only ever used with lightGrey.
        Color olive = new Color(128, 128, 96, 255);
        // Set here rather than in the constructor, so each render() call restores 5 and 50 even if
        // something changed them in between.
        speedLimitRange = 5;
        // Only assigned in this class, never read here.
        speedLimitBase = 50;
        // Straight run. x is 1216 at even indices and 832 at odd ones, y falls 256 per pair from
        // 8192 to 6144, and the third coordinate stays 208. Nine pairs 384 apart across the track
        // give eight 256-long steps, and v52 rejoins the loop at this strip's first pair.
        Point[] v0 = new Point[]{new Point(1216, 8192, 208), new Point(832, 8192, 208), new Point(1216, 7936, 208),
                new Point(832, 7936, 208), new Point(1216, 7680, 208), new Point(832, 7680, 208),
                new Point(1216, 7424, 208), new Point(832, 7424, 208), new Point(1216, 7168, 208),
                new Point(832, 7168, 208), new Point(1216, 6912, 208), new Point(832, 6912, 208),
                new Point(1216, 6656, 208), new Point(832, 6656, 208), new Point(1216, 6400, 208),
                new Point(832, 6400, 208), new Point(1216, 6144, 208), new Point(832, 6144, 208)};
        // The straight continues to y 4096, but the two sides' third coordinates split. The 1216
        // side drops 16 per step and the 832 side gains 16, going from 208/208 to 80/336, a
        // difference of 256 set up before the turn in v2.
        Point[] v1 = new Point[]{new Point(1216, 6144, 208), new Point(832, 6144, 208), new Point(1216, 5888, 192),
                new Point(832, 5888, 224), new Point(1216, 5632, 176), new Point(832, 5632, 240),
                new Point(1216, 5376, 160), new Point(832, 5376, 256), new Point(1216, 5120, 144),
                new Point(832, 5120, 272), new Point(1216, 4864, 128), new Point(832, 4864, 288),
                new Point(1216, 4608, 112), new Point(832, 4608, 304), new Point(1216, 4352, 96),
                new Point(832, 4352, 320), new Point(1216, 4096, 80), new Point(832, 4096, 336)};
        // First half of a quarter turn around (4096, 4096). The 1216 side runs 2880 from that
        // center and the 832 side 3264, and each pair advances 5 degrees. For example, (1227,
        // 3845) is 2869 less in x and 251 less in y than the center: still 2880 away, about 5
        // degrees past the start. Nine steps cover 45 degrees and end on the diagonal at (2060,
        // 2059). Across the turn the inner side holds 56 and the outer side 360.
        Point[] v2 = new Point[]{new Point(1216, 4096, 80), new Point(832, 4096, 336), new Point(1227, 3845, 64),
                new Point(845, 3812, 352), new Point(1260, 3596, 56), new Point(882, 3530, 360),
                new Point(1315, 3351, 56), new Point(944, 3252, 360), new Point(1390, 3111, 56),
                new Point(1029, 2980, 360), new Point(1486, 2879, 56), new Point(1138, 2717, 360),
                new Point(1602, 2656, 56), new Point(1270, 2464, 360), new Point(1737, 2445, 56),
                new Point(1423, 2224, 360), new Point(1890, 2245, 56), new Point(1596, 1998, 360),
                new Point(2060, 2059, 56), new Point(1789, 1788, 360)};
        // Second half of the same turn, from the diagonal to heading +x. Its points mirror v2 with
        // x and y swapped, so v2's (1227, 3845) reappears as (3845, 1226). The third coordinates
        // ease back to 80/336 at x 4096.
        Point[] v3 = new Point[]{new Point(2060, 2059, 56), new Point(1789, 1788, 360), new Point(2245, 1889, 56),
                new Point(1998, 1595, 360), new Point(2445, 1736, 56), new Point(2224, 1422, 360),
                new Point(2656, 1601, 56), new Point(2464, 1269, 360), new Point(2879, 1485, 56),
                new Point(2717, 1137, 360), new Point(3111, 1389, 56), new Point(2980, 1028, 360),
                new Point(3351, 1314, 56), new Point(3252, 943, 360), new Point(3596, 1259, 56),
                new Point(3530, 881, 360), new Point(3845, 1226, 64), new Point(3812, 844, 352),
                new Point(4096, 1216, 80), new Point(4096, 832, 336)};
        // Straight along +x at y 1216 and 832. The 256 split from v1 is undone 16 per step per
        // side, reaching 208 on both sides at x 6144.
        Point[] v4 = new Point[]{new Point(4096, 1216, 80), new Point(4096, 832, 336), new Point(4352, 1216, 96),
                new Point(4352, 832, 320), new Point(4608, 1216, 112), new Point(4608, 832, 304),
                new Point(4864, 1216, 128), new Point(4864, 832, 288), new Point(5120, 1216, 144),
                new Point(5120, 832, 272), new Point(5376, 1216, 160), new Point(5376, 832, 256),
                new Point(5632, 1216, 176), new Point(5632, 832, 240), new Point(5888, 1216, 192),
                new Point(5888, 832, 224), new Point(6144, 1216, 208), new Point(6144, 832, 208)};
        // Level stretch with both sides at 208 from x 6144 to 8192, giving a flat lead-in to the
        // hump.
        Point[] v5 = new Point[]{new Point(6144, 1216, 208), new Point(6144, 832, 208), new Point(6400, 1216, 208),
                new Point(6400, 832, 208), new Point(6656, 1216, 208), new Point(6656, 832, 208),
                new Point(6912, 1216, 208), new Point(6912, 832, 208), new Point(7168, 1216, 208),
                new Point(7168, 832, 208), new Point(7424, 1216, 208), new Point(7424, 832, 208),
                new Point(7680, 1216, 208), new Point(7680, 832, 208), new Point(7936, 1216, 208),
                new Point(7936, 832, 208), new Point(8192, 1216, 208), new Point(8192, 832, 208)};
        // Start of the hump. From here through v14 both sides share each third coordinate, so the
        // strip climbs with no tilt. The rises are 0, 0, 8, 16, 24, 32, 48 and 64 per step,
        // building toward the steady climb of v7.
        Point[] v6 = new Point[]{new Point(8192, 1216, 208), new Point(8192, 832, 208), new Point(8448, 1216, 208),
                new Point(8448, 832, 208), new Point(8704, 1216, 208), new Point(8704, 832, 208),
                new Point(8960, 1216, 216), new Point(8960, 832, 216), new Point(9216, 1216, 232),
                new Point(9216, 832, 232), new Point(9472, 1216, 256), new Point(9472, 832, 256),
                new Point(9728, 1216, 288), new Point(9728, 832, 288), new Point(9984, 1216, 336),
                new Point(9984, 832, 336), new Point(10240, 1216, 400), new Point(10240, 832, 400)};
        // Steady climb of 80 per 256-long step, from 400 at x 10240 to 1040 at x 12288.
        Point[] v7 = new Point[]{new Point(10240, 1216, 400), new Point(10240, 832, 400), new Point(10496, 1216, 480),
                new Point(10496, 832, 480), new Point(10752, 1216, 560), new Point(10752, 832, 560),
                new Point(11008, 1216, 640), new Point(11008, 832, 640), new Point(11264, 1216, 720),
                new Point(11264, 832, 720), new Point(11520, 1216, 800), new Point(11520, 832, 800),
                new Point(11776, 1216, 880), new Point(11776, 832, 880), new Point(12032, 1216, 960),
                new Point(12032, 832, 960), new Point(12288, 1216, 1040), new Point(12288, 832, 1040)};
        // The climb slows with steps of 80, 80, 72, 72, 64, 64, 56 and 56, taking the third
        // coordinate from 1040 to 1584.
        Point[] v8 = new Point[]{new Point(12288, 1216, 1040), new Point(12288, 832, 1040), new Point(12544, 1216, 1120),
                new Point(12544, 832, 1120), new Point(12800, 1216, 1200), new Point(12800, 832, 1200),
                new Point(13056, 1216, 1272), new Point(13056, 832, 1272), new Point(13312, 1216, 1344),
                new Point(13312, 832, 1344), new Point(13568, 1216, 1408), new Point(13568, 832, 1408),
                new Point(13824, 1216, 1472), new Point(13824, 832, 1472), new Point(14080, 1216, 1528),
                new Point(14080, 832, 1528), new Point(14336, 1216, 1584), new Point(14336, 832, 1584)};
        // Approach to the crest, with steps of 48, 48, 40, 40, 32, 32, 24 and 24 bringing 1584 up
        // to 1872.
        Point[] v9 = new Point[]{new Point(14336, 1216, 1584), new Point(14336, 832, 1584), new Point(14592, 1216, 1632),
                new Point(14592, 832, 1632), new Point(14848, 1216, 1680), new Point(14848, 832, 1680),
                new Point(15104, 1216, 1720), new Point(15104, 832, 1720), new Point(15360, 1216, 1760),
                new Point(15360, 832, 1760), new Point(15616, 1216, 1792), new Point(15616, 832, 1792),
                new Point(15872, 1216, 1824), new Point(15872, 832, 1824), new Point(16128, 1216, 1848),
                new Point(16128, 832, 1848), new Point(16384, 1216, 1872), new Point(16384, 832, 1872)};
        // Crest. 1872 rises by 16, 16, 8 and 8 to 1920, holds 1920 from x 17408 to 17664, then
        // falls by 8, 8 and 16 to 1888. The value 1920 is the highest third coordinate anywhere in
        // the layout.
        Point[] v10 = new Point[]{new Point(16384, 1216, 1872), new Point(16384, 832, 1872), new Point(16640, 1216, 1888),
                new Point(16640, 832, 1888), new Point(16896, 1216, 1904), new Point(16896, 832, 1904),
                new Point(17152, 1216, 1912), new Point(17152, 832, 1912), new Point(17408, 1216, 1920),
                new Point(17408, 832, 1920), new Point(17664, 1216, 1920), new Point(17664, 832, 1920),
                new Point(17920, 1216, 1912), new Point(17920, 832, 1912), new Point(18176, 1216, 1904),
                new Point(18176, 832, 1904), new Point(18432, 1216, 1888), new Point(18432, 832, 1888)};
        // The descent mirrors v9 with drops of 16, 24, 24, 32, 32, 40, 40 and 48, from 1888 to
        // 1632. Each value equals the one the same distance before the crest; for example, 1792
        // appears at both x 15616 and x 19456, each 1920 from the crest's midpoint at 17536.
        Point[] v11 = new Point[]{new Point(18432, 1216, 1888), new Point(18432, 832, 1888), new Point(18688, 1216, 1872),
                new Point(18688, 832, 1872), new Point(18944, 1216, 1848), new Point(18944, 832, 1848),
                new Point(19200, 1216, 1824), new Point(19200, 832, 1824), new Point(19456, 1216, 1792),
                new Point(19456, 832, 1792), new Point(19712, 1216, 1760), new Point(19712, 832, 1760),
                new Point(19968, 1216, 1720), new Point(19968, 832, 1720), new Point(20224, 1216, 1680),
                new Point(20224, 832, 1680), new Point(20480, 1216, 1632), new Point(20480, 832, 1632)};
        // Continues the mirror of v8, dropping from 1632 to 1120. The drops grow from 48 to 80 as
        // the slope steepens.
        Point[] v12 = new Point[]{new Point(20480, 1216, 1632), new Point(20480, 832, 1632), new Point(20736, 1216, 1584),
                new Point(20736, 832, 1584), new Point(20992, 1216, 1528), new Point(20992, 832, 1528),
                new Point(21248, 1216, 1472), new Point(21248, 832, 1472), new Point(21504, 1216, 1408),
                new Point(21504, 832, 1408), new Point(21760, 1216, 1344), new Point(21760, 832, 1344),
                new Point(22016, 1216, 1272), new Point(22016, 832, 1272), new Point(22272, 1216, 1200),
                new Point(22272, 832, 1200), new Point(22528, 1216, 1120), new Point(22528, 832, 1120)};
        // Steepest descent, a constant 80 per step from 1120 to 480, matching the climb rate of
        // v7.
        Point[] v13 = new Point[]{new Point(22528, 1216, 1120), new Point(22528, 832, 1120), new Point(22784, 1216, 1040),
                new Point(22784, 832, 1040), new Point(23040, 1216, 960), new Point(23040, 832, 960),
                new Point(23296, 1216, 880), new Point(23296, 832, 880), new Point(23552, 1216, 800),
                new Point(23552, 832, 800), new Point(23808, 1216, 720), new Point(23808, 832, 720),
                new Point(24064, 1216, 640), new Point(24064, 832, 640), new Point(24320, 1216, 560),
                new Point(24320, 832, 560), new Point(24576, 1216, 480), new Point(24576, 832, 480)};
        // Run-out mirroring v6, with drops of 80, 64, 48, 32, 24, 16, 8 and 0 that return both
        // sides to 208 by x 26368.
        Point[] v14 = new Point[]{new Point(24576, 1216, 480), new Point(24576, 832, 480), new Point(24832, 1216, 400),
                new Point(24832, 832, 400), new Point(25088, 1216, 336), new Point(25088, 832, 336),
                new Point(25344, 1216, 288), new Point(25344, 832, 288), new Point(25600, 1216, 256),
                new Point(25600, 832, 256), new Point(25856, 1216, 232), new Point(25856, 832, 232),
                new Point(26112, 1216, 216), new Point(26112, 832, 216), new Point(26368, 1216, 208),
                new Point(26368, 832, 208), new Point(26624, 1216, 208), new Point(26624, 832, 208)};
        // The same tilt ramp as v1, but on the +x straight. The 1216 side falls and the 832 side
        // rises 16 per step, reaching 80/336 at x 28672 ahead of the next turn.
        Point[] v15 = new Point[]{new Point(26624, 1216, 208), new Point(26624, 832, 208), new Point(26880, 1216, 192),
                new Point(26880, 832, 224), new Point(27136, 1216, 176), new Point(27136, 832, 240),
                new Point(27392, 1216, 160), new Point(27392, 832, 256), new Point(27648, 1216, 144),
                new Point(27648, 832, 272), new Point(27904, 1216, 128), new Point(27904, 832, 288),
                new Point(28160, 1216, 112), new Point(28160, 832, 304), new Point(28416, 1216, 96),
                new Point(28416, 832, 320), new Point(28672, 1216, 80), new Point(28672, 832, 336)};
        // Quarter turn around (28672, 4096), from heading +x to the diagonal, with the same 2880
        // and 3264 radii and 5-degree steps as v2. For example, (28923, 1227) is 251 more in x and
        // 2869 less in y than the center. The inner side again holds 56 and the outer side 360.
        Point[] v16 = new Point[]{new Point(28672, 1216, 80), new Point(28672, 832, 336), new Point(28923, 1227, 64),
                new Point(28956, 845, 352), new Point(29172, 1260, 56), new Point(29238, 882, 360),
                new Point(29417, 1315, 56), new Point(29516, 944, 360), new Point(29657, 1390, 56),
                new Point(29788, 1029, 360), new Point(29889, 1486, 56), new Point(30051, 1138, 360),
                new Point(30112, 1602, 56), new Point(30304, 1270, 360), new Point(30323, 1737, 56),
                new Point(30544, 1423, 360), new Point(30523, 1890, 56), new Point(30770, 1596, 360),
                new Point(30709, 2060, 56), new Point(30980, 1789, 360)};
        // Finishes that turn heading +y, with the inner side at x 31552 and the outer side at x
        // 31936 at y 4096, holding 80/336.
        Point[] v17 = new Point[]{new Point(30709, 2060, 56), new Point(30980, 1789, 360), new Point(30879, 2245, 56),
                new Point(31173, 1998, 360), new Point(31032, 2445, 56), new Point(31346, 2224, 360),
                new Point(31167, 2656, 56), new Point(31499, 2464, 360), new Point(31283, 2879, 56),
                new Point(31631, 2717, 360), new Point(31379, 3111, 56), new Point(31740, 2980, 360),
                new Point(31454, 3351, 56), new Point(31825, 3252, 360), new Point(31509, 3596, 56),
                new Point(31887, 3530, 360), new Point(31542, 3845, 64), new Point(31924, 3812, 352),
                new Point(31552, 4096, 80), new Point(31936, 4096, 336)};
        // Straight along +y. The tilt is undone 16 per step per side, back to 208/208 at y 6144.
        // From here through v28 both sides share each value.
        Point[] v18 = new Point[]{new Point(31552, 4096, 80), new Point(31936, 4096, 336), new Point(31552, 4352, 96),
                new Point(31936, 4352, 320), new Point(31552, 4608, 112), new Point(31936, 4608, 304),
                new Point(31552, 4864, 128), new Point(31936, 4864, 288), new Point(31552, 5120, 144),
                new Point(31936, 5120, 272), new Point(31552, 5376, 160), new Point(31936, 5376, 256),
                new Point(31552, 5632, 176), new Point(31936, 5632, 240), new Point(31552, 5888, 192),
                new Point(31936, 5888, 224), new Point(31552, 6144, 208), new Point(31936, 6144, 208)};
        // Flat at 208 from y 6144 to 8192.
        Point[] v19 = new Point[]{new Point(31552, 6144, 208), new Point(31936, 6144, 208), new Point(31552, 6400, 208),
                new Point(31936, 6400, 208), new Point(31552, 6656, 208), new Point(31936, 6656, 208),
                new Point(31552, 6912, 208), new Point(31936, 6912, 208), new Point(31552, 7168, 208),
                new Point(31936, 7168, 208), new Point(31552, 7424, 208), new Point(31936, 7424, 208),
                new Point(31552, 7680, 208), new Point(31936, 7680, 208), new Point(31552, 7936, 208),
                new Point(31936, 7936, 208), new Point(31552, 8192, 208), new Point(31936, 8192, 208)};
        // First dip: 208 falls by 8, 16, 24, 32, 24, 16, 8 and 0 to 80, steepest in the middle.
        Point[] v20 = new Point[]{new Point(31552, 8192, 208), new Point(31936, 8192, 208), new Point(31552, 8448, 200),
                new Point(31936, 8448, 200), new Point(31552, 8704, 184), new Point(31936, 8704, 184),
                new Point(31552, 8960, 160), new Point(31936, 8960, 160), new Point(31552, 9216, 128),
                new Point(31936, 9216, 128), new Point(31552, 9472, 104), new Point(31936, 9472, 104),
                new Point(31552, 9728, 88), new Point(31936, 9728, 88), new Point(31552, 9984, 80),
                new Point(31936, 9984, 80), new Point(31552, 10240, 80), new Point(31936, 10240, 80)};
        // Flat at 80, the lowest value on this straight, for 2048 units of y.
        Point[] v21 = new Point[]{new Point(31552, 10240, 80), new Point(31936, 10240, 80), new Point(31552, 10496, 80),
                new Point(31936, 10496, 80), new Point(31552, 10752, 80), new Point(31936, 10752, 80),
                new Point(31552, 11008, 80), new Point(31936, 11008, 80), new Point(31552, 11264, 80),
                new Point(31936, 11264, 80), new Point(31552, 11520, 80), new Point(31936, 11520, 80),
                new Point(31552, 11776, 80), new Point(31936, 11776, 80), new Point(31552, 12032, 80),
                new Point(31936, 12032, 80), new Point(31552, 12288, 80), new Point(31936, 12288, 80)};
        // Rises from 80 to 256 in steps of 8, 16, 32, 32, 32, 32, 16 and 8.
        Point[] v22 = new Point[]{new Point(31552, 12288, 80), new Point(31936, 12288, 80), new Point(31552, 12544, 88),
                new Point(31936, 12544, 88), new Point(31552, 12800, 104), new Point(31936, 12800, 104),
                new Point(31552, 13056, 136), new Point(31936, 13056, 136), new Point(31552, 13312, 168),
                new Point(31936, 13312, 168), new Point(31552, 13568, 200), new Point(31936, 13568, 200),
                new Point(31552, 13824, 232), new Point(31936, 13824, 232), new Point(31552, 14080, 248),
                new Point(31936, 14080, 248), new Point(31552, 14336, 256), new Point(31936, 14336, 256)};
        // Flat at 256 for 2048 units of y.
        Point[] v23 = new Point[]{new Point(31552, 14336, 256), new Point(31936, 14336, 256), new Point(31552, 14592, 256),
                new Point(31936, 14592, 256), new Point(31552, 14848, 256), new Point(31936, 14848, 256),
                new Point(31552, 15104, 256), new Point(31936, 15104, 256), new Point(31552, 15360, 256),
                new Point(31936, 15360, 256), new Point(31552, 15616, 256), new Point(31936, 15616, 256),
                new Point(31552, 15872, 256), new Point(31936, 15872, 256), new Point(31552, 16128, 256),
                new Point(31936, 16128, 256), new Point(31552, 16384, 256), new Point(31936, 16384, 256)};
        // Dips from 256 to 128 with drops of 8, 16, 24, 32, 24, 16, 8 and 0.
        Point[] v24 = new Point[]{new Point(31552, 16384, 256), new Point(31936, 16384, 256), new Point(31552, 16640, 248),
                new Point(31936, 16640, 248), new Point(31552, 16896, 232), new Point(31936, 16896, 232),
                new Point(31552, 17152, 208), new Point(31936, 17152, 208), new Point(31552, 17408, 176),
                new Point(31936, 17408, 176), new Point(31552, 17664, 152), new Point(31936, 17664, 152),
                new Point(31552, 17920, 136), new Point(31936, 17920, 136), new Point(31552, 18176, 128),
                new Point(31936, 18176, 128), new Point(31552, 18432, 128), new Point(31936, 18432, 128)};
        // The exact reverse of v24, climbing from 128 back to 256, so v24 through v26 form a dip
        // followed by a matching rise.
        Point[] v25 = new Point[]{new Point(31552, 18432, 128), new Point(31936, 18432, 128), new Point(31552, 18688, 128),
                new Point(31936, 18688, 128), new Point(31552, 18944, 136), new Point(31936, 18944, 136),
                new Point(31552, 19200, 152), new Point(31936, 19200, 152), new Point(31552, 19456, 176),
                new Point(31936, 19456, 176), new Point(31552, 19712, 208), new Point(31936, 19712, 208),
                new Point(31552, 19968, 232), new Point(31936, 19968, 232), new Point(31552, 20224, 248),
                new Point(31936, 20224, 248), new Point(31552, 20480, 256), new Point(31936, 20480, 256)};
        // The same values as v24 over the next 2048 units of y, dropping from 256 to 128 again.
        Point[] v26 = new Point[]{new Point(31552, 20480, 256), new Point(31936, 20480, 256), new Point(31552, 20736, 248),
                new Point(31936, 20736, 248), new Point(31552, 20992, 232), new Point(31936, 20992, 232),
                new Point(31552, 21248, 208), new Point(31936, 21248, 208), new Point(31552, 21504, 176),
                new Point(31936, 21504, 176), new Point(31552, 21760, 152), new Point(31936, 21760, 152),
                new Point(31552, 22016, 136), new Point(31936, 22016, 136), new Point(31552, 22272, 128),
                new Point(31936, 22272, 128), new Point(31552, 22528, 128), new Point(31936, 22528, 128)};
        // Flat at 128 from y 22528 to 24576.
        Point[] v27 = new Point[]{new Point(31552, 22528, 128), new Point(31936, 22528, 128), new Point(31552, 22784, 128),
                new Point(31936, 22784, 128), new Point(31552, 23040, 128), new Point(31936, 23040, 128),
                new Point(31552, 23296, 128), new Point(31936, 23296, 128), new Point(31552, 23552, 128),
                new Point(31936, 23552, 128), new Point(31552, 23808, 128), new Point(31936, 23808, 128),
                new Point(31552, 24064, 128), new Point(31936, 24064, 128), new Point(31552, 24320, 128),
                new Point(31936, 24320, 128), new Point(31552, 24576, 128), new Point(31936, 24576, 128)};
        // Gentle climb from 128 to 248, with steps growing 0, 8, 8, 16, 16, 16, 24 and 32 into
        // v29.
        Point[] v28 = new Point[]{new Point(31552, 24576, 128), new Point(31936, 24576, 128), new Point(31552, 24832, 128),
                new Point(31936, 24832, 128), new Point(31552, 25088, 136), new Point(31936, 25088, 136),
                new Point(31552, 25344, 144), new Point(31936, 25344, 144), new Point(31552, 25600, 160),
                new Point(31936, 25600, 160), new Point(31552, 25856, 176), new Point(31936, 25856, 176),
                new Point(31552, 26112, 192), new Point(31936, 26112, 192), new Point(31552, 26368, 216),
                new Point(31936, 26368, 216), new Point(31552, 26624, 248), new Point(31936, 26624, 248)};
        // Tilt and climb together. The 31552 side rises 16 per step (248 to 376) while the 31936
        // side rises 48 per step (248 to 632), giving a 256 split like v1 while both sides keep
        // rising.
        Point[] v29 = new Point[]{new Point(31552, 26624, 248), new Point(31936, 26624, 248), new Point(31552, 26880, 264),
                new Point(31936, 26880, 296), new Point(31552, 27136, 280), new Point(31936, 27136, 344),
                new Point(31552, 27392, 296), new Point(31936, 27392, 392), new Point(31552, 27648, 312),
                new Point(31936, 27648, 440), new Point(31552, 27904, 328), new Point(31936, 27904, 488),
                new Point(31552, 28160, 344), new Point(31936, 28160, 536), new Point(31552, 28416, 360),
                new Point(31936, 28416, 584), new Point(31552, 28672, 376), new Point(31936, 28672, 632)};
        // Quarter turn around (28672, 28672), with radii 2880 and 3264 as before, from heading +y
        // to the diagonal. Both sides climb by roughly 32 per step through the turn, and the split
        // widens from 256 to 304 and holds there.
        Point[] v30 = new Point[]{new Point(31552, 28672, 376), new Point(31936, 28672, 632), new Point(31541, 28923, 392),
                new Point(31923, 28956, 680), new Point(31508, 29172, 416), new Point(31886, 29238, 720),
                new Point(31453, 29417, 448), new Point(31824, 29516, 752), new Point(31378, 29657, 480),
                new Point(31739, 29788, 784), new Point(31282, 29889, 512), new Point(31630, 30051, 816),
                new Point(31166, 30112, 544), new Point(31498, 30304, 848), new Point(31031, 30323, 576),
                new Point(31345, 30544, 880), new Point(30878, 30523, 608), new Point(31172, 30770, 912),
                new Point(30708, 30709, 640), new Point(30979, 30980, 944)};
        // Second half of that turn, ending at x 28672 heading -x. The inner side climbs to 952 and
        // the outer side to 1208, so the split narrows back to 256.
        Point[] v31 = new Point[]{new Point(30708, 30709, 640), new Point(30979, 30980, 944), new Point(30523, 30879, 672),
                new Point(30770, 31173, 976), new Point(30323, 31032, 704), new Point(30544, 31346, 1008),
                new Point(30112, 31167, 736), new Point(30304, 31499, 1040), new Point(29889, 31283, 768),
                new Point(30051, 31631, 1072),
                new Point(29657, 31379, 800), new Point(29788, 31740, 1104), new Point(29417, 31454, 832),
                new Point(29516, 31825, 1136), new Point(29172, 31509, 864), new Point(29238, 31887, 1168),
                new Point(28923, 31542, 904), new Point(28956, 31924, 1192), new Point(28672, 31552, 952),
                new Point(28672, 31936, 1208)};
        // Straight along -x. The 31552 side climbs 48 per step and the 31936 side 16, so the split
        // closes to zero with both sides at 1336 by x 26624.
        Point[] v32 = new Point[]{new Point(28672, 31552, 952), new Point(28672, 31936, 1208), new Point(28416, 31552, 1000),
                new Point(28416, 31936, 1224), new Point(28160, 31552, 1048), new Point(28160, 31936, 1240),
                new Point(27904, 31552, 1096), new Point(27904, 31936, 1256), new Point(27648, 31552, 1144),
                new Point(27648, 31936, 1272), new Point(27392, 31552, 1192), new Point(27392, 31936, 1288),
                new Point(27136, 31552, 1240), new Point(27136, 31936, 1304), new Point(26880, 31552, 1288),
                new Point(26880, 31936, 1320), new Point(26624, 31552, 1336), new Point(26624, 31936, 1336)};
        // Untilted climb of 32 per step, from 1336 to 1592.
        Point[] v33 = new Point[]{new Point(26624, 31552, 1336), new Point(26624, 31936, 1336), new Point(26368, 31552, 1368),
                new Point(26368, 31936, 1368), new Point(26112, 31552, 1400), new Point(26112, 31936, 1400),
                new Point(25856, 31552, 1432), new Point(25856, 31936, 1432), new Point(25600, 31552, 1464),
                new Point(25600, 31936, 1464), new Point(25344, 31552, 1496), new Point(25344, 31936, 1496),
                new Point(25088, 31552, 1528), new Point(25088, 31936, 1528), new Point(24832, 31552, 1560),
                new Point(24832, 31936, 1560), new Point(24576, 31552, 1592), new Point(24576, 31936, 1592)};
        // The climb eases with steps of 32, 32, 24, 16, 8, 8, 0 and 0, topping out at 1712.
        Point[] v34 = new Point[]{new Point(24576, 31552, 1592), new Point(24576, 31936, 1592), new Point(24320, 31552, 1624),
                new Point(24320, 31936, 1624), new Point(24064, 31552, 1656), new Point(24064, 31936, 1656),
                new Point(23808, 31552, 1680), new Point(23808, 31936, 1680), new Point(23552, 31552, 1696),
                new Point(23552, 31936, 1696), new Point(23296, 31552, 1704), new Point(23296, 31936, 1704),
                new Point(23040, 31552, 1712), new Point(23040, 31936, 1712), new Point(22784, 31552, 1712),
                new Point(22784, 31936, 1712), new Point(22528, 31552, 1712), new Point(22528, 31936, 1712)};
        // Holds 1712, the highest value on the -x straight, until x 21248, then starts down by 8,
        // 8 and 16 to 1680.
        Point[] v35 = new Point[]{new Point(22528, 31552, 1712), new Point(22528, 31936, 1712), new Point(22272, 31552, 1712),
                new Point(22272, 31936, 1712), new Point(22016, 31552, 1712), new Point(22016, 31936, 1712),
                new Point(21760, 31552, 1712), new Point(21760, 31936, 1712), new Point(21504, 31552, 1712),
                new Point(21504, 31936, 1712), new Point(21248, 31552, 1712), new Point(21248, 31936, 1712),
                new Point(20992, 31552, 1704), new Point(20992, 31936, 1704), new Point(20736, 31552, 1696),
                new Point(20736, 31936, 1696), new Point(20480, 31552, 1680), new Point(20480, 31936, 1680)};
        // The descent steepens with drops of 16, 24, 24, 32, 32, 40, 40 and 48, from 1680 to 1424.
        Point[] v36 = new Point[]{new Point(20480, 31552, 1680), new Point(20480, 31936, 1680), new Point(20224, 31552, 1664),
                new Point(20224, 31936, 1664), new Point(19968, 31552, 1640), new Point(19968, 31936, 1640),
                new Point(19712, 31552, 1616), new Point(19712, 31936, 1616), new Point(19456, 31552, 1584),
                new Point(19456, 31936, 1584), new Point(19200, 31552, 1552), new Point(19200, 31936, 1552),
                new Point(18944, 31552, 1512), new Point(18944, 31936, 1512), new Point(18688, 31552, 1472),
                new Point(18688, 31936, 1472), new Point(18432, 31552, 1424), new Point(18432, 31936, 1424)};
        // A constant 48 per step, from 1424 down to 1040 at x 16384.
        Point[] v37 = new Point[]{new Point(18432, 31552, 1424), new Point(18432, 31936, 1424), new Point(18176, 31552, 1376),
                new Point(18176, 31936, 1376), new Point(17920, 31552, 1328), new Point(17920, 31936, 1328),
                new Point(17664, 31552, 1280), new Point(17664, 31936, 1280), new Point(17408, 31552, 1232),
                new Point(17408, 31936, 1232), new Point(17152, 31552, 1184), new Point(17152, 31936, 1184),
                new Point(16896, 31552, 1136), new Point(16896, 31936, 1136), new Point(16640, 31552, 1088),
                new Point(16640, 31936, 1088), new Point(16384, 31552, 1040), new Point(16384, 31936, 1040)};
        // Still 48 per step, from 1040 to 656. Together with v37 this makes sixteen equal drops of
        // 48.
        Point[] v38 = new Point[]{new Point(16384, 31552, 1040), new Point(16384, 31936, 1040), new Point(16128, 31552, 992),
                new Point(16128, 31936, 992), new Point(15872, 31552, 944), new Point(15872, 31936, 944),
                new Point(15616, 31552, 896), new Point(15616, 31936, 896), new Point(15360, 31552, 848),
                new Point(15360, 31936, 848), new Point(15104, 31552, 800), new Point(15104, 31936, 800),
                new Point(14848, 31552, 752), new Point(14848, 31936, 752), new Point(14592, 31552, 704),
                new Point(14592, 31936, 704), new Point(14336, 31552, 656), new Point(14336, 31936, 656)};
        // The slope eases with drops of 48, 40, 32, 24, 16, 8, 0 and 0, levelling at 488 by x
        // 12800.
        Point[] v39 = new Point[]{new Point(14336, 31552, 656), new Point(14336, 31936, 656), new Point(14080, 31552, 608),
                new Point(14080, 31936, 608), new Point(13824, 31552, 568), new Point(13824, 31936, 568),
                new Point(13568, 31552, 536), new Point(13568, 31936, 536), new Point(13312, 31552, 512),
                new Point(13312, 31936, 512), new Point(13056, 31552, 496), new Point(13056, 31936, 496),
                new Point(12800, 31552, 488), new Point(12800, 31936, 488), new Point(12544, 31552, 488),
                new Point(12544, 31936, 488), new Point(12288, 31552, 488), new Point(12288, 31936, 488)};
        // Tilt ramp before the next turn. Starting from 488 on both sides, the 31552 side drops 16
        // per step to 360 while the 31936 side rises 16 per step to 616.
        Point[] v40 = new Point[]{new Point(12288, 31552, 488), new Point(12288, 31936, 488), new Point(12032, 31552, 472),
                new Point(12032, 31936, 504), new Point(11776, 31552, 456), new Point(11776, 31936, 520),
                new Point(11520, 31552, 440), new Point(11520, 31936, 536), new Point(11264, 31552, 424),
                new Point(11264, 31936, 552), new Point(11008, 31552, 408), new Point(11008, 31936, 568),
                new Point(10752, 31552, 392), new Point(10752, 31936, 584), new Point(10496, 31552, 376),
                new Point(10496, 31936, 600), new Point(10240, 31552, 360), new Point(10240, 31936, 616)};
        // Quarter turn around (10240, 28672) from heading -x to the diagonal, with the same radii
        // and 5-degree steps. For example, (9989, 31541) is 251 less in x and 2869 more in y than
        // the center. The inner side settles at 336 and the outer side at 640.
        Point[] v41 = new Point[]{new Point(10240, 31552, 360), new Point(10240, 31936, 616), new Point(9989, 31541, 344),
                new Point(9956, 31923, 632), new Point(9740, 31508, 336), new Point(9674, 31886, 640),
                new Point(9495, 31453, 336), new Point(9396, 31824, 640), new Point(9255, 31378, 336),
                new Point(9124, 31739, 640),
                new Point(9023, 31282, 336), new Point(8861, 31630, 640), new Point(8800, 31166, 336),
                new Point(8608, 31498, 640), new Point(8589, 31031, 336), new Point(8368, 31345, 640),
                new Point(8389, 30878, 336), new Point(8142, 31172, 640), new Point(8203, 30708, 336),
                new Point(7932, 30979, 640)};
        // Completes the turn to heading -y, with the inner side at x 7360 and the outer at 6976,
        // and the third coordinates returning to 360/616.
        Point[] v42 = new Point[]{new Point(8203, 30708, 336), new Point(7932, 30979, 640), new Point(8033, 30523, 336),
                new Point(7739, 30770, 640), new Point(7880, 30323, 336), new Point(7566, 30544, 640),
                new Point(7745, 30112, 336), new Point(7413, 30304, 640), new Point(7629, 29889, 336),
                new Point(7281, 30051, 640), new Point(7533, 29657, 336), new Point(7172, 29788, 640),
                new Point(7458, 29417, 336), new Point(7087, 29516, 640), new Point(7403, 29172, 336),
                new Point(7025, 29238, 640), new Point(7370, 28923, 344), new Point(6988, 28956, 632),
                new Point(7360, 28672, 360), new Point(6976, 28672, 616)};
        // Straight along -y. The tilt shrinks 16 per step per side until both sides reach 488 at y
        // 26624.
        Point[] v43 = new Point[]{new Point(7360, 28672, 360), new Point(6976, 28672, 616), new Point(7360, 28416, 376),
                new Point(6976, 28416, 600), new Point(7360, 28160, 392), new Point(6976, 28160, 584),
                new Point(7360, 27904, 408), new Point(6976, 27904, 568), new Point(7360, 27648, 424),
                new Point(6976, 27648, 552), new Point(7360, 27392, 440), new Point(6976, 27392, 536),
                new Point(7360, 27136, 456), new Point(6976, 27136, 520), new Point(7360, 26880, 472),
                new Point(6976, 26880, 504), new Point(7360, 26624, 488), new Point(6976, 26624, 488)};
        // Both sides stay equal here. The values fall 8 per step to 464, then drop by 352 in a
        // single step to 112. They hold 112 across four points and then rise by 240 in one step to
        // 352 at y 24576. These are the largest single-step changes in the layout.
        Point[] v44 = new Point[]{new Point(7360, 26624, 488), new Point(6976, 26624, 488), new Point(7360, 26368, 480),
                new Point(6976, 26368, 480), new Point(7360, 26112, 472), new Point(6976, 26112, 472),
                new Point(7360, 25856, 464), new Point(6976, 25856, 464), new Point(7360, 25600, 112),
                new Point(6976, 25600, 112), new Point(7360, 25344, 112), new Point(6976, 25344, 112),
                new Point(7360, 25088, 112), new Point(6976, 25088, 112), new Point(7360, 24832, 112),
                new Point(6976, 24832, 112), new Point(7360, 24576, 352), new Point(6976, 24576, 352)};
        // Eases down from 352 to 208 with drops of 32, 32, 32, 24, 16, 8, 0 and 0.
        Point[] v45 = new Point[]{new Point(7360, 24576, 352), new Point(6976, 24576, 352), new Point(7360, 24320, 320),
                new Point(6976, 24320, 320), new Point(7360, 24064, 288), new Point(6976, 24064, 288),
                new Point(7360, 23808, 256), new Point(6976, 23808, 256), new Point(7360, 23552, 232),
                new Point(6976, 23552, 232), new Point(7360, 23296, 216), new Point(6976, 23296, 216),
                new Point(7360, 23040, 208), new Point(6976, 23040, 208), new Point(7360, 22784, 208),
                new Point(6976, 22784, 208), new Point(7360, 22528, 208), new Point(6976, 22528, 208)};
        // A tilt ramp in the opposite sense: the 7360 side rises 16 per step to 336 while the 6976
        // side falls to 80. The next bend turns the other way, which makes 7360 the outer side.
        Point[] v46 = new Point[]{new Point(7360, 22528, 208), new Point(6976, 22528, 208), new Point(7360, 22272, 224),
                new Point(6976, 22272, 192), new Point(7360, 22016, 240), new Point(6976, 22016, 176),
                new Point(7360, 21760, 256), new Point(6976, 21760, 160), new Point(7360, 21504, 272),
                new Point(6976, 21504, 144), new Point(7360, 21248, 288), new Point(6976, 21248, 128),
                new Point(7360, 20992, 304), new Point(6976, 20992, 112), new Point(7360, 20736, 320),
                new Point(6976, 20736, 96), new Point(7360, 20480, 336), new Point(6976, 20480, 80)};
        // Eighth-turn from heading -y onto the diagonal toward -x and -y, bending opposite to the
        // four quarter turns. Here the even-index side, starting at x 7360, is the outer side and
        // keeps the higher value, 344 against 72. On every curved strip the outer side carries the
        // larger third coordinate.
        Point[] v47 = new Point[]{new Point(7360, 20480, 336), new Point(6976, 20480, 80), new Point(7348, 20219, 344),
                new Point(6966, 20257, 72), new Point(7309, 19961, 344), new Point(6933, 20036, 72),
                new Point(7246, 19707, 344), new Point(6878, 19819, 72), new Point(7158, 19461, 344),
                new Point(6803, 19608, 72), new Point(7046, 19225, 344), new Point(6707, 19406, 72),
                new Point(6912, 19000, 344), new Point(6592, 19214, 72), new Point(6756, 18790, 344),
                new Point(6459, 19034, 72), new Point(6579, 18596, 336), new Point(6308, 18867, 80)};
        // Straight diagonal. Each pair moves 180 or 181 in both x and y, because 256 divided by
        // the square root of 2 is about 181.02, so each step stays about 256 long. The
        // across-track offset (271, -271) keeps the width near 384. The first eight steps remove
        // the tilt at 16 per step, and the remaining pairs sit at 208 on both sides.
        Point[] v48 = new Point[]{new Point(6579, 18596, 336), new Point(6308, 18867, 80), new Point(6399, 18415, 320),
                new Point(6127, 18687, 96), new Point(6218, 18234, 304), new Point(5946, 18506, 112),
                new Point(6037, 18054, 288), new Point(5766, 18325, 128), new Point(5857, 17873, 272),
                new Point(5585, 18145, 144), new Point(5676, 17693, 256), new Point(5405, 17964, 160),
                new Point(5495, 17512, 240), new Point(5224, 17783, 176), new Point(5315, 17331, 224),
                new Point(5043, 17603, 192), new Point(5134, 17151, 208), new Point(4863, 17422, 208),
                new Point(4954, 16970, 208), new Point(4682, 17242, 208), new Point(4773, 16790, 208),
                new Point(4502, 17061, 208), new Point(4592, 16609, 208), new Point(4321, 16880, 208),
                new Point(4412, 16428, 208), new Point(4140, 16700, 208), new Point(4232, 16249, 208),
                new Point(3961, 16520, 208)};
        // Continues the diagonal, flat at 208 for five pairs. It then tilts again for the final
        // bend: the side starting at x 4232 drops by 8 for two steps and then 16 per step down to
        // 80, while the other side rises the same way to 336.
        Point[] v49 = new Point[]{new Point(4232, 16249, 208), new Point(3961, 16520, 208), new Point(4052, 16068, 208),
                new Point(3780, 16340, 208), new Point(3871, 15888, 208), new Point(3600, 16159, 208),
                new Point(3690, 15707, 208), new Point(3419, 15978, 208), new Point(3510, 15526, 208),
                new Point(3238, 15798, 208), new Point(3329, 15346, 200), new Point(3058, 15617, 216),
                new Point(3149, 15165, 192), new Point(2877, 15437, 224), new Point(2968, 14985, 176),
                new Point(2697, 15256, 240), new Point(2787, 14804, 160), new Point(2516, 15075, 256),
                new Point(2607, 14623, 144), new Point(2335, 14895, 272), new Point(2426, 14443, 128),
                new Point(2155, 14714, 288), new Point(2246, 14262, 112), new Point(1974, 14534, 304),
                new Point(2065, 14081, 96), new Point(1793, 14353, 320), new Point(1883, 13900, 80),
                new Point(1612, 14171, 336)};
        // Eighth-turn from the diagonal back to heading -y, mirroring v47. The even-index side,
        // which ends at x 1216, is now the inner side and stays low at 72 to 80, while the other
        // side holds 336 to 344.
        Point[] v50 = new Point[]{new Point(1883, 13900, 80), new Point(1612, 14171, 336), new Point(1733, 13734, 72),
                new Point(1436, 13978, 344), new Point(1600, 13554, 72), new Point(1280, 13768, 344),
                new Point(1485, 13362, 72), new Point(1146, 13543, 344), new Point(1389, 13160, 72),
                new Point(1034, 13307, 344), new Point(1314, 12949, 72), new Point(946, 13061, 344),
                new Point(1259, 12732, 72), new Point(883, 12807, 344), new Point(1226, 12511, 72),
                new Point(844, 12549, 344), new Point(1216, 12288, 80), new Point(832, 12288, 336)};
        // Straight along -y at x 1216 and 832. The tilt is removed 16 per step, reaching 208/208
        // at y 10240.
        Point[] v51 = new Point[]{new Point(1216, 12288, 80), new Point(832, 12288, 336), new Point(1216, 12032, 96),
                new Point(832, 12032, 320), new Point(1216, 11776, 112), new Point(832, 11776, 304),
                new Point(1216, 11520, 128), new Point(832, 11520, 288), new Point(1216, 11264, 144),
                new Point(832, 11264, 272), new Point(1216, 11008, 160), new Point(832, 11008, 256),
                new Point(1216, 10752, 176), new Point(832, 10752, 240), new Point(1216, 10496, 192),
                new Point(832, 10496, 224), new Point(1216, 10240, 208), new Point(832, 10240, 208)};
        // Closing straight at 208 on both sides. Its last two points equal v0's first two, so the
        // loop closes with no gap.
        Point[] v52 = new Point[]{new Point(1216, 10240, 208), new Point(832, 10240, 208), new Point(1216, 9984, 208),
                new Point(832, 9984, 208), new Point(1216, 9728, 208), new Point(832, 9728, 208), new Point(1216, 9472, 208),
                new Point(832, 9472, 208), new Point(1216, 9216, 208), new Point(832, 9216, 208), new Point(1216, 8960, 208),
                new Point(832, 8960, 208), new Point(1216, 8704, 208), new Point(832, 8704, 208), new Point(1216, 8448, 208),
                new Point(832, 8448, 208), new Point(1216, 8192, 208), new Point(832, 8192, 208)};
        // One Section per array, in travel order. That order must match the joins, since each
        // array begins where the one before it ends. Sections v0 through v51 alternate between the
        // lightGrey/olive and darkRed/khaki pairings. The trailing ints are all negative, between
        // -50 and -103.
        segments = new Section[]{new Section(v0, lightGrey, olive, -68), new Section(v1, darkRed, khaki, -59),
                new Section(v2, lightGrey, olive, -59), new Section(v3, darkRed, khaki, -59),
                new Section(v4, lightGrey, olive, -60), new Section(v5, darkRed, khaki, -60),
                new Section(v6, lightGrey, olive, -63), new Section(v7, darkRed, khaki, -66),
                new Section(v8, lightGrey, olive, -66), new Section(v9, darkRed, khaki, -103),
                new Section(v10, lightGrey, olive, -103), new Section(v11, darkRed, khaki, -93),
                new Section(v12, lightGrey, olive, -85), new Section(v13, darkRed, khaki, -76),
                new Section(v14, lightGrey, olive, -68), new Section(v15, darkRed, khaki, -59),
                new Section(v16, lightGrey, olive, -59), new Section(v17, darkRed, khaki, -59),
                new Section(v18, lightGrey, olive, -102), new Section(v19, darkRed, khaki, -102),
                new Section(v20, lightGrey, olive, -102), new Section(v21, darkRed, khaki, -102),
                new Section(v22, lightGrey, olive, -102), new Section(v23, darkRed, khaki, -102),
                new Section(v24, lightGrey, olive, -102), new Section(v25, darkRed, khaki, -93),
                new Section(v26, lightGrey, olive, -85), new Section(v27, darkRed, khaki, -76),
                new Section(v28, lightGrey, olive, -68), new Section(v29, darkRed, khaki, -59),
                new Section(v30, lightGrey, olive, -59), new Section(v31, darkRed, khaki, -59),
                new Section(v32, lightGrey, olive, -60), new Section(v33, darkRed, khaki, -60),
                new Section(v34, lightGrey, olive, -60), new Section(v35, darkRed, khaki, -102),
                new Section(v36, lightGrey, olive, -93), new Section(v37, darkRed, khaki, -85),
                new Section(v38, lightGrey, olive, -76), new Section(v39, darkRed, khaki, -68),
                new Section(v40, lightGrey, olive, -59), new Section(v41, darkRed, khaki, -59),
                new Section(v42, lightGrey, olive, -59), new Section(v43, darkRed, khaki, -68),
                new Section(v44, lightGrey, olive, -50), new Section(v45, darkRed, khaki, -50),
                new Section(v46, lightGrey, olive, -55), new Section(v47, darkRed, khaki, -59),
                new Section(v48, lightGrey, olive, -68), new Section(v49, darkRed, khaki, -59),
                new Section(v50, lightGrey, olive, -59), new Section(v51, darkRed, khaki, -85),
                new Section(v52, darkRed, khaki, -76)};
        // Runs last, once segments holds the new sections and the speed-limit fields have been
        // set.
        recomputeLength();
    }
}
