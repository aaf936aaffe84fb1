/*
 * Draws the cockpit frame, animated side runners, boost sparks, a cloud burst, a yellow spark
 * burst and dashboard readouts (lap, boost, gap, lap time) from static state. loadImages must run
 * first to create the particles and slice the sprite sheets at triple size; reset or resetScene
 * then re-arms the animations. Each frame, drawBackground draws the frame and leaves the clip on
 * the interior, and drawScene reads the IntroCamera. initParticles and drawParticles drive the
 * cloud burst. The cloud burst and the spark burst move the same Particle objects, whose positions
 * and velocities use 8 fractional bits.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

public final class Backdrop
{
	private static Image dashboard = null, steerIcon = null, flagImage = null, topBar = null;
	private static Image watchLeft = null, watchRight = null;
	private static Image pillarLeft = null, pillarRight = null;
	private static Image cornerLeft = null, cornerRight = null;
	private static Image chainLink = null;
	
	/**
	 * runFrame indexes runLeft and runRight together; sway is a speed magnitude that adds up in
	 * swingAccum to pace frame steps.
	 */
	private static Image[] runLeft = new Image[3], runRight = new Image[3];
	private static int runFrame = 0, sway = 0, swingAccum = 0;
	
	/**
	 * Four groups of three frames (indices 0-2, 3-5, 6-8, 9-11), one group per sheet row, all
	 * stepped by sparkFrame.
	 */
	private static Image[] sparksLeft = new Image[12], sparksRight = new Image[12];
	private static int sparkFrame = 0, sparkTick = 0;
	
	private static Image[] clouds = new Image[7];
	private static final Particle[] particles = new Particle[32];
	/**
	 * particlesPending true means no cloud burst is running and initParticles may start one;
	 * particlesSettled true means the spark burst is idle; burst asks drawScene to relaunch fallen
	 * particles.
	 */
	private static boolean burst = false, particlesSettled = true, particlesPending = true;
	private static int particleTick = 0;
	
	/**
	 * timeDisplayTimer counts timed drawScene calls during which the lap time readout is frozen.
	 */
	private static int timeDisplayTimer = 0, tick = 0;
	private static boolean useAltWatch = false;
	
	private static int flameY = 0, flameX = 0;
	
	/** Character arrays for instrument display text */
	public static final char[] timeText = { ' ', ':', ' ', ' ', '.', ' ', ' ' };
	private static final char[] timeBuffer = timeText.clone();
	private static final char[] gapChars = { ' ', ' ', ' ', ' ', ' ' };
	private static final char[] lapChars = { 'L', ' ' };
	private static final char[] bonusChars = { 'B', ' ', ' ', ' ' };
	
	public static int loadImages()
	{
		for (int i = 0; i < particles.length; i++)
		{
			// Particles start at pixel y 600 (153600 >> 8), below the 435 px line the bursts treat
			// as fallen.
			Particle p; (p = new Particle()).y = 153600;
			particles[i] = p;
		}
		
		try
		{
			BufferedImage temp;
			// Each sprite is scaled to three times its sheet size, e.g. the 12x7 watch halves
			// become 36x21.
			dashboard = GameView.loadImage("db").getScaledInstance(960, 231, Image.SCALE_SMOOTH);
			steerIcon = GameView.loadImage("steer").getScaledInstance(30, 15, Image.SCALE_SMOOTH);
			flagImage = GameView.loadImage("flag").getScaledInstance(36, 24, Image.SCALE_SMOOTH);
			topBar = GameView.loadImage("top").getScaledInstance(72, 48, Image.SCALE_SMOOTH);
			
			temp = GameView.loadImage("watch");
			watchLeft = temp.getSubimage(0, 0, 12, 7).getScaledInstance(36, 21, Image.SCALE_SMOOTH);
			watchRight = temp.getSubimage(12, 0, 12, 7).getScaledInstance(36, 21, Image.SCALE_SMOOTH);
			
			temp = GameView.loadImage("pillar");
			pillarLeft = temp.getSubimage(0, 0, 16, 101).getScaledInstance(48, 303, Image.SCALE_SMOOTH);
			pillarRight = temp.getSubimage(16, 0, 16, 101).getScaledInstance(48, 303, Image.SCALE_SMOOTH);
			
			temp = GameView.loadImage("corner");
			cornerLeft = temp.getSubimage(0, 0, 22, 22).getScaledInstance(66, 66, Image.SCALE_SMOOTH);
			cornerRight = temp.getSubimage(22, 0, 22, 22).getScaledInstance(66, 66, Image.SCALE_SMOOTH);
			
			temp = GameView.loadImage("w");
			for (int i = 0; i < runLeft.length; i++)
			 runLeft[i] = temp.getSubimage(i * 24, 0, 24, 55).getScaledInstance(72, 165, Image.SCALE_SMOOTH);
			// Right frames are read backwards from x 120, 96 and 72, the second half of a 144 px
			// wide sheet.
			for (int i = 0; i < runRight.length; i++)
			 runRight[i] = temp.getSubimage(3 * 48 - ((i + 1) * 24), 0, 24, 55).getScaledInstance(72, 165, Image.SCALE_SMOOTH);
			
			chainLink = GameView.loadImage("chain").getScaledInstance(30, 48, Image.SCALE_SMOOTH);
			
			temp = GameView.loadImage("f");
			// Runs 3 times (12 >> 2); each pass fills one frame of all four rows, and right frames
			// are read backwards from x 90.
			for (int i = 0; i < sparksLeft.length >> 2; i++)
			{
				sparksLeft[i] = temp.getSubimage(i * 15, 0, 15, 20).getScaledInstance(45, 60, Image.SCALE_SMOOTH);
				sparksRight[i] = temp.getSubimage(3 * 30 - ((i + 1) * 15), 0, 15, 20).getScaledInstance(45, 60, Image.SCALE_SMOOTH);
				
				sparksLeft[i + 3] = temp.getSubimage(i * 15, 20, 15, 14).getScaledInstance(45, 42, Image.SCALE_SMOOTH);
				sparksRight[i + 3] = temp.getSubimage(3 * 30 - ((i + 1) * 15), 20, 15, 14).getScaledInstance(45, 42, Image.SCALE_SMOOTH);
				
				sparksLeft[i + 6] = temp.getSubimage(i * 14, 34, 14, 14).getScaledInstance(42, 42, Image.SCALE_SMOOTH);
				sparksRight[i + 6] = temp.getSubimage(3 * 30 - ((i + 1) * 14), 34, 14, 14).getScaledInstance(42, 42, Image.SCALE_SMOOTH);
				
				sparksLeft[i + 9] = temp.getSubimage(i * 9, 48, 9, 10).getScaledInstance(27, 30, Image.SCALE_SMOOTH);
				sparksRight[i + 9] = temp.getSubimage(3 * 30 - ((i + 1) * 9), 48, 9, 10).getScaledInstance(27, 30, Image.SCALE_SMOOTH);
			}
			
			temp = GameView.loadImage("clouds");
			// Cloud frames are stacked vertically, 39 px apart.
			for (int i = 0; i < clouds.length; i++)
			 clouds[i] = temp.getSubimage(0, i * 39, 65, 39).getScaledInstance(195, 117, Image.SCALE_SMOOTH);
			return 0;
		}
		catch (Exception e)
		{
			// On failure the images loaded before the error stay set, the rest stay null, and -1
			// is returned.
			System.out.println(e.getMessage());
			return -1;
		}
	}
	
	/** Resets all animation and instrument state to defaults. */
	public static void reset()
	{
		particlesSettled = true; particlesPending = true;
		
		flameY = 6; flameX = 66;
		
		 gapChars[0] = ' ';
		 for (int i = 1; i < 5; i++)
		  gapChars[i] = '0';
		 
		 timeDisplayTimer = 0;
		 // formatTime writes '-' into every slot for out-of-range times, so the separators are
		 // restored here.
		 timeText[1] = ':';
		 timeText[4] = '.';
		 for (int i = 0; i < timeText.length; i++)
		  timeBuffer[i] = ' ';
		 
		 sway = 0;
	}
	
	/** Resets only the scene-level animation state without clearing instrument displays. */
	public static void resetScene()
	{
		sway = 0; particlesPending = true; particlesSettled = true;
	}
	
	/**
	 * Switches between the primary and alternate (toggle) watch display.
	 * When enabling the alternate watch, copies the primary time into the alternate buffer.
	 */
	public static void setWatchAlt(boolean enable)
	{
		// Freezes the time readout for 60 timed drawScene calls so the change stays visible.
		timeDisplayTimer = 60;
		if (enable)  System.arraycopy(Backdrop.timeText, 0, Backdrop.timeBuffer, 0, Backdrop.timeText.length);
		useAltWatch = enable;
	}
	
	public static void drawBackground(Graphics g)
	{
		g.drawImage(dashboard, 0, 369, null);
		g.drawImage(pillarLeft, 0, 66, null);
		g.drawImage(pillarRight, 912, 66, null);
		
		{
			// Tiles start at x 66, 138, …, 858; the last tile reaches into the right corner, which
			// is drawn afterwards to cover it.
			for (int x = 66; x < 894; x += 72)
			 g.drawImage(topBar, x, 0, null);
		}
		
		g.drawImage(cornerLeft, 0, 0, null);
		g.drawImage(cornerRight, 894, 0, null);
		
		// Later drawing is limited to the 864x552 interior.
		g.setClip(48, 48, 864, 552);
	}
	
	/** Particle positions and velocities are fixed point with 8 fractional bits. */
	public static void initParticles()
	{
		// A new burst starts only after drawParticles has seen every cloud fall.
		if (particlesPending)
		{
			 particlesPending = false;
			 SoundEngine.playEffect(2, 256, 256);
			 
			 for (int i = 0; i < particles.length; i++)
			 {
				Particle p = particles[i]; p.frame = GameView.random.nextInt(7);
				// Launch line is pixel y 435 (111360 >> 8); x is a random pixel 0..764.
				p.y = 111360;
				p.x = GameView.random.nextInt(765) << 8;
					 
				// Rises 6.4 to 12.7 px per call (1632..3263 / 256); vx spans -1920..1916, about
				// ±7.5 px.
				p.vy = -(1632 + GameView.random.nextInt(1632));
				p.vx = (GameView.random.nextInt(960) - 0x1e0) << 2;
			 }
			 
			 return;
		}
	}
	public static void drawParticles(Graphics g)
	{
		if (particlesPending)  return;
		
		int lFrame = 0;
		// Cloud frames advance on every second call.
		if (++particleTick >= 2) {  particleTick = 0; lFrame = 1;  }
		
		boolean settled = true;
		
		for (int i = 0; i < particles.length; i++)
		{
			Particle p = particles[i];
			 
			// Tested before moving, so a particle at exactly the 435 line keeps the burst alive on
			// its first frame.
			if (p.y <= 111360)  settled = false;
			
			p.y += (p.vy);
			// Gravity adds 126/256 px per call to the downward speed.
			p.vy += 126;
			
			p.x += (p.vx);
			 
			p.frame += lFrame; if (p.frame >= clouds.length)  p.frame -= clouds.length;
			g.drawImage(clouds[p.frame], p.x >> 8, p.y >> 8, null);
		}
		
		// Once all clouds are below 435 px, pending turns true, which stops drawing and lets
		// initParticles relaunch.
		particlesPending = settled;
	}
	
	public static void formatTime(int timeHundredths)
	{
		if (timeHundredths >= 0xffffff)
		{
		 for (int i = 0; i < timeText.length; i++)
		  timeText[i] = '-';
		 return;
		}
		
		// Minutes cap at 9; e.g. 12345 gives min 2, sec 3, tenths 4, hundredths 5, so "2:03.45".
		int min = (timeHundredths / 6000); min = Math.min(min, 9);
		int sec = (timeHundredths / 100) % 60;
		
		timeText[0] = (char)('0' + min);
		timeText[2] = (char)('0' + (sec / 10));
		timeText[3] = (char)('0' + (sec % 10));
		timeText[5] = (char)('0' + ((timeHundredths / 10) % 10));
		timeText[6] = (char)('0' + (timeHundredths % 10));
	}
	
	public static void drawScene(Graphics g, IntroCamera c, int keys, boolean raceDraw)
	{
		// Contact sets sway to the speed magnitude; otherwise it decays by 1/16 per call.
		if (c.touching)  sway = Math.abs(c.speed);
		else  sway = (sway) - ((sway) >> 4);
		
		// E.g. sway 512 reaches 5632 on the 11th call and steps the runners; any excess above 5120
		// is dropped. Positive speed steps forward, otherwise backward with wraparound.
		if ((swingAccum += sway) > 5120)
		{
			swingAccum = 0;
			
			if (c.speed > 0)
			{
				if (++runFrame >= runLeft.length) runFrame = 0;
			}
			else
			{
				if (--runFrame < 0)  runFrame += runLeft.length;
			}
		}
		
		int speed = Math.max(0, c.getSpeed());
		
		// Landing while sparking or with penalty 300 or more starts or renews the spark burst.
		if (c.onSurface && (c.wasSparking || c.penalty >= 300))
		{
			burst = true; particlesSettled = false;
		}
		if (!particlesSettled)
		{
			boolean force = burst;
			g.setColor(Color.YELLOW);
			
			int forceMag = (speed << 12) + (256 << 12); boolean settled = true;
			
			for (int i = 0; i < particles.length; i++)
			{
				Particle p = particles[i];
				
				// Only fallen or off-screen particles (outside pixel x 0..960) are relaunched from
				// (480, 435).
				if (force && (p.y > 111360 || p.x < 0 || p.x > 245760))
				{
					p.y = 111360;
					p.x = 122880;
					 
					// E.g. speed 0 gives forceMag 1048576 and mag 2621, so vy ranges -2621..-5241
					// (about 10 to 20 px up). Because speed is at least 0, mag is at least 2621,
					// which nextInt needs.
					int mag = (forceMag / 400);
					 
					mag += (GameView.random.nextInt(mag));
					p.vy = -mag;
					p.vx = (GameView.random.nextInt(960) - 0x1e0) << 4;
				}
				
				p.y += (p.vy);
				// Checked after moving, unlike drawParticles.
				if (p.y <= 111360)  settled = false;
				
				p.vy += 0x146;
				
				p.x += (p.vx);
				g.fillRect(p.x >> 8, p.y >> 8, 6, 6);
			}
			
			particlesSettled = settled;
			burst = false;
		}
		
		// While frameCount is below 10, chains drawn from y 399 - 39·frameCount upward retreat
		// each call; at frameCount 9 only y 48 remains.
		if (c.frameCount < 10)
		{
			 if (!c.inIntro)  c.frameCount++;
			 
			for (int y = 399 - c.frameCount * 39; y > 0; y -= 48)
			{
				g.drawImage(chainLink, 165, y, null);
				g.drawImage(chainLink, 765, y, null);
			}
		}
		
		// E.g. speed 100 gives 240 - 24 = 216 px; the bar is capped at 441 and floored at 0.
		int sBar = Math.max(Math.min(speed * 24 / 10, 465) - 24, 0);
		
		// The left runner follows wheelHeightFR and the right runner follows wheelHeightFL; a
		// wheel height of 36 gives 0, placing the runner at y 231.
		int wheelHeightL = 126336 * (c.wheelHeightFR + 64 - 50) >> 14;
		int wheelHeightR = 126336 * (c.wheelHeightFL + 64 - 50) >> 14;
		
		// Runners are drawn before the dashboard (y 369), so it covers their lower part.
		g.drawImage(runLeft[runFrame], 48, 231 - wheelHeightL, null);
		g.drawImage(runRight[runFrame], 840, 231 - wheelHeightR, null);
		
		g.drawImage(dashboard, 0, 369, null);
		
		g.drawImage(cornerLeft, 0, 0, null);
		g.drawImage(cornerRight, 894, 0, null);
		
		if (c.boosting)
		{
			// Spark frames advance every second boosting call and cycle through 0..2.
			if (++sparkTick >= 2)
			{
				sparkTick = 0; sparkFrame = sparkFrame + 1;
				if (sparkFrame >= 3)  sparkFrame = 0;
			}
			
			g.drawImage(sparksLeft[0 + sparkFrame], 96, 393, null);
			g.drawImage(sparksLeft[3 + sparkFrame], 141, 390, null);
			g.drawImage(sparksLeft[6 + sparkFrame], 174, 372, null);
			g.drawImage(sparksLeft[9 + sparkFrame], 213, 369, null);
			
			g.drawImage(sparksRight[0 + sparkFrame], 819, 393, null);
			g.drawImage(sparksRight[3 + sparkFrame], 774, 390, null);
			g.drawImage(sparksRight[6 + sparkFrame], 744, 372, null);
			g.drawImage(sparksRight[9 + sparkFrame], 720, 369, null);
		}
		
		g.setColor(Color.YELLOW); g.fillRect(261, 522, sBar, 6);
		
		g.setColor(Color.BLACK);
		// A negative lap count shows as 0.
		lapChars[1] = (char) ('0' + Math.max(c.lapCount, 0));
		g.drawChars(lapChars, 0, 2, 75, 555);
		
		// Shows three digits, e.g. boost 45 gives "B045".
		bonusChars[1] = (char) ('0' + (c.boost / 100));
		bonusChars[2] = (char) ('0' + ((c.boost / 10) % 10));
		bonusChars[3] = (char) ('0' + (c.boost % 10));
		g.drawChars(bonusChars, 0, bonusChars.length, 135, 555);
		
		// The gap refreshes every 10th call; e.g. -1234 becomes "-1234".
		if (++tick >= 10)
		{
			int gap = Car.gapToOpponent;
			
			tick = 0; gapChars[0] = ' ';
			if (gap < 0) {  gap = -gap; gapChars[0] = '-';  }
			
			gapChars[1] = (char) ('0' + (gap / 1000));
			gapChars[2] = (char) ('0' + ((gap / 100) % 10));
			gapChars[3] = (char) ('0' + ((gap / 10) % 10));
			gapChars[4] = (char) ('0' + (gap % 10));
		}
		g.drawChars(gapChars, 0, gapChars.length, 120, 585);
		
		if (raceDraw)
		 g.drawImage(flagImage, 249, 570, null);
		Image w = (useAltWatch) ? watchRight : watchLeft;
		g.drawImage(w, 675, 573, null);
		
		// A lapStartTime of 0 hides both time lines.
		if (c.lapStartTime != 0)
		{
			if (timeDisplayTimer <= 0)
			{
				long time = System.currentTimeMillis() - c.lastTime;
				 
				// Elapsed milliseconds since c.lastTime become hundredths for formatTime.
				formatTime((int) time / 10);
			}
			else
			 timeDisplayTimer--;
			 
			// Only six characters are drawn, so the last hundredths digit is left out of the live
			// line; timeBuffer shows the snapshot copied by setWatchAlt.
			g.drawChars(timeText, 0, 6, 762, 555);
			g.drawChars(timeBuffer, 0, timeBuffer.length, 762, 585);
		}
		
		// Either of the two low key bits shows the steering icon.
		if ((keys & 3) != 0)
		 g.drawImage(steerIcon, 465, 585, null);
		
		if (c.hitWall)
		{
			 // Draws into the 48 px top strip; e.g. penalty 150 gives (22 + 138) · 3 = 480.
			 g.setClip(0, 0, 960, 48); final int dx = (22 + (c.penalty * 276 / 300)) * 3;
			 
			// Continues from the previous call's end, so only new 3 px columns are drawn; if dx
			// shrinks, nothing is drawn.
			for (int x = flameX; x < dx; x += 3)
			{
			 int mode = GameView.random.nextInt(3); Color col = new Color(128, 64, 64);
			 
			 // flameY takes a random walk between 6 and 12 in steps of 3; rising columns get the
			 // lighter colour.
			 if (mode == 0 && flameY < 12)
			 {
				flameY += 3; col = new Color(192, 128, 128);
			 }
			 if (--mode == 0 && flameY > 6)  flameY -= 3;
			 
			 g.setColor(col);
			 g.fillRect(x, flameY, 3, 3);
			 g.setColor(Color.BLACK);
			 g.fillRect(x, flameY + 3, 3, 6);
			}
			
			 // Stores the end for the next call and restores the interior clip.
			 flameX = dx; g.setClip(48, 48, 864, 552);
		}
	}
}
