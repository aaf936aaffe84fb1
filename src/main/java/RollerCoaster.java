/*
 * Builds one closed track for the Renderer base class. The constructor sets a few fixed fields,
 * and each call to render() rebuilds the whole geometry. That geometry is 78 Section objects, each
 * a run of paired edge points. Every section starts with exactly the pair the previous one ended
 * with. The last section ends at (31936, 24576, 312) and (31552, 24576, 312), the pair the first
 * one starts from, so the strips join into a loop. Sections take one of two colour pairings in
 * strict alternation, and render() ends by calling recomputeLength() after the speed-limit fields
 * and segments are in place.
 */
import java.awt.Color;

/**
 * On straight runs the two points of a pair are 384 units apart on the axis across the track, for
 * example x 31936 and 31552 in the first section, or y 832 and 1216 in the thirteenth. Consecutive
 * pairs step 256 units along the track, so a nine-pair straight section spans 2048 units. For
 * example, the first section runs y from 24576 down to 22528.
 */
public final class RollerCoaster extends Renderer {
	/**
	 * The constructor sets only the title, the shape set and boost. Track geometry is not built
	 * until render() runs.
	 */
	public RollerCoaster() {
		// toCharArray() returns a new array, so each RollerCoaster instance holds its own name
		// buffer and does not share one with other instances.
		name = "Roller Coaster".toCharArray();
		// Stores the Presets.towerSequence reference itself; no copy is made here.
		shapes = Presets.towerSequence;
		// boost is set to 120 only here, and render() never writes it. Rebuilding the geometry by
		// calling render() again therefore leaves boost as the constructor left it.
		boost = 120;
	}

	/**
	 * Each call allocates new Color objects and a new Section array with all its Point arrays,
	 * then stores them in the inherited fields. Corner sections carry ten pairs instead of nine,
	 * and two of them together turn a quarter circle. Around the centre (28672, 4096), for
	 * example, the outer edge stays about 3264 units away and the inner edge about 2880. The point
	 * (30979, 1789) sits 2307 units off that centre on both axes, about 3263 in all. The fourth
	 * Section argument ranges from -108 to -35 across the 78 sections.
	 */
	@Override
	public final void render() {
		// Sections alternate their two colour arguments by index. Even-indexed sections, starting
		// with the first, get lightGrey and olive; odd-indexed ones get darkRed and khaki. Because
		// there are 78 sections, the pattern also alternates across the seam where the last
		// section meets the first. Adding or removing a single section would put two sections with
		// the same colours side by side there.
		final Color darkRed = new Color(0x60, 0x20, 0x20, 0xFF);
		// lightGrey has all three channels equal at 0xE0. It is always paired with
		// olive.
		final Color lightGrey = new Color(0xE0, 0xE0, 0xE0, 0xFF);
		// khaki is the second colour of every odd-indexed section, always paired with darkRed.
		// With 78 sections there are 39 of these, including the second and the last. The
		// alternation therefore meets lightGrey with olive on both sides of each darkRed with
		// khaki section, including across the loop seam.
		final Color khaki = new Color(0xA0, 0xA0, 0x80, 0xFF);
		// olive is khaki with every channel lowered by 0x20: 0xA0 becomes 0x80 and 0x80 becomes
		// 0x60. The two colours always travel together in the odd-indexed sections' partner slot,
		// paired with lightGrey.
		final Color olive = new Color(0x80, 0x80, 0x60, 0xFF);

		// speedLimitRange and speedLimitBase are reassigned on every call, before segments is
		// replaced with a fresh array.
		speedLimitRange = 5;
		// Both speed-limit values are plain constants, 5 and 63. render() writes them before
		// building segments and never reads them again itself. Sections that lead into a corner
		// bank gradually: each edge's third value moves 16 per pair in opposite directions. At y
		// 5888 the outer edge is 7136 and the inner edge 7104, and by y 4096 they reach 7248 and
		// 6992, a gap of 256. Inside the corner the gap widens to 7272 against 6968, which is 304.
		speedLimitBase = 63;
		// Each section is a strip of track given as pairs of edge points.
		segments = new Section[] {
			new Section(new Point[] {
				new Point(31936, 24576, 312), new Point(31552, 24576, 312),
				new Point(31936, 24320, 360), new Point(31552, 24320, 360),
				new Point(31936, 24064, 424), new Point(31552, 24064, 424),
				new Point(31936, 23808, 504), new Point(31552, 23808, 504),
				new Point(31936, 23552, 600), new Point(31552, 23552, 600),
				new Point(31936, 23296, 712), new Point(31552, 23296, 712),
				new Point(31936, 23040, 840), new Point(31552, 23040, 840),
				new Point(31936, 22784, 968), new Point(31552, 22784, 968),
				new Point(31936, 22528, 1096), new Point(31552, 22528, 1096)
			}, lightGrey, olive, -79),
			new Section(new Point[] {
				new Point(31936, 22528, 1096), new Point(31552, 22528, 1096),
				new Point(31936, 22272, 1224), new Point(31552, 22272, 1224),
				new Point(31936, 22016, 1352), new Point(31552, 22016, 1352),
				new Point(31936, 21760, 1480), new Point(31552, 21760, 1480),
				new Point(31936, 21504, 1608), new Point(31552, 21504, 1608),
				new Point(31936, 21248, 1736), new Point(31552, 21248, 1736),
				new Point(31936, 20992, 1864), new Point(31552, 20992, 1864),
				new Point(31936, 20736, 1992), new Point(31552, 20736, 1992),
				new Point(31936, 20480, 2120), new Point(31552, 20480, 2120)
			}, darkRed, khaki, -70),
			new Section(new Point[] {
				new Point(31936, 20480, 2120), new Point(31552, 20480, 2120),
				new Point(31936, 20224, 2248), new Point(31552, 20224, 2248),
				new Point(31936, 19968, 2376), new Point(31552, 19968, 2376),
				new Point(31936, 19712, 2504), new Point(31552, 19712, 2504),
				new Point(31936, 19456, 2632), new Point(31552, 19456, 2632),
				new Point(31936, 19200, 2760), new Point(31552, 19200, 2760),
				new Point(31936, 18944, 2888), new Point(31552, 18944, 2888),
				new Point(31936, 18688, 3016), new Point(31552, 18688, 3016),
				new Point(31936, 18432, 3144), new Point(31552, 18432, 3144)
			}, lightGrey, olive, -62),
			new Section(new Point[] {
				new Point(31936, 18432, 3144), new Point(31552, 18432, 3144),
				new Point(31936, 18176, 3272), new Point(31552, 18176, 3272),
				new Point(31936, 17920, 3400), new Point(31552, 17920, 3400),
				new Point(31936, 17664, 3528), new Point(31552, 17664, 3528),
				new Point(31936, 17408, 3656), new Point(31552, 17408, 3656),
				new Point(31936, 17152, 3784), new Point(31552, 17152, 3784),
				new Point(31936, 16896, 3912), new Point(31552, 16896, 3912),
				new Point(31936, 16640, 4040), new Point(31552, 16640, 4040),
				new Point(31936, 16384, 4168), new Point(31552, 16384, 4168)
			}, darkRed, khaki, -53),
			new Section(new Point[] {
				new Point(31936, 16384, 4168), new Point(31552, 16384, 4168),
				new Point(31936, 16128, 4296), new Point(31552, 16128, 4296),
				new Point(31936, 15872, 4424), new Point(31552, 15872, 4424),
				new Point(31936, 15616, 4552), new Point(31552, 15616, 4552),
				new Point(31936, 15360, 4680), new Point(31552, 15360, 4680),
				new Point(31936, 15104, 4808), new Point(31552, 15104, 4808),
				new Point(31936, 14848, 4936), new Point(31552, 14848, 4936),
				new Point(31936, 14592, 5064), new Point(31552, 14592, 5064),
				new Point(31936, 14336, 5192), new Point(31552, 14336, 5192)
			}, lightGrey, olive, -44),
			new Section(new Point[] {
				new Point(31936, 14336, 5192), new Point(31552, 14336, 5192),
				new Point(31936, 14080, 5320), new Point(31552, 14080, 5320),
				new Point(31936, 13824, 5448), new Point(31552, 13824, 5448),
				new Point(31936, 13568, 5576), new Point(31552, 13568, 5576),
				new Point(31936, 13312, 5704), new Point(31552, 13312, 5704),
				new Point(31936, 13056, 5832), new Point(31552, 13056, 5832),
				new Point(31936, 12800, 5960), new Point(31552, 12800, 5960),
				new Point(31936, 12544, 6088), new Point(31552, 12544, 6088),
				new Point(31936, 12288, 6216), new Point(31552, 12288, 6216)
			}, darkRed, khaki, -36),
			new Section(new Point[] {
				new Point(31936, 12288, 6216), new Point(31552, 12288, 6216),
				new Point(31936, 12032, 6344), new Point(31552, 12032, 6344),
				new Point(31936, 11776, 6472), new Point(31552, 11776, 6472),
				new Point(31936, 11520, 6600), new Point(31552, 11520, 6600),
				new Point(31936, 11264, 6712), new Point(31552, 11264, 6712),
				new Point(31936, 11008, 6808), new Point(31552, 11008, 6808),
				new Point(31936, 10752, 6888), new Point(31552, 10752, 6888),
				new Point(31936, 10496, 6952), new Point(31552, 10496, 6952),
				new Point(31936, 10240, 7000), new Point(31552, 10240, 7000)
			}, lightGrey, olive, -35),
			new Section(new Point[] {
				new Point(31936, 10240, 7000), new Point(31552, 10240, 7000),
				new Point(31936, 9984, 7032), new Point(31552, 9984, 7032),
				new Point(31936, 9728, 7064), new Point(31552, 9728, 7064),
				new Point(31936, 9472, 7088), new Point(31552, 9472, 7088),
				new Point(31936, 9216, 7104), new Point(31552, 9216, 7104),
				new Point(31936, 8960, 7112), new Point(31552, 8960, 7112),
				new Point(31936, 8704, 7120), new Point(31552, 8704, 7120),
				new Point(31936, 8448, 7120), new Point(31552, 8448, 7120),
				new Point(31936, 8192, 7120), new Point(31552, 8192, 7120)
			}, darkRed, khaki, -91),
			new Section(new Point[] {
				new Point(31936, 8192, 7120), new Point(31552, 8192, 7120),
				new Point(31936, 7936, 7120), new Point(31552, 7936, 7120),
				new Point(31936, 7680, 7120), new Point(31552, 7680, 7120),
				new Point(31936, 7424, 7120), new Point(31552, 7424, 7120),
				new Point(31936, 7168, 7120), new Point(31552, 7168, 7120),
				new Point(31936, 6912, 7120), new Point(31552, 6912, 7120),
				new Point(31936, 6656, 7120), new Point(31552, 6656, 7120),
				new Point(31936, 6400, 7120), new Point(31552, 6400, 7120),
				new Point(31936, 6144, 7120), new Point(31552, 6144, 7120)
			}, lightGrey, olive, -82),
			new Section(new Point[] {
				new Point(31936, 6144, 7120), new Point(31552, 6144, 7120),
				new Point(31936, 5888, 7136), new Point(31552, 5888, 7104),
				new Point(31936, 5632, 7152), new Point(31552, 5632, 7088),
				new Point(31936, 5376, 7168), new Point(31552, 5376, 7072),
				new Point(31936, 5120, 7184), new Point(31552, 5120, 7056),
				new Point(31936, 4864, 7200), new Point(31552, 4864, 7040),
				new Point(31936, 4608, 7216), new Point(31552, 4608, 7024),
				new Point(31936, 4352, 7232), new Point(31552, 4352, 7008),
				new Point(31936, 4096, 7248), new Point(31552, 4096, 6992)
			}, darkRed, khaki, -74),
			new Section(new Point[] {
				new Point(31936, 4096, 7248), new Point(31552, 4096, 6992),
				new Point(31924, 3812, 7264), new Point(31542, 3845, 6976),
				new Point(31887, 3530, 7272), new Point(31509, 3596, 6968),
				new Point(31825, 3252, 7272), new Point(31454, 3351, 6968),
				new Point(31740, 2980, 7272), new Point(31379, 3111, 6968),
				new Point(31631, 2717, 7272), new Point(31283, 2879, 6968),
				new Point(31499, 2464, 7272), new Point(31167, 2656, 6968),
				new Point(31346, 2224, 7272), new Point(31032, 2445, 6968),
				new Point(31173, 1998, 7272), new Point(30879, 2245, 6968),
				new Point(30979, 1789, 7272), new Point(30708, 2060, 6968)
			}, lightGrey, olive, -74),
			new Section(new Point[] {
				new Point(30979, 1789, 7272), new Point(30708, 2060, 6968),
				new Point(30770, 1596, 7272), new Point(30523, 1890, 6968),
				new Point(30544, 1423, 7272), new Point(30323, 1737, 6968),
				new Point(30304, 1270, 7272), new Point(30112, 1602, 6968),
				new Point(30051, 1138, 7272), new Point(29889, 1486, 6968),
				new Point(29788, 1029, 7272), new Point(29657, 1390, 6968),
				new Point(29516, 944, 7272), new Point(29417, 1315, 6968),
				new Point(29238, 882, 7272), new Point(29172, 1260, 6968),
				new Point(28956, 845, 7264), new Point(28923, 1227, 6976),
				new Point(28672, 832, 7248), new Point(28672, 1216, 6992)
			}, darkRed, khaki, -74),
			new Section(new Point[] {
				new Point(28672, 832, 7248), new Point(28672, 1216, 6992),
				new Point(28416, 832, 7232), new Point(28416, 1216, 7008),
				new Point(28160, 832, 7216), new Point(28160, 1216, 7024),
				new Point(27904, 832, 7200), new Point(27904, 1216, 7040),
				new Point(27648, 832, 7184), new Point(27648, 1216, 7056),
				new Point(27392, 832, 7168), new Point(27392, 1216, 7072),
				new Point(27136, 832, 7152), new Point(27136, 1216, 7088),
				new Point(26880, 832, 7136), new Point(26880, 1216, 7104),
				new Point(26624, 832, 7120), new Point(26624, 1216, 7120)
			}, lightGrey, olive, -50),
			new Section(new Point[] {
				new Point(26624, 832, 7120), new Point(26624, 1216, 7120),
				new Point(26368, 832, 7120), new Point(26368, 1216, 7120),
				new Point(26112, 832, 7120), new Point(26112, 1216, 7120),
				new Point(25856, 832, 7120), new Point(25856, 1216, 7120),
				new Point(25600, 832, 7120), new Point(25600, 1216, 7120),
				new Point(25344, 832, 7120), new Point(25344, 1216, 7120),
				new Point(25088, 832, 7120), new Point(25088, 1216, 7120),
				new Point(24832, 832, 7112), new Point(24832, 1216, 7112),
				new Point(24576, 832, 7096), new Point(24576, 1216, 7096)
			}, darkRed, khaki, -42),
			new Section(new Point[] {
				new Point(24576, 832, 7096), new Point(24576, 1216, 7096),
				new Point(24320, 832, 7072), new Point(24320, 1216, 7072),
				new Point(24064, 832, 7040), new Point(24064, 1216, 7040),
				new Point(23808, 832, 7000), new Point(23808, 1216, 7000),
				new Point(23552, 832, 6952), new Point(23552, 1216, 6952),
				new Point(23296, 832, 6896), new Point(23296, 1216, 6896),
				new Point(23040, 832, 6832), new Point(23040, 1216, 6832),
				new Point(22784, 832, 6760), new Point(22784, 1216, 6760),
				new Point(22528, 832, 6680), new Point(22528, 1216, 6680)
			}, lightGrey, olive, -108),
			new Section(new Point[] {
				new Point(22528, 832, 6680), new Point(22528, 1216, 6680),
				new Point(22272, 832, 6592), new Point(22272, 1216, 6592),
				new Point(22016, 832, 6496), new Point(22016, 1216, 6496),
				new Point(21760, 832, 6392), new Point(21760, 1216, 6392),
				new Point(21504, 832, 6280), new Point(21504, 1216, 6280),
				new Point(21248, 832, 6160), new Point(21248, 1216, 6160),
				new Point(20992, 832, 6032), new Point(20992, 1216, 6032),
				new Point(20736, 832, 5896), new Point(20736, 1216, 5896),
				new Point(20480, 832, 5752), new Point(20480, 1216, 5752)
			}, darkRed, khaki, -108),
			new Section(new Point[] {
				new Point(20480, 832, 5752), new Point(20480, 1216, 5752),
				new Point(20224, 832, 5600), new Point(20224, 1216, 5600),
				new Point(19968, 832, 5448), new Point(19968, 1216, 5448),
				new Point(19712, 832, 5296), new Point(19712, 1216, 5296),
				new Point(19456, 832, 5144), new Point(19456, 1216, 5144),
				new Point(19200, 832, 4992), new Point(19200, 1216, 4992),
				new Point(18944, 832, 4840), new Point(18944, 1216, 4840),
				new Point(18688, 832, 4688), new Point(18688, 1216, 4688),
				new Point(18432, 832, 4536), new Point(18432, 1216, 4536)
			}, lightGrey, olive, -108),
			new Section(new Point[] {
				new Point(18432, 832, 4536), new Point(18432, 1216, 4536),
				new Point(18176, 832, 4384), new Point(18176, 1216, 4384),
				new Point(17920, 832, 4232), new Point(17920, 1216, 4232),
				new Point(17664, 832, 4080), new Point(17664, 1216, 4080),
				new Point(17408, 832, 3928), new Point(17408, 1216, 3928),
				new Point(17152, 832, 3776), new Point(17152, 1216, 3776),
				new Point(16896, 832, 3624), new Point(16896, 1216, 3624),
				new Point(16640, 832, 3472), new Point(16640, 1216, 3472),
				new Point(16384, 832, 3320), new Point(16384, 1216, 3320)
			}, darkRed, khaki, -108),
			new Section(new Point[] {
				new Point(16384, 832, 3320), new Point(16384, 1216, 3320),
				new Point(16128, 832, 3168), new Point(16128, 1216, 3168),
				new Point(15872, 832, 3016), new Point(15872, 1216, 3016),
				new Point(15616, 832, 2864), new Point(15616, 1216, 2864),
				new Point(15360, 832, 2712), new Point(15360, 1216, 2712),
				new Point(15104, 832, 2560), new Point(15104, 1216, 2560),
				new Point(14848, 832, 2408), new Point(14848, 1216, 2408),
				new Point(14592, 832, 2256), new Point(14592, 1216, 2256),
				new Point(14336, 832, 2104), new Point(14336, 1216, 2104)
			}, lightGrey, olive, -108),
			new Section(new Point[] {
				new Point(14336, 832, 2104), new Point(14336, 1216, 2104),
				new Point(14080, 832, 1952), new Point(14080, 1216, 1952),
				new Point(13824, 832, 1800), new Point(13824, 1216, 1800),
				new Point(13568, 832, 1648), new Point(13568, 1216, 1648),
				new Point(13312, 832, 1496), new Point(13312, 1216, 1496),
				new Point(13056, 832, 1344), new Point(13056, 1216, 1344),
				new Point(12800, 832, 1192), new Point(12800, 1216, 1192),
				new Point(12544, 832, 1040), new Point(12544, 1216, 1040),
				new Point(12288, 832, 888), new Point(12288, 1216, 888)
			}, darkRed, khaki, -108),
			new Section(new Point[] {
				new Point(12288, 832, 888), new Point(12288, 1216, 888),
				new Point(12032, 832, 736), new Point(12032, 1216, 736),
				new Point(11776, 832, 600), new Point(11776, 1216, 600),
				new Point(11520, 832, 480), new Point(11520, 1216, 480),
				new Point(11264, 832, 376), new Point(11264, 1216, 376),
				new Point(11008, 832, 288), new Point(11008, 1216, 288),
				new Point(10752, 832, 216), new Point(10752, 1216, 216),
				new Point(10496, 832, 160), new Point(10496, 1216, 160),
				new Point(10240, 832, 120), new Point(10240, 1216, 120)
			}, lightGrey, olive, -100),
			new Section(new Point[] {
				new Point(10240, 832, 120), new Point(10240, 1216, 120),
				new Point(9984, 832, 96), new Point(9984, 1216, 96),
				new Point(9728, 832, 80), new Point(9728, 1216, 80),
				new Point(9472, 832, 72), new Point(9472, 1216, 72),
				new Point(9216, 832, 72), new Point(9216, 1216, 72),
				new Point(8960, 832, 80), new Point(8960, 1216, 80),
				new Point(8704, 832, 96), new Point(8704, 1216, 96),
				new Point(8448, 832, 120), new Point(8448, 1216, 120),
				new Point(8192, 832, 152), new Point(8192, 1216, 152)
			}, darkRed, khaki, -91),
			new Section(new Point[] {
				new Point(8192, 832, 152), new Point(8192, 1216, 152),
				new Point(7936, 832, 192), new Point(7936, 1216, 192),
				new Point(7680, 832, 240), new Point(7680, 1216, 240),
				new Point(7424, 832, 296), new Point(7424, 1216, 296),
				new Point(7168, 832, 360), new Point(7168, 1216, 360),
				new Point(6912, 832, 432), new Point(6912, 1216, 432),
				new Point(6656, 832, 512), new Point(6656, 1216, 512),
				new Point(6400, 832, 592), new Point(6400, 1216, 592),
				new Point(6144, 832, 672), new Point(6144, 1216, 672)
			}, lightGrey, olive, -82),
			new Section(new Point[] {
				new Point(6144, 832, 672), new Point(6144, 1216, 672),
				new Point(5888, 832, 768), new Point(5888, 1216, 736),
				new Point(5632, 832, 864), new Point(5632, 1216, 800),
				new Point(5376, 832, 960), new Point(5376, 1216, 864),
				new Point(5120, 832, 1056), new Point(5120, 1216, 928),
				new Point(4864, 832, 1152), new Point(4864, 1216, 992),
				new Point(4608, 832, 1248), new Point(4608, 1216, 1056),
				new Point(4352, 832, 1344), new Point(4352, 1216, 1120),
				new Point(4096, 832, 1440), new Point(4096, 1216, 1184)
			}, darkRed, khaki, -74),
			new Section(new Point[] {
				new Point(4096, 832, 1440), new Point(4096, 1216, 1184),
				new Point(3812, 844, 1536), new Point(3845, 1226, 1248),
				new Point(3530, 881, 1624), new Point(3596, 1259, 1320),
				new Point(3252, 943, 1704), new Point(3351, 1314, 1400),
				new Point(2980, 1028, 1784), new Point(3111, 1389, 1480),
				new Point(2717, 1137, 1864), new Point(2879, 1485, 1560),
				new Point(2464, 1269, 1944), new Point(2656, 1601, 1640),
				new Point(2224, 1422, 2024), new Point(2445, 1736, 1720),
				new Point(1998, 1595, 2104), new Point(2245, 1889, 1800),
				new Point(1789, 1789, 2184), new Point(2060, 2060, 1880)
			}, lightGrey, olive, -74),
			new Section(new Point[] {
				new Point(1789, 1789, 2184), new Point(2060, 2060, 1880),
				new Point(1596, 1998, 2264), new Point(1890, 2245, 1960),
				new Point(1423, 2224, 2344), new Point(1737, 2445, 2040),
				new Point(1270, 2464, 2424), new Point(1602, 2656, 2120),
				new Point(1138, 2717, 2504), new Point(1486, 2879, 2200),
				new Point(1029, 2980, 2584), new Point(1390, 3111, 2280),
				new Point(944, 3252, 2664), new Point(1315, 3351, 2360),
				new Point(882, 3530, 2744), new Point(1260, 3596, 2440),
				new Point(845, 3812, 2816), new Point(1227, 3845, 2528),
				new Point(832, 4096, 2880), new Point(1216, 4096, 2624)
			}, darkRed, khaki, -72),
			new Section(new Point[] {
				new Point(832, 4096, 2880), new Point(1216, 4096, 2624),
				new Point(832, 4352, 2944), new Point(1216, 4352, 2720),
				new Point(832, 4608, 3008), new Point(1216, 4608, 2816),
				new Point(832, 4864, 3072), new Point(1216, 4864, 2912),
				new Point(832, 5120, 3136), new Point(1216, 5120, 3008),
				new Point(832, 5376, 3200), new Point(1216, 5376, 3104),
				new Point(832, 5632, 3264), new Point(1216, 5632, 3200),
				new Point(832, 5888, 3328), new Point(1216, 5888, 3296),
				new Point(832, 6144, 3392), new Point(1216, 6144, 3392)
			}, lightGrey, olive, -63),
			new Section(new Point[] {
				new Point(832, 6144, 3392), new Point(1216, 6144, 3392),
				new Point(832, 6400, 3472), new Point(1216, 6400, 3472),
				new Point(832, 6656, 3552), new Point(1216, 6656, 3552),
				new Point(832, 6912, 3624), new Point(1216, 6912, 3624),
				new Point(832, 7168, 3696), new Point(1216, 7168, 3696),
				new Point(832, 7424, 3760), new Point(1216, 7424, 3760),
				new Point(832, 7680, 3824), new Point(1216, 7680, 3824),
				new Point(832, 7936, 3880), new Point(1216, 7936, 3880),
				new Point(832, 8192, 3936), new Point(1216, 8192, 3936)
			}, darkRed, khaki, -108),
			new Section(new Point[] {
				new Point(832, 8192, 3936), new Point(1216, 8192, 3936),
				new Point(832, 8448, 3984), new Point(1216, 8448, 3984),
				new Point(832, 8704, 4032), new Point(1216, 8704, 4032),
				new Point(832, 8960, 4072), new Point(1216, 8960, 4072),
				new Point(832, 9216, 4112), new Point(1216, 9216, 4112),
				new Point(832, 9472, 4144), new Point(1216, 9472, 4144),
				new Point(832, 9728, 4176), new Point(1216, 9728, 4176),
				new Point(832, 9984, 4200), new Point(1216, 9984, 4200),
				new Point(832, 10240, 4224), new Point(1216, 10240, 4224)
			}, lightGrey, olive, -108),
			new Section(new Point[] {
				new Point(832, 10240, 4224), new Point(1216, 10240, 4224),
				new Point(832, 10496, 4240), new Point(1216, 10496, 4240),
				new Point(832, 10752, 4256), new Point(1216, 10752, 4256),
				new Point(832, 11008, 4264), new Point(1216, 11008, 4264),
				new Point(832, 11264, 4272), new Point(1216, 11264, 4272),
				new Point(832, 11520, 4272), new Point(1216, 11520, 4272),
				new Point(832, 11776, 4264), new Point(1216, 11776, 4264),
				new Point(832, 12032, 4256), new Point(1216, 12032, 4256),
				new Point(832, 12288, 4240), new Point(1216, 12288, 4240)
			}, darkRed, khaki, -108),
			new Section(new Point[] {
				new Point(832, 12288, 4240), new Point(1216, 12288, 4240),
				new Point(832, 12544, 4224), new Point(1216, 12544, 4224),
				new Point(832, 12800, 4200), new Point(1216, 12800, 4200),
				new Point(832, 13056, 4176), new Point(1216, 13056, 4176),
				new Point(832, 13312, 4144), new Point(1216, 13312, 4144),
				new Point(832, 13568, 4112), new Point(1216, 13568, 4112),
				new Point(832, 13824, 4072), new Point(1216, 13824, 4072),
				new Point(832, 14080, 4032), new Point(1216, 14080, 4032),
				new Point(832, 14336, 3984), new Point(1216, 14336, 3984)
			}, lightGrey, olive, -108),
			new Section(new Point[] {
				new Point(832, 14336, 3984), new Point(1216, 14336, 3984),
				new Point(832, 14592, 3936), new Point(1216, 14592, 3936),
				new Point(832, 14848, 3880), new Point(1216, 14848, 3880),
				new Point(832, 15104, 3824), new Point(1216, 15104, 3824),
				new Point(832, 15360, 3760), new Point(1216, 15360, 3760),
				new Point(832, 15616, 3696), new Point(1216, 15616, 3696),
				new Point(832, 15872, 3624), new Point(1216, 15872, 3624),
				new Point(832, 16128, 3552), new Point(1216, 16128, 3552),
				new Point(832, 16384, 3472), new Point(1216, 16384, 3472)
			}, darkRed, khaki, -108),
			new Section(new Point[] {
				new Point(832, 16384, 3472), new Point(1216, 16384, 3472),
				new Point(832, 16640, 3392), new Point(1216, 16640, 3392),
				new Point(832, 16896, 3312), new Point(1216, 16896, 3312),
				new Point(832, 17152, 3232), new Point(1216, 17152, 3232),
				new Point(832, 17408, 3152), new Point(1216, 17408, 3152),
				new Point(832, 17664, 3072), new Point(1216, 17664, 3072),
				new Point(832, 17920, 2992), new Point(1216, 17920, 2992),
				new Point(832, 18176, 2912), new Point(1216, 18176, 2912),
				new Point(832, 18432, 2832), new Point(1216, 18432, 2832)
			}, lightGrey, olive, -108),
			new Section(new Point[] {
				new Point(832, 18432, 2832), new Point(1216, 18432, 2832),
				new Point(832, 18688, 2752), new Point(1216, 18688, 2752),
				new Point(832, 18944, 2672), new Point(1216, 18944, 2672),
				new Point(832, 19200, 2592), new Point(1216, 19200, 2592),
				new Point(832, 19456, 2512), new Point(1216, 19456, 2512),
				new Point(832, 19712, 2432), new Point(1216, 19712, 2432),
				new Point(832, 19968, 2352), new Point(1216, 19968, 2352),
				new Point(832, 20224, 2272), new Point(1216, 20224, 2272),
				new Point(832, 20480, 2192), new Point(1216, 20480, 2192)
			}, darkRed, khaki, -108),
			new Section(new Point[] {
				new Point(832, 20480, 2192), new Point(1216, 20480, 2192),
				new Point(832, 20736, 2112), new Point(1216, 20736, 2112),
				new Point(832, 20992, 2032), new Point(1216, 20992, 2032),
				new Point(832, 21248, 1952), new Point(1216, 21248, 1952),
				new Point(832, 21504, 1872), new Point(1216, 21504, 1872),
				new Point(832, 21760, 1792), new Point(1216, 21760, 1792),
				new Point(832, 22016, 1712), new Point(1216, 22016, 1712),
				new Point(832, 22272, 1632), new Point(1216, 22272, 1632),
				new Point(832, 22528, 1552), new Point(1216, 22528, 1552)
			}, lightGrey, olive, -100),
			new Section(new Point[] {
				new Point(832, 22528, 1552), new Point(1216, 22528, 1552),
				new Point(832, 22784, 1472), new Point(1216, 22784, 1472),
				new Point(832, 23040, 1408), new Point(1216, 23040, 1408),
				new Point(832, 23296, 1360), new Point(1216, 23296, 1360),
				new Point(832, 23552, 1328), new Point(1216, 23552, 1328),
				new Point(832, 23808, 1304), new Point(1216, 23808, 1304),
				new Point(832, 24064, 1288), new Point(1216, 24064, 1288),
				new Point(832, 24320, 1280), new Point(1216, 24320, 1280),
				new Point(832, 24576, 1280), new Point(1216, 24576, 1280)
			}, darkRed, khaki, -91),
			new Section(new Point[] {
				new Point(832, 24576, 1280), new Point(1216, 24576, 1280),
				new Point(832, 24832, 1280), new Point(1216, 24832, 1280),
				new Point(832, 25088, 1288), new Point(1216, 25088, 1288),
				new Point(832, 25344, 1296), new Point(1216, 25344, 1296),
				new Point(832, 25600, 1312), new Point(1216, 25600, 1312),
				new Point(832, 25856, 1328), new Point(1216, 25856, 1328),
				new Point(832, 26112, 1344), new Point(1216, 26112, 1344),
				new Point(832, 26368, 1368), new Point(1216, 26368, 1368),
				new Point(832, 26624, 1400), new Point(1216, 26624, 1400)
			}, lightGrey, olive, -82),
			new Section(new Point[] {
				new Point(832, 26624, 1400), new Point(1216, 26624, 1400),
				new Point(832, 26880, 1448), new Point(1216, 26880, 1416),
				new Point(832, 27136, 1496), new Point(1216, 27136, 1432),
				new Point(832, 27392, 1544), new Point(1216, 27392, 1448),
				new Point(832, 27648, 1592), new Point(1216, 27648, 1464),
				new Point(832, 27904, 1640), new Point(1216, 27904, 1480),
				new Point(832, 28160, 1688), new Point(1216, 28160, 1496),
				new Point(832, 28416, 1736), new Point(1216, 28416, 1512),
				new Point(832, 28672, 1784), new Point(1216, 28672, 1528)
			}, darkRed, khaki, -74),
			new Section(new Point[] {
				new Point(832, 28672, 1784), new Point(1216, 28672, 1528),
				new Point(844, 28956, 1832), new Point(1226, 28923, 1544),
				new Point(881, 29238, 1864), new Point(1259, 29172, 1560),
				new Point(943, 29516, 1888), new Point(1314, 29417, 1584),
				new Point(1028, 29788, 1912), new Point(1389, 29657, 1608),
				new Point(1137, 30051, 1928), new Point(1485, 29889, 1624),
				new Point(1269, 30304, 1944), new Point(1601, 30112, 1640),
				new Point(1422, 30544, 1960), new Point(1736, 30323, 1656),
				new Point(1595, 30770, 1976), new Point(1889, 30523, 1672),
				new Point(1789, 30979, 1984), new Point(2060, 30708, 1680)
			}, lightGrey, olive, -74),
			new Section(new Point[] {
				new Point(1789, 30979, 1984), new Point(2060, 30708, 1680),
				new Point(1998, 31172, 1992), new Point(2245, 30878, 1688),
				new Point(2224, 31345, 2000), new Point(2445, 31031, 1696),
				new Point(2464, 31498, 2008), new Point(2656, 31166, 1704),
				new Point(2717, 31630, 2016), new Point(2879, 31282, 1712),
				new Point(2980, 31739, 2016), new Point(3111, 31378, 1712),
				new Point(3252, 31824, 2016), new Point(3351, 31453, 1712),
				new Point(3530, 31886, 2016), new Point(3596, 31508, 1712),
				new Point(3812, 31923, 2016), new Point(3845, 31541, 1712),
				new Point(4096, 31936, 2016), new Point(4096, 31552, 1712)
			}, darkRed, khaki, -74),
			new Section(new Point[] {
				new Point(4096, 31936, 2016), new Point(4096, 31552, 1712),
				new Point(4380, 31924, 2016), new Point(4347, 31542, 1712),
				new Point(4662, 31887, 2016), new Point(4596, 31509, 1712),
				new Point(4940, 31825, 2016), new Point(4841, 31454, 1712),
				new Point(5212, 31740, 2016), new Point(5081, 31379, 1712),
				new Point(5475, 31631, 2016), new Point(5313, 31283, 1712),
				new Point(5728, 31499, 2008), new Point(5536, 31167, 1704),
				new Point(5968, 31346, 2000), new Point(5747, 31032, 1696),
				new Point(6194, 31173, 1992), new Point(5947, 30879, 1688),
				new Point(6403, 30979, 1984), new Point(6132, 30708, 1680)
			}, lightGrey, olive, -74),
			new Section(new Point[] {
				new Point(6403, 30979, 1984), new Point(6132, 30708, 1680),
				new Point(6596, 30770, 1976), new Point(6302, 30523, 1672),
				new Point(6769, 30544, 1960), new Point(6455, 30323, 1656),
				new Point(6922, 30304, 1944), new Point(6590, 30112, 1640),
				new Point(7054, 30051, 1928), new Point(6706, 29889, 1624),
				new Point(7163, 29788, 1912), new Point(6802, 29657, 1608),
				new Point(7248, 29516, 1888), new Point(6877, 29417, 1584),
				new Point(7310, 29238, 1864), new Point(6932, 29172, 1560),
				new Point(7347, 28956, 1832), new Point(6965, 28923, 1544),
				new Point(7360, 28672, 1784), new Point(6976, 28672, 1528)
			}, darkRed, khaki, -74),
			new Section(new Point[] {
				new Point(7360, 28672, 1784), new Point(6976, 28672, 1528),
				new Point(7360, 28416, 1736), new Point(6976, 28416, 1512),
				new Point(7360, 28160, 1688), new Point(6976, 28160, 1496),
				new Point(7360, 27904, 1640), new Point(6976, 27904, 1480),
				new Point(7360, 27648, 1592), new Point(6976, 27648, 1464),
				new Point(7360, 27392, 1544), new Point(6976, 27392, 1448),
				new Point(7360, 27136, 1496), new Point(6976, 27136, 1432),
				new Point(7360, 26880, 1448), new Point(6976, 26880, 1416),
				new Point(7360, 26624, 1400), new Point(6976, 26624, 1400)
			}, lightGrey, olive, -108),
			new Section(new Point[] {
				new Point(7360, 26624, 1400), new Point(6976, 26624, 1400),
				new Point(7360, 26368, 1368), new Point(6976, 26368, 1368),
				new Point(7360, 26112, 1336), new Point(6976, 26112, 1336),
				new Point(7360, 25856, 1304), new Point(6976, 25856, 1304),
				new Point(7360, 25600, 1272), new Point(6976, 25600, 1272),
				new Point(7360, 25344, 1240), new Point(6976, 25344, 1240),
				new Point(7360, 25088, 1208), new Point(6976, 25088, 1208),
				new Point(7360, 24832, 1176), new Point(6976, 24832, 1176),
				new Point(7360, 24576, 1144), new Point(6976, 24576, 1144)
			}, darkRed, khaki, -108),
			new Section(new Point[] {
				new Point(7360, 24576, 1144), new Point(6976, 24576, 1144),
				new Point(7360, 24320, 1112), new Point(6976, 24320, 1112),
				new Point(7360, 24064, 1080), new Point(6976, 24064, 1080),
				new Point(7360, 23808, 1048), new Point(6976, 23808, 1048),
				new Point(7360, 23552, 1024), new Point(6976, 23552, 1024),
				new Point(7360, 23296, 1008), new Point(6976, 23296, 1008),
				new Point(7360, 23040, 1000), new Point(6976, 23040, 1000),
				new Point(7360, 22784, 1000), new Point(6976, 22784, 1000),
				new Point(7360, 22528, 1000), new Point(6976, 22528, 1000)
			}, lightGrey, olive, -108),
			new Section(new Point[] {
				new Point(7360, 22528, 1000), new Point(6976, 22528, 1000),
				new Point(7360, 22272, 1000), new Point(6976, 22272, 1000),
				new Point(7360, 22016, 1000), new Point(6976, 22016, 1000),
				new Point(7360, 21760, 1000), new Point(6976, 21760, 1000),
				new Point(7360, 21504, 1000), new Point(6976, 21504, 1000),
				new Point(7360, 21248, 1008), new Point(6976, 21248, 1008),
				new Point(7360, 20992, 1024), new Point(6976, 20992, 1024),
				new Point(7360, 20736, 1048), new Point(6976, 20736, 1048),
				new Point(7360, 20480, 1080), new Point(6976, 20480, 1080)
			}, darkRed, khaki, -108),
			new Section(new Point[] {
				new Point(7360, 20480, 1080), new Point(6976, 20480, 1080),
				new Point(7360, 20224, 1112), new Point(6976, 20224, 1112),
				new Point(7360, 19968, 1144), new Point(6976, 19968, 1144),
				new Point(7360, 19712, 1176), new Point(6976, 19712, 1176),
				new Point(7360, 19456, 1208), new Point(6976, 19456, 1208),
				new Point(7360, 19200, 1240), new Point(6976, 19200, 1240),
				new Point(7360, 18944, 1272), new Point(6976, 18944, 1272),
				new Point(7360, 18688, 1304), new Point(6976, 18688, 1304),
				new Point(7360, 18432, 1336), new Point(6976, 18432, 1336)
			}, lightGrey, olive, -108),
			new Section(new Point[] {
				new Point(7360, 18432, 1336), new Point(6976, 18432, 1336),
				new Point(7360, 18176, 1368), new Point(6976, 18176, 1368),
				new Point(7360, 17920, 1400), new Point(6976, 17920, 1400),
				new Point(7360, 17664, 1432), new Point(6976, 17664, 1432),
				new Point(7360, 17408, 1464), new Point(6976, 17408, 1464),
				new Point(7360, 17152, 1496), new Point(6976, 17152, 1496),
				new Point(7360, 16896, 1528), new Point(6976, 16896, 1528),
				new Point(7360, 16640, 1560), new Point(6976, 16640, 1560),
				new Point(7360, 16384, 1592), new Point(6976, 16384, 1592)
			}, darkRed, khaki, -108),
			new Section(new Point[] {
				new Point(7360, 16384, 1592), new Point(6976, 16384, 1592),
				new Point(7360, 16128, 1624), new Point(6976, 16128, 1624),
				new Point(7360, 15872, 1656), new Point(6976, 15872, 1656),
				new Point(7360, 15616, 1688), new Point(6976, 15616, 1688),
				new Point(7360, 15360, 1720), new Point(6976, 15360, 1720),
				new Point(7360, 15104, 1752), new Point(6976, 15104, 1752),
				new Point(7360, 14848, 1784), new Point(6976, 14848, 1784),
				new Point(7360, 14592, 1816), new Point(6976, 14592, 1816),
				new Point(7360, 14336, 1848), new Point(6976, 14336, 1848)
			}, lightGrey, olive, -100),
			new Section(new Point[] {
				new Point(7360, 14336, 1848), new Point(6976, 14336, 1848),
				new Point(7360, 14080, 1880), new Point(6976, 14080, 1880),
				new Point(7360, 13824, 1912), new Point(6976, 13824, 1912),
				new Point(7360, 13568, 1944), new Point(6976, 13568, 1944),
				new Point(7360, 13312, 1976), new Point(6976, 13312, 1976),
				new Point(7360, 13056, 2008), new Point(6976, 13056, 2008),
				new Point(7360, 12800, 2040), new Point(6976, 12800, 2040),
				new Point(7360, 12544, 2072), new Point(6976, 12544, 2072),
				new Point(7360, 12288, 2104), new Point(6976, 12288, 2104)
			}, darkRed, khaki, -91),
			new Section(new Point[] {
				new Point(7360, 12288, 2104), new Point(6976, 12288, 2104),
				new Point(7360, 12032, 2136), new Point(6976, 12032, 2136),
				new Point(7360, 11776, 2168), new Point(6976, 11776, 2168),
				new Point(7360, 11520, 2200), new Point(6976, 11520, 2200),
				new Point(7360, 11264, 2232), new Point(6976, 11264, 2232),
				new Point(7360, 11008, 2264), new Point(6976, 11008, 2264),
				new Point(7360, 10752, 2296), new Point(6976, 10752, 2296),
				new Point(7360, 10496, 2328), new Point(6976, 10496, 2328),
				new Point(7360, 10240, 2360), new Point(6976, 10240, 2360)
			}, lightGrey, olive, -82),
			new Section(new Point[] {
				new Point(7360, 10240, 2360), new Point(6976, 10240, 2360),
				new Point(7360, 9984, 2376), new Point(6976, 9984, 2408),
				new Point(7360, 9728, 2392), new Point(6976, 9728, 2456),
				new Point(7360, 9472, 2408), new Point(6976, 9472, 2504),
				new Point(7360, 9216, 2424), new Point(6976, 9216, 2552),
				new Point(7360, 8960, 2440), new Point(6976, 8960, 2600),
				new Point(7360, 8704, 2456), new Point(6976, 8704, 2648),
				new Point(7360, 8448, 2472), new Point(6976, 8448, 2696),
				new Point(7360, 8192, 2488), new Point(6976, 8192, 2744)
			}, darkRed, khaki, -74),
			new Section(new Point[] {
				new Point(7360, 8192, 2488), new Point(6976, 8192, 2744),
				new Point(7371, 7941, 2504), new Point(6989, 7908, 2792),
				new Point(7404, 7692, 2520), new Point(7026, 7626, 2824),
				new Point(7459, 7447, 2544), new Point(7088, 7348, 2848),
				new Point(7534, 7207, 2568), new Point(7173, 7076, 2872),
				new Point(7630, 6975, 2584), new Point(7282, 6813, 2888),
				new Point(7746, 6752, 2600), new Point(7414, 6560, 2904),
				new Point(7881, 6541, 2616), new Point(7567, 6320, 2920),
				new Point(8034, 6341, 2632), new Point(7740, 6094, 2936),
				new Point(8204, 6155, 2640), new Point(7933, 5884, 2944)
			}, lightGrey, olive, -74),
			new Section(new Point[] {
				new Point(8204, 6155, 2640), new Point(7933, 5884, 2944),
				new Point(8389, 5985, 2648), new Point(8142, 5691, 2952),
				new Point(8589, 5832, 2656), new Point(8368, 5518, 2960),
				new Point(8800, 5697, 2664), new Point(8608, 5365, 2968),
				new Point(9023, 5581, 2672), new Point(8861, 5233, 2976),
				new Point(9255, 5485, 2672), new Point(9124, 5124, 2976),
				new Point(9495, 5410, 2672), new Point(9396, 5039, 2976),
				new Point(9740, 5355, 2672), new Point(9674, 4977, 2976),
				new Point(9989, 5322, 2672), new Point(9956, 4940, 2976),
				new Point(10240, 5312, 2672), new Point(10240, 4928, 2976)
			}, darkRed, khaki, -74),
			new Section(new Point[] {
				new Point(10240, 5312, 2672), new Point(10240, 4928, 2976),
				new Point(10491, 5323, 2672), new Point(10524, 4941, 2976),
				new Point(10740, 5356, 2672), new Point(10806, 4978, 2976),
				new Point(10985, 5411, 2672), new Point(11084, 5040, 2976),
				new Point(11225, 5486, 2672), new Point(11356, 5125, 2976),
				new Point(11457, 5582, 2672), new Point(11619, 5234, 2976),
				new Point(11680, 5698, 2672), new Point(11872, 5366, 2976),
				new Point(11891, 5833, 2672), new Point(12112, 5519, 2976),
				new Point(12091, 5986, 2672), new Point(12338, 5692, 2976),
				new Point(12277, 6156, 2672), new Point(12548, 5885, 2976)
			}, lightGrey, olive, -74),
			new Section(new Point[] {
				new Point(12277, 6156, 2672), new Point(12548, 5885, 2976),
				new Point(12447, 6341, 2672), new Point(12741, 6094, 2976),
				new Point(12600, 6541, 2672), new Point(12914, 6320, 2976),
				new Point(12735, 6752, 2672), new Point(13067, 6560, 2976),
				new Point(12851, 6975, 2672), new Point(13199, 6813, 2976),
				new Point(12947, 7207, 2672), new Point(13308, 7076, 2976),
				new Point(13022, 7447, 2672), new Point(13393, 7348, 2976),
				new Point(13077, 7692, 2672), new Point(13455, 7626, 2976),
				new Point(13110, 7941, 2680), new Point(13492, 7908, 2968),
				new Point(13120, 8192, 2696), new Point(13504, 8192, 2952)
			}, darkRed, khaki, -74),
			new Section(new Point[] {
				new Point(13120, 8192, 2696), new Point(13504, 8192, 2952),
				new Point(13120, 8448, 2712), new Point(13504, 8448, 2936),
				new Point(13120, 8704, 2728), new Point(13504, 8704, 2920),
				new Point(13120, 8960, 2744), new Point(13504, 8960, 2904),
				new Point(13120, 9216, 2760), new Point(13504, 9216, 2888),
				new Point(13120, 9472, 2776), new Point(13504, 9472, 2872),
				new Point(13120, 9728, 2792), new Point(13504, 9728, 2856),
				new Point(13120, 9984, 2808), new Point(13504, 9984, 2840),
				new Point(13120, 10240, 2824), new Point(13504, 10240, 2824)
			}, lightGrey, olive, -108),
			new Section(new Point[] {
				new Point(13120, 10240, 2824), new Point(13504, 10240, 2824),
				new Point(13120, 10496, 2824), new Point(13504, 10496, 2824),
				new Point(13120, 10752, 2824), new Point(13504, 10752, 2824),
				new Point(13120, 11008, 2824), new Point(13504, 11008, 2824),
				new Point(13120, 11264, 2824), new Point(13504, 11264, 2824),
				new Point(13120, 11520, 2824), new Point(13504, 11520, 2824),
				new Point(13120, 11776, 2824), new Point(13504, 11776, 2824),
				new Point(13120, 12032, 2824), new Point(13504, 12032, 2824),
				new Point(13120, 12288, 2824), new Point(13504, 12288, 2824)
			}, darkRed, khaki, -108),
			new Section(new Point[] {
				new Point(13120, 12288, 2824), new Point(13504, 12288, 2824),
				new Point(13120, 12544, 2824), new Point(13504, 12544, 2824),
				new Point(13120, 12800, 2824), new Point(13504, 12800, 2824),
				new Point(13120, 13056, 2824), new Point(13504, 13056, 2824),
				new Point(13120, 13312, 2816), new Point(13504, 13312, 2816),
				new Point(13120, 13568, 2808), new Point(13504, 13568, 2808),
				new Point(13120, 13824, 2800), new Point(13504, 13824, 2800),
				new Point(13120, 14080, 2792), new Point(13504, 14080, 2792),
				new Point(13120, 14336, 2784), new Point(13504, 14336, 2784)
			}, lightGrey, olive, -108),
			new Section(new Point[] {
				new Point(13120, 14336, 2784), new Point(13504, 14336, 2784),
				new Point(13120, 14592, 2776), new Point(13504, 14592, 2776),
				new Point(13120, 14848, 2760), new Point(13504, 14848, 2760),
				new Point(13120, 15104, 2744), new Point(13504, 15104, 2744),
				new Point(13120, 15360, 2728), new Point(13504, 15360, 2728),
				new Point(13120, 15616, 2712), new Point(13504, 15616, 2712),
				new Point(13120, 15872, 2688), new Point(13504, 15872, 2688),
				new Point(13120, 16128, 2664), new Point(13504, 16128, 2664),
				new Point(13120, 16384, 2640), new Point(13504, 16384, 2640)
			}, darkRed, khaki, -108),
			new Section(new Point[] {
				new Point(13120, 16384, 2640), new Point(13504, 16384, 2640),
				new Point(13120, 16640, 2608), new Point(13504, 16640, 2608),
				new Point(13120, 16896, 2576), new Point(13504, 16896, 2576),
				new Point(13120, 17152, 2544), new Point(13504, 17152, 2544),
				new Point(13120, 17408, 2512), new Point(13504, 17408, 2512),
				new Point(13120, 17664, 2480), new Point(13504, 17664, 2480),
				new Point(13120, 17920, 2448), new Point(13504, 17920, 2448),
				new Point(13120, 18176, 2416), new Point(13504, 18176, 2416),
				new Point(13120, 18432, 2384), new Point(13504, 18432, 2384)
			}, lightGrey, olive, -108),
			new Section(new Point[] {
				new Point(13120, 18432, 2384), new Point(13504, 18432, 2384),
				new Point(13120, 18688, 2352), new Point(13504, 18688, 2352),
				new Point(13120, 18944, 2320), new Point(13504, 18944, 2320),
				new Point(13120, 19200, 2288), new Point(13504, 19200, 2288),
				new Point(13120, 19456, 2256), new Point(13504, 19456, 2256),
				new Point(13120, 19712, 2224), new Point(13504, 19712, 2224),
				new Point(13120, 19968, 2192), new Point(13504, 19968, 2192),
				new Point(13120, 20224, 2160), new Point(13504, 20224, 2160),
				new Point(13120, 20480, 2128), new Point(13504, 20480, 2128)
			}, darkRed, khaki, -108),
			new Section(new Point[] {
				new Point(13120, 20480, 2128), new Point(13504, 20480, 2128),
				new Point(13120, 20736, 2096), new Point(13504, 20736, 2096),
				new Point(13120, 20992, 2064), new Point(13504, 20992, 2064),
				new Point(13120, 21248, 2032), new Point(13504, 21248, 2032),
				new Point(13120, 21504, 2000), new Point(13504, 21504, 2000),
				new Point(13120, 21760, 1968), new Point(13504, 21760, 1968),
				new Point(13120, 22016, 1936), new Point(13504, 22016, 1936),
				new Point(13120, 22272, 1904), new Point(13504, 22272, 1904),
				new Point(13120, 22528, 1872), new Point(13504, 22528, 1872)
			}, lightGrey, olive, -100),
			new Section(new Point[] {
				new Point(13120, 22528, 1872), new Point(13504, 22528, 1872),
				new Point(13120, 22784, 1840), new Point(13504, 22784, 1840),
				new Point(13120, 23040, 1808), new Point(13504, 23040, 1808),
				new Point(13120, 23296, 1776), new Point(13504, 23296, 1776),
				new Point(13120, 23552, 1744), new Point(13504, 23552, 1744),
				new Point(13120, 23808, 1712), new Point(13504, 23808, 1712),
				new Point(13120, 24064, 1680), new Point(13504, 24064, 1680),
				new Point(13120, 24320, 1648), new Point(13504, 24320, 1648),
				new Point(13120, 24576, 1616), new Point(13504, 24576, 1616)
			}, darkRed, khaki, -91),
			new Section(new Point[] {
				new Point(13120, 24576, 1616), new Point(13504, 24576, 1616),
				new Point(13120, 24832, 1584), new Point(13504, 24832, 1584),
				new Point(13120, 25088, 1552), new Point(13504, 25088, 1552),
				new Point(13120, 25344, 1520), new Point(13504, 25344, 1520),
				new Point(13120, 25600, 1488), new Point(13504, 25600, 1488),
				new Point(13120, 25856, 1456), new Point(13504, 25856, 1456),
				new Point(13120, 26112, 1424), new Point(13504, 26112, 1424),
				new Point(13120, 26368, 1392), new Point(13504, 26368, 1392),
				new Point(13120, 26624, 1360), new Point(13504, 26624, 1360)
			}, lightGrey, olive, -82),
			new Section(new Point[] {
				new Point(13120, 26624, 1360), new Point(13504, 26624, 1360),
				new Point(13120, 26880, 1344), new Point(13504, 26880, 1312),
				new Point(13120, 27136, 1328), new Point(13504, 27136, 1264),
				new Point(13120, 27392, 1312), new Point(13504, 27392, 1216),
				new Point(13120, 27648, 1296), new Point(13504, 27648, 1168),
				new Point(13120, 27904, 1280), new Point(13504, 27904, 1120),
				new Point(13120, 28160, 1264), new Point(13504, 28160, 1072),
				new Point(13120, 28416, 1248), new Point(13504, 28416, 1024),
				new Point(13120, 28672, 1232), new Point(13504, 28672, 976)
			}, darkRed, khaki, -74),
			new Section(new Point[] {
				new Point(13120, 28672, 1232), new Point(13504, 28672, 976),
				new Point(13132, 28956, 1216), new Point(13514, 28923, 928),
				new Point(13169, 29238, 1192), new Point(13547, 29172, 888),
				new Point(13231, 29516, 1160), new Point(13602, 29417, 856),
				new Point(13316, 29788, 1128), new Point(13677, 29657, 824),
				new Point(13425, 30051, 1096), new Point(13773, 29889, 792),
				new Point(13557, 30304, 1064), new Point(13889, 30112, 760),
				new Point(13710, 30544, 1032), new Point(14024, 30323, 728),
				new Point(13883, 30770, 1000), new Point(14177, 30523, 696),
				new Point(14077, 30979, 968), new Point(14348, 30708, 664)
			}, lightGrey, olive, -74),
			new Section(new Point[] {
				new Point(14077, 30979, 968), new Point(14348, 30708, 664),
				new Point(14286, 31172, 936), new Point(14533, 30878, 632),
				new Point(14512, 31345, 904), new Point(14733, 31031, 600),
				new Point(14752, 31498, 872), new Point(14944, 31166, 568),
				new Point(15005, 31630, 840), new Point(15167, 31282, 536),
				new Point(15268, 31739, 808), new Point(15399, 31378, 504),
				new Point(15540, 31824, 776), new Point(15639, 31453, 472),
				new Point(15818, 31886, 744), new Point(15884, 31508, 440),
				new Point(16100, 31923, 704), new Point(16133, 31541, 416),
				new Point(16384, 31936, 656), new Point(16384, 31552, 400)
			}, darkRed, khaki, -74),
			new Section(new Point[] {
				new Point(16384, 31936, 656), new Point(16384, 31552, 400),
				new Point(16640, 31936, 608), new Point(16640, 31552, 384),
				new Point(16896, 31936, 560), new Point(16896, 31552, 368),
				new Point(17152, 31936, 512), new Point(17152, 31552, 352),
				new Point(17408, 31936, 464), new Point(17408, 31552, 336),
				new Point(17664, 31936, 416), new Point(17664, 31552, 320),
				new Point(17920, 31936, 368), new Point(17920, 31552, 304),
				new Point(18176, 31936, 320), new Point(18176, 31552, 288),
				new Point(18432, 31936, 272), new Point(18432, 31552, 272)
			}, lightGrey, olive, -108),
			new Section(new Point[] {
				new Point(18432, 31936, 272), new Point(18432, 31552, 272),
				new Point(18688, 31936, 240), new Point(18688, 31552, 240),
				new Point(18944, 31936, 216), new Point(18944, 31552, 216),
				new Point(19200, 31936, 200), new Point(19200, 31552, 200),
				new Point(19456, 31936, 192), new Point(19456, 31552, 192),
				new Point(19712, 31936, 192), new Point(19712, 31552, 192),
				new Point(19968, 31936, 192), new Point(19968, 31552, 192),
				new Point(20224, 31936, 192), new Point(20224, 31552, 192),
				new Point(20480, 31936, 192), new Point(20480, 31552, 192)
			}, darkRed, khaki, -108),
			new Section(new Point[] {
				new Point(20480, 31936, 192), new Point(20480, 31552, 192),
				new Point(20736, 31936, 192), new Point(20736, 31552, 192),
				new Point(20992, 31936, 192), new Point(20992, 31552, 192),
				new Point(21248, 31936, 192), new Point(21248, 31552, 192),
				new Point(21504, 31936, 192), new Point(21504, 31552, 192),
				new Point(21760, 31936, 192), new Point(21760, 31552, 192),
				new Point(22016, 31936, 192), new Point(22016, 31552, 192),
				new Point(22272, 31936, 192), new Point(22272, 31552, 192),
				new Point(22528, 31936, 192), new Point(22528, 31552, 192)
			}, lightGrey, olive, -100),
			new Section(new Point[] {
				new Point(22528, 31936, 192), new Point(22528, 31552, 192),
				new Point(22784, 31936, 192), new Point(22784, 31552, 192),
				new Point(23040, 31936, 192), new Point(23040, 31552, 192),
				new Point(23296, 31936, 192), new Point(23296, 31552, 192),
				new Point(23552, 31936, 192), new Point(23552, 31552, 192),
				new Point(23808, 31936, 192), new Point(23808, 31552, 192),
				new Point(24064, 31936, 192), new Point(24064, 31552, 192),
				new Point(24320, 31936, 192), new Point(24320, 31552, 192),
				new Point(24576, 31936, 192), new Point(24576, 31552, 192)
			}, darkRed, khaki, -91),
			new Section(new Point[] {
				new Point(24576, 31936, 192), new Point(24576, 31552, 192),
				new Point(24832, 31936, 192), new Point(24832, 31552, 192),
				new Point(25088, 31936, 192), new Point(25088, 31552, 192),
				new Point(25344, 31936, 192), new Point(25344, 31552, 192),
				new Point(25600, 31936, 192), new Point(25600, 31552, 192),
				new Point(25856, 31936, 192), new Point(25856, 31552, 192),
				new Point(26112, 31936, 192), new Point(26112, 31552, 192),
				new Point(26368, 31936, 192), new Point(26368, 31552, 192),
				new Point(26624, 31936, 192), new Point(26624, 31552, 192)
			}, lightGrey, olive, -82),
			new Section(new Point[] {
				new Point(26624, 31936, 192), new Point(26624, 31552, 192),
				new Point(26880, 31936, 208), new Point(26880, 31552, 176),
				new Point(27136, 31936, 224), new Point(27136, 31552, 160),
				new Point(27392, 31936, 240), new Point(27392, 31552, 144),
				new Point(27648, 31936, 256), new Point(27648, 31552, 128),
				new Point(27904, 31936, 272), new Point(27904, 31552, 112),
				new Point(28160, 31936, 288), new Point(28160, 31552, 96),
				new Point(28416, 31936, 304), new Point(28416, 31552, 80),
				new Point(28672, 31936, 320), new Point(28672, 31552, 64)
			}, darkRed, khaki, -74),
			new Section(new Point[] {
				new Point(28672, 31936, 320), new Point(28672, 31552, 64),
				new Point(28956, 31924, 336), new Point(28923, 31542, 48),
				new Point(29238, 31887, 344), new Point(29172, 31509, 40),
				new Point(29516, 31825, 344), new Point(29417, 31454, 40),
				new Point(29788, 31740, 344), new Point(29657, 31379, 40),
				new Point(30051, 31631, 344), new Point(29889, 31283, 40),
				new Point(30304, 31499, 344), new Point(30112, 31167, 40),
				new Point(30544, 31346, 344), new Point(30323, 31032, 40),
				new Point(30770, 31173, 344), new Point(30523, 30879, 40),
				new Point(30979, 30979, 344), new Point(30708, 30708, 40)
			}, lightGrey, olive, -74),
			new Section(new Point[] {
				new Point(30979, 30979, 344), new Point(30708, 30708, 40),
				new Point(31172, 30770, 344), new Point(30878, 30523, 40),
				new Point(31345, 30544, 344), new Point(31031, 30323, 40),
				new Point(31498, 30304, 344), new Point(31166, 30112, 40),
				new Point(31630, 30051, 344), new Point(31282, 29889, 40),
				new Point(31739, 29788, 344), new Point(31378, 29657, 40),
				new Point(31824, 29516, 344), new Point(31453, 29417, 40),
				new Point(31886, 29238, 344), new Point(31508, 29172, 40),
				new Point(31923, 28956, 336), new Point(31541, 28923, 48),
				new Point(31936, 28672, 320), new Point(31552, 28672, 64)
			}, darkRed, khaki, -77),
			new Section(new Point[] {
				new Point(31936, 28672, 320), new Point(31552, 28672, 64),
				new Point(31936, 28416, 304), new Point(31552, 28416, 80),
				new Point(31936, 28160, 288), new Point(31552, 28160, 96),
				new Point(31936, 27904, 272), new Point(31552, 27904, 112),
				new Point(31936, 27648, 256), new Point(31552, 27648, 128),
				new Point(31936, 27392, 240), new Point(31552, 27392, 144),
				new Point(31936, 27136, 224), new Point(31552, 27136, 160),
				new Point(31936, 26880, 208), new Point(31552, 26880, 176),
				new Point(31936, 26624, 192), new Point(31552, 26624, 192)
			}, lightGrey, olive, -70),
			new Section(new Point[] {
				new Point(31936, 26624, 192), new Point(31552, 26624, 192),
				new Point(31936, 26368, 192), new Point(31552, 26368, 192),
				new Point(31936, 26112, 200), new Point(31552, 26112, 200),
				new Point(31936, 25856, 208), new Point(31552, 25856, 208),
				new Point(31936, 25600, 224), new Point(31552, 25600, 224),
				new Point(31936, 25344, 240), new Point(31552, 25344, 240),
				new Point(31936, 25088, 256), new Point(31552, 25088, 256),
				new Point(31936, 24832, 280), new Point(31552, 24832, 280),
				new Point(31936, 24576, 312), new Point(31552, 24576, 312)
			}, darkRed, khaki, -87)
		};
		// Called last, once speedLimitRange, speedLimitBase and segments all hold the values set by
		// this call.
		recomputeLength();
	}
}
