import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Properties;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class GameView extends JFrame implements ComponentListener, KeyListener, Runnable {
    private Thread gameThread = null;
    private volatile boolean running = false;
    private final Object pauseLock = new Object();
    private volatile boolean paused = false;
    private final Object frameLock = new Object();
    Image backBuffer = null;
    Graphics backGraphics = null;
    private int offsetY = 0;
    private int offsetX = 0;
    private double scaleX = 1.0;
    private double scaleY = 1.0;
    private float fadeLevel = 1.0f;
    private int screenState = 0;
    private volatile int keysHeld = 0;
    private volatile int prevKeysHeld = 0;
    private volatile char lastKeyChar = '\u0000';
    private int nameLength = 0;
    private final IntroCamera player = new IntroCamera();
    private final Car2 opponent = new Car2();
    private final Transform camera = this.player;
    public static final Random random = new Random(System.currentTimeMillis());
    private int frameCounter = 0;
    private int resultTimer = 0;
    private boolean practiseMode = false;
    private boolean raceRunning = false;
    private boolean resultShown = false;
    private boolean playerWon = false;
    private Renderer currentTrack = null;
    private StateSet[] scenery = null;
    private int divisionIndex = 3;
    private int selectedSlot = 0;
    private int selectedTrack = 0;
    private final Tally playerDriver = new Tally("            ".toCharArray(), "p11", 0);
    private final Font smallFont;
    private int smallCharWidth;
    private int smallBaseline;
    private final Font largeFont;
    private int largeCharWidth;
    private int largeBaseline;
    private static final String[] languages = new String[]{"en", "ru"};
    private static final String[] divisionSuffixes = new String[]{" I", " II", " III", " IV"};
    private static char[] controlsTitle = "Control:".toCharArray();
    private static char[] steerLeftHelp = "Left: Steer to left".toCharArray();
    private static char[] steerRightHelp = "Right: Steer to right".toCharArray();
    private static char[] accelerateHelp = "Up: Accelerate".toCharArray();
    private static char[] brakeHelp = "Down: Brake".toCharArray();
    private static char[] boostHelp = "Space, Ctrl, Shift: Boost".toCharArray();
    private static char[] pauseHelp = "Pause: Pause/Resume".toCharArray();
    private static char[] namePrompt = "Name?".toCharArray();
    private static char[] hallOfFameTitle = "Hall of Fame".toCharArray();
    private static char[] trackHeader = "TRACK".toCharArray();
    private static char[] driverHeader = "DRIVER".toCharArray();
    private static char[] lapTimeHeader = "LAP-TIME".toCharArray();
    private static char[] raceTimeHeader = "RACE-TIME".toCharArray();
    private static char[] divisionLabel = "Division".toCharArray();
    private static char[] selectLabel = "SELECT".toCharArray();
    private static char[] startSeasonLabel = "Start the Racing Season".toCharArray();
    private static char[] practiseLabel = "Practise".toCharArray();
    private static char[] loadLabel = "Load".toCharArray();
    private static char[] saveLabel = "Save".toCharArray();
    private static char[] replayLabel = "Replay".toCharArray();
    private static char[] fileMenuLabel = ((new String(loadLabel)) + "/" + (new String(saveLabel)) + "/" + (new String(replayLabel))).toCharArray();
    private static char[] tracksDivision1Label = "Tracks in DIVISION 1".toCharArray();
    private static char[] tracksDivision2Label = "Tracks in DIVISION 2".toCharArray();
    private static char[] tracksDivision3Label = "Tracks in DIVISION 3".toCharArray();
    private static char[] tracksDivision4Label = "Tracks in DIVISION 4".toCharArray();
    private static char[] littleRampName = "LITTLE RAMP".toCharArray();
    private static char[] humpBackName = "HUMP BACK".toCharArray();
    private static char[] steppingStonesName = "STEPPING STONES".toCharArray();
    private static char[] bigRampName = "BIG RAMP".toCharArray();
    private static char[] highJumpName = "HIGH JUMP".toCharArray();
    private static char[] rollerCoasterName = "ROLLER COASTER".toCharArray();
    private static char[] skiJumpName = "SKI JUMP".toCharArray();
    private static char[] drawbridgeName = "DRAWBRIDGE".toCharArray();
    private static char[] practiseLittleRampLabel = "Practise The LITTLE RAMP".toCharArray();
    private static char[] practiseHumpBackLabel = "Practise The HUMP BACK".toCharArray();
    private static char[] practiseSteppingStonesLabel = "Practise The STEPPING STONES".toCharArray();
    private static char[] practiseBigRampLabel = "Practise The BIG RAMP".toCharArray();
    private static char[] practiseHighJumpLabel = "Practise The HIGH JUMP".toCharArray();
    private static char[] practiseRollerCoasterLabel = "Practise The ROLLER COASTER".toCharArray();
    private static char[] practiseSkiJumpLabel = "Practise The SKI JUMP".toCharArray();
    private static char[] practiseDrawbridgeLabel = "Practise The DRAWBRIDGE".toCharArray();
    private static char[] cancelLabel = "Cancel".toCharArray();
    private static char[] dropStartLabel = "DROP START".toCharArray();
    private static char[] raceLabel = "RACE".toCharArray();
    private static char[] ofLabel = "of".toCharArray();
    private static char[] trackPrefixLabel = "Track:".toCharArray();
    private static char[] steerHintLabel = "steer to rotate view or fire to continue".toCharArray();
    private static char[] newRecordsLabel = "New track records".toCharArray();
    private static char[] resultLabel = "RESULT".toCharArray();
    private static char[] firstLabel = "First".toCharArray();
    private static char[] secondLabel = "Second".toCharArray();
    private static char[] thirdLabel = "Third".toCharArray();
    private static char[] racedLabel = "Raced".toCharArray();
    private static char[] winsLabel = "Wins".toCharArray();
    private static char[] wreckLabel = "WRECK".toCharArray();
    private static char[] lapsLabel = "Laps".toCharArray();
    private static char[] lapsOverLabel = "LAPS OVER".toCharArray();
    private static char[] raceWonLabel = "RACE WON".toCharArray();
    private static char[] raceLostLabel = "RACE LOST".toCharArray();
    private static char[] pressFireLabel = "PRESS FIRE".toCharArray();
    private static char[] pointsLabel = "Points".toCharArray();
    private static char[] changesLabel = "CHANGES".toCharArray();
    private static char[] promotionLabel = "Promotion for".toCharArray();
    private static char[] relegationLabel = "Relegation for".toCharArray();
    private static char[] raceTimeResultLabel = "Race Time:".toCharArray();
    private static char[] bestLapResultLabel = "Best Lap :".toCharArray();
    private static char[] winnerPtsLabel = "Winner 2pts".toCharArray();
    private static char[] bestLapPtsLabel = "Best Lap 1pt".toCharArray();
    private static char[] hotRodName = "Hot Rod".toCharArray();
    private static char[] whizzKidName = "Whizz Kid".toCharArray();
    private static char[] badGuyName = "Bad Guy".toCharArray();
    private static char[] dodgerName = "The Dodger".toCharArray();
    private static char[] bigEdName = "Big Ed".toCharArray();
    private static char[] maxBoostName = "Max Boost".toCharArray();
    private static char[] dareDevilName = "Dare Devil".toCharArray();
    private static char[] highFlyerName = "High Flyer".toCharArray();
    private static char[] bullyBoyName = "Bully Boy".toCharArray();
    private static char[] jumpinJackName = "Jumpin' Jack".toCharArray();
    private static char[] roadHogName = "Road Hog".toCharArray();
    private final SpritePack[] divisions = new SpritePack[]{
            new SpritePack(new Renderer[]{new DrawBridge(), new SkiJumpScene()},
                    new Tally[]{new Tally(hotRodName, "p0", 3), new Tally(whizzKidName, "p1", 2), new Tally(badGuyName, "p2", 3)}),
            new SpritePack(new Renderer[]{new RollerCoaster(), new HighJumpLevel()},
                    new Tally[]{new Tally(dodgerName, "p3", 2), new Tally(bigEdName, "p4", 15), new Tally(maxBoostName, "p5", 4)}),
            new SpritePack(new Renderer[]{new BigRampTrack(), new SteppingStonesTheme()},
                    new Tally[]{new Tally(dareDevilName, "p6", 2), new Tally(highFlyerName, "p7", 4), new Tally(bullyBoyName, "p8", 9)}),
            new SpritePack(new Renderer[]{new HumpBackLevel(), new LittleRampLevel()},
                    new Tally[]{new Tally(jumpinJackName, "p9", 0), new Tally(roadHogName, "p10", 8), this.playerDriver})};
    private final Tally[][] savedDrivers = new Tally[4][3];
    private static final char[][] mainMenuItems = new char[][]{hallOfFameTitle, practiseLabel, startSeasonLabel, fileMenuLabel};
    private static final char[][] divisionMenuItems = new char[][]{tracksDivision1Label, tracksDivision2Label, tracksDivision3Label, tracksDivision4Label};
    private static final char[][] practiseMenuDivision1 = new char[][]{practiseSkiJumpLabel, practiseDrawbridgeLabel, cancelLabel};
    private static final char[][] practiseMenuDivision2 = new char[][]{practiseHighJumpLabel, practiseRollerCoasterLabel, cancelLabel};
    private static final char[][] practiseMenuDivision3 = new char[][]{practiseSteppingStonesLabel, practiseBigRampLabel, cancelLabel};
    private static final char[][] practiseMenuDivision4 = new char[][]{practiseLittleRampLabel, practiseHumpBackLabel, cancelLabel};
    private static final char[][] fileMenuItems = new char[][]{loadLabel, saveLabel, replayLabel, cancelLabel};
    private char[][] currentMenu = mainMenuItems;
    private int menuIndex = 0;

    public static void main(String[] args) {
        SwingUtilities.invokeLater(new GameThread());
    }

    public GameView() {
        this.setName("StuntCarRacer");
        this.setTitle("StuntCarRacer");
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.addWindowListener(new WindowCloser(this));
        this.pack();
        int width = 960;
        int height = 600;
        Rectangle bounds = this.getGraphicsConfiguration().getBounds();
        // halve the window until it fits on the screen
        while (width > bounds.width || height > bounds.height) {
            width >>= 1;
            height >>= 1;
        }
        Insets insets = this.getInsets();
        this.setSize(width + insets.left + insets.right, height + insets.top + insets.bottom);
        this.setLocationRelativeTo(null);
        this.setResizable(true);
        this.setFocusable(true);
        this.addKeyListener(this);
        this.addComponentListener(this);
        this.setIgnoreRepaint(true);
        this.setVisible(true);
        this.backupDrivers();
        Font small = null;
        Font large = null;
        InputStream fontStream = null;
        try {
            fontStream = GameView.class.getResourceAsStream("Lucida Console Regular.ttf");
            Font base = Font.createFont(Font.TRUETYPE_FONT, fontStream);
            small = base.deriveFont(Font.PLAIN, 27.0f);
            large = base.deriveFont(Font.PLAIN, 24.0f);
        } catch (Exception e) {
            small = new Font("Monospaced", Font.PLAIN, 27);
            large = new Font("Monospaced", Font.PLAIN, 24);
            System.out.println(e.getMessage());
        } finally {
            if (fontStream != null) {
                try {
                    fontStream.close();
                } catch (IOException e) {
                }
            }
        }
        this.smallFont = small;
        this.largeFont = large;
    }

    private static char[] loadString(Properties props, String key, char[] current) {
        String value = props.getProperty(key);
        if (value == null) {
            System.out.println("Don't found string for: " + key);
            return current;
        }
        return value.toCharArray();
    }

    private void loadLanguage(String language) {
        synchronized (this.frameLock) {
            String basename = "FileChooser";
            InputStreamReader reader = null;
            try {
                InputStream in = GameView.class.getResourceAsStream(basename + "_" + language + ".txt");
                if (in != null) {
                    reader = new InputStreamReader(in, "UTF-8");
                    Properties properties = new Properties();
                    properties.load(reader);
                    Iterator<Object> iter = properties.keySet().iterator();
                    while (iter.hasNext()) {
                        Object key = iter.next();
                        UIManager.put((String) key, properties.getProperty((String) key));
                    }
                }
            } catch (UnsupportedEncodingException e) {
            } catch (IOException e) {
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }
            reader = null;
            try {
                reader = new InputStreamReader(GameView.class.getResourceAsStream(language + ".properties"), "UTF-8");
                Properties properties = new Properties();
                properties.load(reader);
                GameView.controlsTitle = GameView.loadString(properties, "strControl", controlsTitle);
                GameView.steerLeftHelp = GameView.loadString(properties, "strLeft", steerLeftHelp);
                GameView.steerRightHelp = GameView.loadString(properties, "strRight", steerRightHelp);
                GameView.accelerateHelp = GameView.loadString(properties, "strUp", accelerateHelp);
                GameView.brakeHelp = GameView.loadString(properties, "strDown", brakeHelp);
                GameView.boostHelp = GameView.loadString(properties, "strBoost", boostHelp);
                GameView.pauseHelp = GameView.loadString(properties, "strPause", pauseHelp);
                GameView.namePrompt = GameView.loadString(properties, "strName", namePrompt);
                GameView.hallOfFameTitle = GameView.loadString(properties, "strHallOfFame", hallOfFameTitle);
                GameView.trackHeader = GameView.loadString(properties, "strTRACK", trackHeader);
                GameView.driverHeader = GameView.loadString(properties, "strDriver", driverHeader);
                GameView.lapTimeHeader = GameView.loadString(properties, "strLapTime", lapTimeHeader);
                GameView.raceTimeHeader = GameView.loadString(properties, "strRaceTime", raceTimeHeader);
                GameView.divisionLabel = GameView.loadString(properties, "strDivision", divisionLabel);
                GameView.selectLabel = GameView.loadString(properties, "strSelect", selectLabel);
                GameView.startSeasonLabel = GameView.loadString(properties, "strStartTheRacingSeason", startSeasonLabel);
                GameView.practiseLabel = GameView.loadString(properties, "strPractise", practiseLabel);
                GameView.loadLabel = GameView.loadString(properties, "strLoad", loadLabel);
                GameView.saveLabel = GameView.loadString(properties, "strSave", saveLabel);
                GameView.replayLabel = GameView.loadString(properties, "strReplay", replayLabel);
                GameView.fileMenuLabel = ((new String(loadLabel)) + "/" + (new String(saveLabel)) + "/" + (new String(replayLabel))).toCharArray();
                GameView.tracksDivision1Label = GameView.loadString(properties, "strTracksInDivision1", tracksDivision1Label);
                GameView.tracksDivision2Label = GameView.loadString(properties, "strTracksInDivision2", tracksDivision2Label);
                GameView.tracksDivision3Label = GameView.loadString(properties, "strTracksInDivision3", tracksDivision3Label);
                GameView.tracksDivision4Label = GameView.loadString(properties, "strTracksInDivision4", tracksDivision4Label);
                GameView.littleRampName = GameView.loadString(properties, "strLittleRamp", littleRampName);
                GameView.humpBackName = GameView.loadString(properties, "strHumpBack", humpBackName);
                GameView.steppingStonesName = GameView.loadString(properties, "strSteppingStones", steppingStonesName);
                GameView.bigRampName = GameView.loadString(properties, "strBigRamp", bigRampName);
                GameView.highJumpName = GameView.loadString(properties, "strHighJump", highJumpName);
                GameView.rollerCoasterName = GameView.loadString(properties, "strRollerCoaster", rollerCoasterName);
                GameView.skiJumpName = GameView.loadString(properties, "strSkiJump", skiJumpName);
                GameView.drawbridgeName = GameView.loadString(properties, "strDrawbridge", drawbridgeName);
                GameView.practiseLittleRampLabel = GameView.loadString(properties, "strPractiseTheLittleRamp", practiseLittleRampLabel);
                GameView.practiseHumpBackLabel = GameView.loadString(properties, "strPractiseTheHumpBack", practiseHumpBackLabel);
                GameView.practiseSteppingStonesLabel = GameView.loadString(properties, "strPractiseTheSteppingStones", practiseSteppingStonesLabel);
                GameView.practiseBigRampLabel = GameView.loadString(properties, "strPractiseTheBigRamp", practiseBigRampLabel);
                GameView.practiseHighJumpLabel = GameView.loadString(properties, "strPractiseTheHighJump", practiseHighJumpLabel);
                GameView.practiseRollerCoasterLabel = GameView.loadString(properties, "strPractiseTheRollerCoaster", practiseRollerCoasterLabel);
                GameView.practiseSkiJumpLabel = GameView.loadString(properties, "strPractiseTheSkiJump", practiseSkiJumpLabel);
                GameView.practiseDrawbridgeLabel = GameView.loadString(properties, "strPractiseTheDrawbridge", practiseDrawbridgeLabel);
                GameView.cancelLabel = GameView.loadString(properties, "strCancel", cancelLabel);
                GameView.dropStartLabel = GameView.loadString(properties, "strDrop", dropStartLabel);
                GameView.raceLabel = GameView.loadString(properties, "strRace", raceLabel);
                GameView.ofLabel = GameView.loadString(properties, "strOf", ofLabel);
                GameView.trackPrefixLabel = GameView.loadString(properties, "strTrack", trackPrefixLabel);
                GameView.steerHintLabel = GameView.loadString(properties, "strSteerToRotateView", steerHintLabel);
                GameView.newRecordsLabel = GameView.loadString(properties, "strNewTrackRecords", newRecordsLabel);
                GameView.resultLabel = GameView.loadString(properties, "strResult", resultLabel);
                GameView.firstLabel = GameView.loadString(properties, "strFirst", firstLabel);
                GameView.secondLabel = GameView.loadString(properties, "strSecond", secondLabel);
                GameView.thirdLabel = GameView.loadString(properties, "strThird", thirdLabel);
                GameView.racedLabel = GameView.loadString(properties, "strRaced", racedLabel);
                GameView.winsLabel = GameView.loadString(properties, "strWins", winsLabel);
                GameView.wreckLabel = GameView.loadString(properties, "strWreck", wreckLabel);
                GameView.lapsLabel = GameView.loadString(properties, "strLaps", lapsLabel);
                GameView.lapsOverLabel = GameView.loadString(properties, "strLapsOver", lapsOverLabel);
                GameView.raceLostLabel = GameView.loadString(properties, "strRaceLost", raceLostLabel);
                GameView.raceWonLabel = GameView.loadString(properties, "strRaceWon", raceWonLabel);
                GameView.pressFireLabel = GameView.loadString(properties, "strPressFire", pressFireLabel);
                GameView.pointsLabel = GameView.loadString(properties, "strPoints", pointsLabel);
                GameView.changesLabel = GameView.loadString(properties, "strChanges", changesLabel);
                GameView.promotionLabel = GameView.loadString(properties, "strPromotion", promotionLabel);
                GameView.relegationLabel = GameView.loadString(properties, "strRelegation", relegationLabel);
                GameView.raceTimeResultLabel = GameView.loadString(properties, "strResultRaceTime", raceTimeResultLabel);
                GameView.bestLapResultLabel = GameView.loadString(properties, "strResultBestLap", bestLapResultLabel);
                GameView.winnerPtsLabel = GameView.loadString(properties, "strWinnerPts", winnerPtsLabel);
                GameView.bestLapPtsLabel = GameView.loadString(properties, "strBestLapPts", bestLapPtsLabel);
                this.divisions[0].drivers[0].name = GameView.loadString(properties, "strHotRod", hotRodName);
                this.divisions[0].drivers[1].name = GameView.loadString(properties, "strWhizzKid", whizzKidName);
                this.divisions[0].drivers[2].name = GameView.loadString(properties, "strBadGuy", badGuyName);
                this.divisions[1].drivers[0].name = GameView.loadString(properties, "strDodger", dodgerName);
                this.divisions[1].drivers[1].name = GameView.loadString(properties, "strBigEd", bigEdName);
                this.divisions[1].drivers[2].name = GameView.loadString(properties, "strMaxBoost", maxBoostName);
                this.divisions[2].drivers[0].name = GameView.loadString(properties, "strDareDevil", dareDevilName);
                this.divisions[2].drivers[1].name = GameView.loadString(properties, "strHighFlyer", highFlyerName);
                this.divisions[2].drivers[2].name = GameView.loadString(properties, "strBullyBoy", bullyBoyName);
                this.divisions[3].drivers[0].name = GameView.loadString(properties, "strJumpinJack", jumpinJackName);
                this.divisions[3].drivers[1].name = GameView.loadString(properties, "strRoadHog", roadHogName);
                this.divisions[0].tracks[0].name = drawbridgeName;
                this.divisions[0].tracks[1].name = skiJumpName;
                this.divisions[1].tracks[0].name = rollerCoasterName;
                this.divisions[1].tracks[1].name = highJumpName;
                this.divisions[2].tracks[0].name = bigRampName;
                this.divisions[2].tracks[1].name = steppingStonesName;
                this.divisions[3].tracks[0].name = humpBackName;
                this.divisions[3].tracks[1].name = littleRampName;
                mainMenuItems[0] = hallOfFameTitle;
                mainMenuItems[1] = practiseLabel;
                mainMenuItems[2] = startSeasonLabel;
                mainMenuItems[3] = fileMenuLabel;
                divisionMenuItems[0] = tracksDivision1Label;
                divisionMenuItems[1] = tracksDivision2Label;
                divisionMenuItems[2] = tracksDivision3Label;
                divisionMenuItems[3] = tracksDivision4Label;
                practiseMenuDivision1[0] = practiseSkiJumpLabel;
                practiseMenuDivision1[1] = practiseDrawbridgeLabel;
                practiseMenuDivision1[2] = cancelLabel;
                practiseMenuDivision2[0] = practiseHighJumpLabel;
                practiseMenuDivision2[1] = practiseRollerCoasterLabel;
                practiseMenuDivision2[2] = cancelLabel;
                practiseMenuDivision3[0] = practiseSteppingStonesLabel;
                practiseMenuDivision3[1] = practiseBigRampLabel;
                practiseMenuDivision3[2] = cancelLabel;
                practiseMenuDivision4[0] = practiseLittleRampLabel;
                practiseMenuDivision4[1] = practiseHumpBackLabel;
                practiseMenuDivision4[2] = cancelLabel;
                fileMenuItems[0] = loadLabel;
                fileMenuItems[1] = saveLabel;
                fileMenuItems[2] = replayLabel;
                fileMenuItems[3] = cancelLabel;
            }
            catch (Exception e) {
                System.out.println(e.getMessage());
            }
            finally {
                if (reader != null) {
                    try {
                        reader.close();
                    }
                    catch (IOException e) {}
                }
            }
        }
    }

    private void backupDrivers() {
        for (int i = 0; i < 4; ++i) {
            System.arraycopy(this.divisions[i].drivers, 0, this.savedDrivers[i], 0, 3);
        }
    }

    private void saveLog(File aFile) {
        BufferedWriter w = null;
        try {
            w = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(aFile), "UTF-8"));
            w.write("# StuntCarRacer");
            w.newLine();
            for (int i = 0; i < 4; ++i) {
                SpritePack pack = this.divisions[i];
                for (int j = 0; j < 2; ++j) {
                    Renderer track = pack.tracks[j];
                    String prefix = "div" + i + ".track" + j + ".";
                    w.write(prefix + "lapname = " + (new String(track.lapRecordName)));
                    w.newLine();
                    w.write(prefix + "laptime = " + Integer.toString(track.lapRecordTime));
                    w.newLine();
                    w.write(prefix + "racename = " + (new String(track.raceRecordName)));
                    w.newLine();
                    w.write(prefix + "racetime = " + Integer.toString(track.raceRecordTime));
                    w.newLine();
                }
                for (int j = 0; j < 3; ++j) {
                    w.write("div" + i + ".driver" + j + " = " + pack.drivers[j].id);
                    w.newLine();
                }
            }
        }
        catch (IOException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
        finally {
            if (w != null) {
                try {
                    w.close();
                }
                catch (IOException e) {}
            }
        }
    }

    private int loadLog(File aFile) {
        if (aFile.length() > 2048L) {
            return -1;
        }
        BufferedReader r = null;
        try {
            r = new BufferedReader(new InputStreamReader(new FileInputStream(aFile), "UTF-8"));
            Properties properties = new Properties();
            properties.load(r);
            r.close();
            r = null;
            // validate the whole file before changing anything
            for (int i = 0; i < 4; ++i) {
                for (int j = 0; j < 2; ++j) {
                    String prefix = "div" + i + ".track" + j + ".";
                    String v = properties.getProperty(prefix + "lapname");
                    if (v == null || v.length() > 12) {
                        return -1;
                    }
                    int value = Integer.parseInt(properties.getProperty(prefix + "laptime", ""));
                    if (value != 0x00FFFFFF && (value < 1000 || value > 54000)) {
                        return -1;
                    }
                    v = properties.getProperty(prefix + "racename");
                    if (v == null || v.length() > 12) {
                        return -1;
                    }
                    value = Integer.parseInt(properties.getProperty(prefix + "racetime", ""));
                    if (value != 0x00FFFFFF && (value < 1000 || value > 54000)) {
                        return -1;
                    }
                }
                for (int j = 0; j < 3; ++j) {
                    String id = properties.getProperty("div" + i + ".driver" + j, "");
                    if (id.length() > 3) {
                        return -1;
                    }
                    if (id.charAt(0) != 'p') {
                        return -1;
                    }
                    int value = Integer.parseInt(id.substring(1));
                    if (value < 0 || value > 11) {
                        return -1;
                    }
                }
            }
            for (int i = 0; i < 4; ++i) {
                SpritePack pack = this.divisions[i];
                for (int j = 0; j < 2; ++j) {
                    Renderer track = pack.tracks[j];
                    String prefix = "div" + i + ".track" + j + ".";
                    String name = properties.getProperty(prefix + "lapname");
                    Renderer.copyPadded(track.lapRecordName, name.toCharArray());
                    track.lapRecordTime = Integer.parseInt(properties.getProperty(prefix + "laptime"));
                    name = properties.getProperty(prefix + "racename");
                    Renderer.copyPadded(track.raceRecordName, name.toCharArray());
                    track.raceRecordTime = Integer.parseInt(properties.getProperty(prefix + "racetime"));
                }
                for (int j = 0; j < 3; ++j) {
                    String id = properties.getProperty("div" + i + ".driver" + j);
                    for (int ii = 0; ii < 4; ++ii) {
                        SpritePack other = this.divisions[ii];
                        for (int jj = 0; jj < 3; ++jj) {
                            Tally driver = other.drivers[jj];
                            if (!driver.id.equals(id)) continue;
                            Tally temp = pack.drivers[j];
                            pack.drivers[j] = driver;
                            other.drivers[jj] = temp;
                            if (id.equals(this.playerDriver.id)) {
                                this.divisionIndex = i;
                            }
                        }
                    }
                }
            }
            return 0;
        }
        catch (IOException | RuntimeException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
        finally {
            if (r != null) {
                try {
                    r.close();
                }
                catch (IOException e) {}
            }
        }
        return -1;
    }

    public final void stopGameLoop() {
        synchronized (this.pauseLock) {
            this.paused = false;
            this.running = false;
            this.pauseLock.notifyAll();
        }
        SoundEngine.stop();
    }

    @Override
    public void componentHidden(ComponentEvent e) {
    }

    @Override
    public void componentMoved(ComponentEvent e) {
    }

    @Override
    public void componentResized(ComponentEvent e) {
        Insets insets = this.getInsets();
        this.scaleX = (this.getWidth() - insets.left - insets.right) / 960.0;
        this.scaleY = (this.getHeight() - insets.top - insets.bottom) / 600.0;
        this.offsetY = (int)(insets.top / this.scaleY);
        this.offsetX = (int)(insets.left / this.scaleX);
    }

    @Override
    public void componentShown(ComponentEvent e) {
    }

    public static BufferedImage loadImage(String name) throws IOException {
        return ImageIO.read(GameView.class.getResource("images/" + name + ".png"));
    }

    public final void startGameLoop() {
        if (GraphicsEnvironment.isHeadless()) {
            return;
        }
        try {
            this.setIconImage(GameView.loadImage("ico"));
        }
        catch (IOException e) {
        }
        if (Backdrop.loadImages() < 0) {
            return;
        }
        if (SoundEngine.start() < 0) {
            return;
        }
        this.running = true;
        this.gameThread = new Thread(this, "GameLoop");
        this.gameThread.start();
    }

    private static void drawFullImage(Graphics g, String name) {
        try {
            g.drawImage(GameView.loadImage(name).getScaledInstance(960, 600, Image.SCALE_SMOOTH), 0, 0, null);
        }
        catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
    }

    private static void drawIconButton(Graphics g, String name, int left, int top, boolean enabled) {
        if (enabled) {
            g.setColor(Color.RED);
            g.fillRect(left - 3, top - 3, 78, 63);
        }
        try {
            g.drawImage(GameView.loadImage(name).getScaledInstance(72, 57, Image.SCALE_SMOOTH), left, top, null);
        }
        catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
    }

    private void drawTitleScreen(Graphics g) {
        GameView.drawFullImage(g, "splash");
        int y = 408 + this.largeBaseline;
        g.setColor(new Color(128, 160, 128));
        g.setFont(this.largeFont);
        g.drawChars(controlsTitle, 0, controlsTitle.length, 15, y);
        g.drawChars(steerLeftHelp, 0, steerLeftHelp.length, 15, y + 24);
        g.drawChars(steerRightHelp, 0, steerRightHelp.length, 15, y + 48);
        g.drawChars(accelerateHelp, 0, accelerateHelp.length, 15, y + 72);
        g.drawChars(brakeHelp, 0, brakeHelp.length, 15, y + 96);
        g.drawChars(boostHelp, 0, boostHelp.length, 15, y + 120);
        g.drawChars(pauseHelp, 0, pauseHelp.length, 15, y + 144);
        int iconTop = y - 48 - 57;
        GameView.drawIconButton(g, languages[0], 15, iconTop, this.menuIndex == 0);
        GameView.drawIconButton(g, languages[1], 102, iconTop, this.menuIndex == 1);
    }

    private void drawMenuBar(Graphics g, Color color, int top, char[] text) {
        int x = 96;
        Color gray = new Color(224, 224, 224);
        Color dark = new Color(64, 64, 64);
        g.setColor(color);
        g.fillRect(96, top, 672, 54);
        g.setColor(gray);
        g.fillRect(99, top, 666, 3);
        g.setColor(Color.BLACK);
        g.fillRect(99, top + 51, 666, 3);
        g.setColor(dark);
        g.fillRect(102, top + 24, 6, 6);
        g.fillRect(756, top + 24, 6, 6);
        g.setColor(Color.BLACK);
        int len = text.length;
        x += this.smallCharWidth << 2;
        g.drawChars(text, 0, len, x, top + 13 + this.smallBaseline);
    }

    private boolean handleNameEntry(Graphics g, char c) {
        char[] text = this.playerDriver.name;
        if (this.nameLength != 0 && c == '\n') {
            // trim the name to its last printable character
            int i = this.nameLength;
            while (text[--i] < ' ') {
            }
            if (++i < text.length) {
                char[] tmp = new char[i];
                System.arraycopy(text, 0, tmp, 0, i);
                this.playerDriver.name = tmp;
            }
            return true;
        }
        int x = 96 + (this.smallCharWidth << 2);
        int len = this.smallCharWidth * 13;
        int x1 = x + this.smallCharWidth;
        g.setFont(this.smallFont);
        int y = 346 + this.smallBaseline + 6;
        if (c == '\b') {
            if (this.nameLength > 0) {
                text[--this.nameLength] = ' ';
            }
        } else if (this.nameLength < 12 && (this.nameLength != 0 || c != ' ') && c >= ' ') {
            text[this.nameLength++] = c;
        }
        GameView.drawFullImage(g, "menu");
        g.setColor(new Color(224, 224, 224));
        g.drawChars(namePrompt, 0, namePrompt.length, 432 - (namePrompt.length * this.smallCharWidth >> 1), 279 + this.smallBaseline);
        String name = ">" + String.valueOf(text);
        this.drawMenuBar(g, new Color(160, 160, 160), 333, name.toCharArray());
        g.drawLine(x1, y, x + len, y);
        return false;
    }

    private void drawMainMenu(Graphics g, boolean drawTitle, boolean first) {
        Color gray = new Color(160, 160, 160);
        Color orange = new Color(224, 128, 0);
        Color brown = new Color(128, 64, 32);
        Color gray2 = new Color(224, 224, 224);
        GameView.drawFullImage(g, "menu");
        g.setFont(this.smallFont);
        if (drawTitle) {
            g.setColor(orange);
            String text = String.valueOf(GameView.divisionLabel) + GameView.divisionSuffixes[this.divisionIndex];
            g.drawString(text, 432 - (text.length() * this.smallCharWidth >> 1), 210 + this.smallBaseline);
        }
        g.setColor(gray2);
        int len = GameView.selectLabel.length;
        g.drawChars(GameView.selectLabel, 0, len, 432 - (len * this.smallCharWidth >> 1), 246 + this.smallBaseline);
        int top = 297;
        for (int i = 0; i < this.currentMenu.length; ++i) {
            Color color = gray;
            if (i == this.menuIndex) {
                color = orange;
                if (first) {
                    color = brown;
                }
            }
            this.drawMenuBar(g, color, top, this.currentMenu[i]);
            top += 67;
        }
    }

    private static void drawPanelFrame(Graphics g, int left, int top, int width) {
        g.setColor(Color.BLACK);
        g.drawRect(left - 1, top - 1, width + 1, 28);
        g.setColor(new Color(128, 128, 96));
        g.drawLine(left - 2, top + 27 + 1, left + width + 1, top + 27 + 1);
        g.drawLine(left + width + 1, top - 2, left + width + 1, top + 27);
        g.setColor(new Color(32, 32, 0));
        g.drawLine(left - 2, top + 27, left - 2, top - 1);
        g.drawLine(left - 2, top - 2, left + width, top - 2);
    }

    private static void drawDarkPanel(Graphics g, int x, int y, int height) {
        g.setColor(Color.BLACK);
        int i = 1;
        while (i <= 6) {
            g.fillRect(x + i, y + i, 218, height);
            g.fillRect(x + i + 1, y + i + 1, 218, height);
            i += 3;
        }
        g.setColor(new Color(224, 224, 224));
        g.drawRect(x, y, 217, height - 1);
    }

    private void drawDriverCard(Graphics g, Tally driver, int left, int top) {
        GameView.drawDarkPanel(g, left, top, 155);
        try {
            g.drawImage(GameView.loadImage(driver.id).getScaledInstance(216, 129, Image.SCALE_SMOOTH), left + 1, top + 1, null);
        }
        catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
        g.setFont(this.largeFont);
        int len = driver.name.length;
        int x = left + (218 - len * this.largeCharWidth >> 1);
        int y = top + 129 + 1 + this.largeBaseline;
        g.drawChars(driver.name, 0, len, x, y);
    }

    private void drawDivisionScreen(Graphics g) {
        Color gray = new Color(224, 224, 224);
        Color dark = new Color(64, 64, 64);
        g.setFont(this.largeFont);
        g.setColor(dark);
        g.fillRect(0, 0, 960, 600);
        for (int division = 0; division < 4; ++division) {
            int left = 16 + division * 236;
            GameView.drawDarkPanel(g, left, 16, 26);
            g.setColor(gray);
            String s = String.valueOf(GameView.divisionLabel) + GameView.divisionSuffixes[division];
            g.drawString(s, left + (218 - s.length() * this.largeCharWidth >> 1), 17 + this.largeBaseline);
            SpritePack pack = this.divisions[division];
            int top = 48;
            for (int i = 0; i < 3; ++i) {
                this.drawDriverCard(g, pack.drivers[i], left, top);
                top += 161;
            }
            GameView.drawDarkPanel(g, left, top, 50);
            g.setColor(gray);
            int top3 = top + (1 + this.largeBaseline);
            for (int i = 0; i < 2; ++i) {
                char[] text = pack.tracks[i].name;
                int left2 = left + 109 - (text.length * this.largeCharWidth >> 1);
                g.drawChars(text, 0, text.length, left2, top3);
                top3 += 24;
            }
        }
    }

    private void drawPressBar(Graphics g, Color color, int top, char[] first, char[] second) {
        Color gray = new Color(224, 224, 224);
        Color dark = new Color(64, 64, 64);
        g.setColor(color);
        g.fillRect(96, top, 672, 81);
        g.setColor(gray);
        g.fillRect(102, top, 660, 6);
        g.setColor(Color.BLACK);
        g.fillRect(102, top + 75, 660, 6);
        g.setColor(dark);
        g.fillRect(102, top + 24, 6, 6);
        g.fillRect(756, top + 24, 6, 6);
        g.fillRect(102, top + 51, 6, 6);
        g.fillRect(756, top + 51, 6, 6);
        g.setColor(Color.BLACK);
        int len1 = first.length;
        int len2 = second.length;
        int x1 = 432 - (len1 * this.smallCharWidth >> 1);
        int x2 = 432 - (len2 * this.smallCharWidth >> 1);
        g.drawChars(first, 0, len1, x1, top + 14 + this.smallBaseline);
        g.drawChars(second, 0, len2, x2, top + 41 + this.smallBaseline);
    }

    private void drawRaceSetup(Graphics g) {
        Color orange = new Color(224, 128, 0, 255);
        Color gray = new Color(224, 224, 224, 255);
        Color green = new Color(64, 128, 0, 255);
        GameView.drawFullImage(g, "menu");
        g.setFont(this.smallFont);
        g.setColor(orange);
        String s = String.valueOf(GameView.divisionLabel) + GameView.divisionSuffixes[this.divisionIndex];
        g.drawString(s, 432 - (s.length() * this.smallCharWidth >> 1), 210 + this.smallBaseline);
        s = String.valueOf(GameView.trackPrefixLabel) + " " + String.valueOf(this.currentTrack.name);
        g.drawString(s, 432 - (s.length() * this.smallCharWidth >> 1), 455 + this.smallBaseline);
        int i = 2 + (this.selectedSlot << 1) + (2 - this.selectedTrack);
        s = String.valueOf(GameView.raceLabel) + " " + Integer.toString(i) + " " + String.valueOf(GameView.ofLabel) + " 6";
        int x = 432 - (s.length() * this.smallCharWidth >> 1);
        int y = 246 + this.smallBaseline;
        g.setColor(gray);
        g.drawString(s, x, y);
        s = "V";
        g.drawString(s, 432 - (s.length() * this.smallCharWidth >> 1), 360 + this.smallBaseline);
        Backdrop.formatTime(this.currentTrack.raceRecordTime);
        String raceRecord = String.valueOf(GameView.raceTimeResultLabel) + " " + String.valueOf(this.currentTrack.raceRecordName) + " " + String.valueOf(Backdrop.timeText);
        Backdrop.formatTime(this.currentTrack.lapRecordTime);
        String lapRecord = String.valueOf(GameView.bestLapResultLabel) + " " + String.valueOf(this.currentTrack.lapRecordName) + " " + String.valueOf(Backdrop.timeText);
        this.drawPressBar(g, green, 495, raceRecord.toCharArray(), lapRecord.toCharArray());
        this.drawDriverCard(g, this.divisions[this.divisionIndex].drivers[this.selectedSlot], 156, 279);
        this.drawDriverCard(g, this.playerDriver, 492, 279);
    }

    private void drawRaceResults(Graphics g) {
        Color orange = new Color(224, 128, 0);
        Color gray = new Color(224, 224, 224);
        Color gray2 = new Color(160, 160, 160);
        GameView.drawFullImage(g, "menu");
        g.setFont(this.smallFont);
        g.setColor(orange);
        String s = String.valueOf(GameView.divisionLabel) + GameView.divisionSuffixes[this.divisionIndex];
        g.drawString(s, 432 - (s.length() * this.smallCharWidth >> 1), 210 + this.smallBaseline);
        int i = 2 + (this.selectedSlot << 1) + (2 - this.selectedTrack);
        s = String.valueOf(GameView.raceLabel) + " " + Integer.toString(i) + " " + String.valueOf(GameView.ofLabel) + " 6";
        int x = 432 - (s.length() * this.smallCharWidth >> 1);
        int y = 237 + this.smallBaseline;
        g.setColor(gray);
        g.drawString(s, x, y);
        int len = GameView.resultLabel.length;
        int x2 = 432 - (len * this.smallCharWidth >> 1);
        int y2 = 345 + this.smallBaseline;
        g.drawChars(GameView.resultLabel, 0, len, x2, y2);
        len = GameView.winnerPtsLabel.length;
        x2 = 264 - (len * this.smallCharWidth >> 1);
        y2 = 381 + this.smallBaseline;
        g.drawChars(GameView.winnerPtsLabel, 0, len, x2, y2);
        len = GameView.bestLapPtsLabel.length;
        x2 = 264 + (672 - len * this.smallCharWidth >> 1);
        g.drawChars(GameView.bestLapPtsLabel, 0, len, x2, y2);
        Tally rival = this.divisions[this.divisionIndex].drivers[this.selectedSlot];
        ++rival.raced;
        ++this.playerDriver.raced;
        String name = String.valueOf(rival.name) + " V " + String.valueOf(this.playerDriver.name);
        this.drawMenuBar(g, gray2, 270, name.toCharArray());
        Tally winner = rival;
        if (this.playerWon) {
            winner = this.playerDriver;
        }
        ++winner.wins;
        this.drawDriverCard(g, winner, 156, 417);
        winner = rival;
        if (this.player.bestLapTime < this.opponent.bestLapTime) {
            winner = this.playerDriver;
        }
        ++winner.laps;
        this.drawDriverCard(g, winner, 492, 417);
    }

    private void drawPointsLine(Graphics g, char[] text, int value, int x, int y) {
        int x0 = this.smallCharWidth;
        Color btnColor = new Color(224, 224, 224);
        g.setColor(new Color(224, 128, 0));
        g.drawChars(text, 0, text.length, x + x0, y);
        g.setColor(btnColor);
        String str = Integer.toString(value);
        g.drawString(str, x + 216 - str.length() * this.smallCharWidth - x0, y);
    }

    private void drawDriverStats(Graphics g, char[] text, Tally driver, int x) {
        g.setFont(this.smallFont);
        g.setColor(new Color(224, 224, 224));
        int y = 240 + this.smallBaseline;
        g.drawChars(text, 0, text.length, x + 108 - (text.length * this.smallCharWidth >> 1), y);
        y += 13;
        this.drawDriverCard(g, driver, x, y);
        g.setFont(this.smallFont);
        y += 183 + this.smallBaseline;
        this.drawPointsLine(g, GameView.racedLabel, driver.raced, x, y);
        y += 27;
        this.drawPointsLine(g, GameView.winsLabel, driver.wins, x, y);
        y += 27;
        this.drawPointsLine(g, GameView.lapsLabel, driver.laps, x, y);
        y += 27;
        this.drawPointsLine(g, GameView.pointsLabel, driver.score(), x, y);
    }

    private void startRace(Renderer track) {
        track.render();
        this.currentTrack = track;
        SceneRenderer.loadScene(track);
        StateSet[] shapes = track.shapes;
        this.scenery = new StateSet[shapes.length];
        for (int i = 0; i < this.scenery.length; ++i) {
            StateSet shape = new StateSet(shapes[i].copy(), shapes[i].faces).shift(-1);
            for (int j = 0; j < shape.points.length; ++j) {
                shape.points[j].posX *= 48;
                shape.points[j].posY <<= 1;
                shape.points[j].posZ <<= 6;
            }
            // spread the copies evenly around a full turn (65536 units)
            int angle = (i << 16) / this.scenery.length;
            angle = angle < -32768 ? angle + 65536 : (angle > 32768 ? angle - 65536 : angle);
            int a1 = Math.abs(angle);
            int cosine;
            int sine;
            if (a1 <= 16384) {
                cosine = Transform.COS_TABLE[a1];
                sine = Transform.COS_TABLE[16384 - a1];
            } else {
                cosine = -Transform.COS_TABLE[32768 - a1];
                sine = Transform.COS_TABLE[a1 - 16384];
            }
            if (angle < 0) {
                sine = -sine;
            }
            for (int j = 0; j < shape.points.length; ++j) {
                int xtemp = shape.points[j].posX;
                int ytemp = shape.points[j].posY;
                shape.points[j].posX = (xtemp * cosine - ytemp * sine) / 16384;
                shape.points[j].posY = (ytemp * cosine + xtemp * sine) / 16384;
            }
            this.scenery[i] = shape;
        }
        this.camera.setAngles(2730, 0);
        this.camera.posX = 16384;
        this.camera.posY = -35616;
        this.camera.posZ = 17500;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        switch (e.getKeyCode()) {
            case KeyEvent.VK_LEFT: {
                this.keysHeld |= 1;
                break;
            }
            case KeyEvent.VK_RIGHT: {
                this.keysHeld |= 2;
                break;
            }
            case KeyEvent.VK_UP: {
                this.keysHeld |= 4;
                break;
            }
            case KeyEvent.VK_DOWN: {
                this.keysHeld |= 8;
                break;
            }
            case KeyEvent.VK_SPACE: 
            case KeyEvent.VK_ENTER: 
            case KeyEvent.VK_CONTROL: 
            case KeyEvent.VK_SHIFT: {
                this.keysHeld |= 0x10;
                break;
            }
            case KeyEvent.VK_9: {
                this.keysHeld |= 0x40;
                break;
            }
            case KeyEvent.VK_0: {
                this.keysHeld |= 0x20;
                break;
            }
            case KeyEvent.VK_1: {
                this.keysHeld |= 0x80;
                break;
            }
            case KeyEvent.VK_2: {
                this.keysHeld |= 0x100;
                break;
            }
            case KeyEvent.VK_PAUSE: {
                if (this.paused) {
                    synchronized (this.pauseLock) {
                        this.paused = false;
                        this.pauseLock.notifyAll();
                    }
                    SoundEngine.openLine();
                    break;
                }
                synchronized (this.pauseLock) {
                    this.paused = true;
                }
                SoundEngine.clearMix();
            }
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
        switch (e.getKeyCode()) {
            case KeyEvent.VK_LEFT: {
                this.keysHeld &= ~1;
                break;
            }
            case KeyEvent.VK_RIGHT: {
                this.keysHeld &= ~2;
                break;
            }
            case KeyEvent.VK_UP: {
                this.keysHeld &= ~4;
                break;
            }
            case KeyEvent.VK_DOWN: {
                this.keysHeld &= ~8;
                break;
            }
            case KeyEvent.VK_SPACE: 
            case KeyEvent.VK_ENTER: 
            case KeyEvent.VK_CONTROL: 
            case KeyEvent.VK_SHIFT: {
                this.keysHeld &= ~0x10;
                break;
            }
            case KeyEvent.VK_9: {
                this.keysHeld &= ~0x40;
                break;
            }
            case KeyEvent.VK_0: {
                this.keysHeld &= ~0x20;
                break;
            }
            case KeyEvent.VK_1: {
                this.keysHeld &= ~0x80;
                break;
            }
            case KeyEvent.VK_2: {
                this.keysHeld &= ~0x100;
            }
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {
        this.lastKeyChar = e.getKeyChar();
    }

    private void drawPreviewScreen(Graphics g, char[] title) {
        g.setColor(new Color(0, 64, 64));
        g.fillRect(0, 0, 960, 600);
        try {
            g.drawImage(GameView.loadImage("preview").getScaledInstance(948, 462, Image.SCALE_SMOOTH), 6, 0, null);
        }
        catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
        int hintY = 560 + this.smallBaseline;
        int centerY = hintY + 462 - this.smallBaseline >> 1;
        Color gray = new Color(224, 224, 224);
        Color dark = new Color(96, 96, 96);
        Color yellow = new Color(224, 224, 0);
        Color lightGray = new Color(160, 160, 160);
        g.setFont(this.smallFont);
        g.setColor(Color.BLACK);
        int y = centerY - 27;
        g.fillRect(330, y, 300, 54);
        g.setColor(gray);
        g.fillRect(324, y -= 6, 306, 6);
        g.setColor(lightGray);
        g.fillRect(324, y += 6, 6, 54);
        g.fillRect(624, y, 6, 54);
        g.setColor(dark);
        g.fillRect(324, y += 54, 306, 6);
        int x = 960 - title.length * this.smallCharWidth >> 1;
        g.setColor(gray);
        g.drawChars(title, 0, title.length, x, centerY - 13 + this.smallBaseline);
        g.setColor(yellow);
        x = 960 - steerHintLabel.length * this.smallCharWidth >> 1;
        g.drawChars(steerHintLabel, 0, steerHintLabel.length, x, hintY);
        this.camera.updateMatrix();
        this.opponent.airborne = true;
        SceneRenderer.alwaysDetailed = true;
        SceneRenderer.render(this.backGraphics, this.camera, this.opponent);
        SceneRenderer.alwaysDetailed = false;
    }

    private void drawPressFire(Graphics g) {
        int len = pressFireLabel.length + 2;
        int width = len * this.smallCharWidth;
        g.setColor(new Color(96, 32, 32));
        g.fillRoundRect(960 - width >> 1, 60, width, 54, 18, 18);
        g.setColor(Color.LIGHT_GRAY);
        g.fillRoundRect((960 - width >> 1) + 6, 60 + 6, width - 12, 54 - 12, 15, 15);
        g.setColor(Color.BLACK);
        g.drawChars(pressFireLabel, 0, pressFireLabel.length, 960 - pressFireLabel.length * this.smallCharWidth >> 1, 60 + 13 + this.smallBaseline);
    }

    private void seedDrivers(int division, int left, int right) {
        Tally[] pair = this.divisions[division].drivers;
        pair[left].raced += 2;
        pair[right].raced += 2;
        int temp = random.nextInt(3);
        pair[left].wins += temp;
        pair[right].wins += 2 - temp;
        temp = random.nextInt(3);
        pair[left].laps += temp;
        pair[right].laps += 2 - temp;
    }

    @Override
    public void paint(Graphics g) {
        synchronized (this.frameLock) {
            float alpha;
            Graphics2D g2d = (Graphics2D)g;
            g2d.scale(this.scaleX, this.scaleY);
            if (this.fadeLevel < 1.0f) {
                this.fadeLevel += 0.1f;
                if (this.fadeLevel >= 1.0f) {
                    this.fadeLevel = 1.0f;
                }
                if ((alpha = this.fadeLevel) < 0.0f) {
                    g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha + 1.0f));
                    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                    g2d.setColor(Color.BLACK);
                    g2d.fillRect(this.offsetX, this.offsetY, 960, 600);
                    return;
                }
                g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            }
            g2d.drawImage(this.backBuffer, this.offsetX, this.offsetY, null);
        }
    }

    private void waitForFrame(long frameStart) {
        try {
            this.repaint();
            long sleepTime = frameStart + 50L - System.currentTimeMillis();
            if (sleepTime > 0L) {
                Thread.sleep(sleepTime);
            }
        }
        catch (Exception e) {
        }
        synchronized (this.pauseLock) {
            if (this.paused) {
                // the frame that was running when Pause came may have mixed the engine again
                SoundEngine.clearMix();
                while (this.paused) {
                    try {
                        this.pauseLock.wait();
                    }
                    catch (InterruptedException e) {
                    }
                }
            }
        }
    }

    @Override
    public void run() {
        if (this.backBuffer != null) {
            this.backBuffer.flush();
            this.backGraphics.dispose();
        }
        this.backBuffer = this.createVolatileImage(960, 600);
        if (this.backBuffer != null) {
            this.backGraphics = this.backBuffer.getGraphics();
            FontMetrics metrics = this.backGraphics.getFontMetrics(this.smallFont);
            this.smallCharWidth = metrics.charWidth(' ');
            this.smallBaseline = 28 + metrics.getAscent() - metrics.getDescent() >> 1;
            metrics = this.backGraphics.getFontMetrics(this.largeFont);
            this.largeCharWidth = metrics.charWidth(' ');
            this.largeBaseline = 25 + metrics.getAscent() - metrics.getDescent() >> 1;
        }
        this.backGraphics.setColor(Color.BLACK);
        this.backGraphics.fillRect(0, 0, 960, 600);
        this.repaint();
        this.fadeLevel = 0.0f;
        this.drawTitleScreen(this.backGraphics);
        while (this.running) {
            long frameStart = System.currentTimeMillis();
            synchronized (this.frameLock) {
                try {
                    if (this.screenState == 7) {
                        if (this.raceRunning & !this.practiseMode) {
                            Car.updateOpponent(this.currentTrack, this.player, this.opponent);
                        }
                        int t;
                        if ((t = this.player.advance(this.currentTrack, frameStart)) > 0) {
                            Backdrop.setWatchAlt(--t > 0);
                        }
                        this.opponent.advance(this.currentTrack, frameStart);
                        this.player.projectAhead();
                        SceneRenderer.drawHorizon(this.backGraphics, this.camera);
                        SceneRenderer.drawPolygons(this.backGraphics, this.camera, this.scenery);
                        this.opponent.airborne = this.practiseMode;
                        SceneRenderer.render(this.backGraphics, this.camera, this.opponent);
                        if (this.player.bothSidesHit & this.player.touching) {
                            Backdrop.initParticles();
                            Backdrop.drawParticles(this.backGraphics);
                            if (--this.resultTimer <= 0) {
                                this.resultTimer = 60;
                                Backdrop.resetScene();
                                this.player.startIntro(this.currentTrack.segments);
                            }
                        }
                        Backdrop.drawScene(this.backGraphics, this.player, this.keysHeld, this.player.progress > this.opponent.progress);
                        char[] text = null;
                        if (this.player.inIntro) {
                            if (this.player.onSurface) {
                                text = dropStartLabel;
                            }
                            this.raceRunning |= this.player.advanceIntro();
                        }
                        this.player.updateCar(this.currentTrack, this.keysHeld);
                        if (this.raceRunning & !this.practiseMode) {
                            this.opponent.simulate(this.currentTrack);
                        }
                        if (this.currentTrack.context != null) {
                            this.currentTrack.context.update(this.player.segmentIndex, this.opponent.segmentIndex);
                        }
                        if (this.player.penalty >= 300) {
                            text = wreckLabel;
                            if (--this.resultTimer <= 0) {
                                this.screenState = 8;
                                this.playerWon = false;
                                this.drawPressFire(this.backGraphics);
                                text = null;
                            }
                        }
                        if (this.player.lapCount > 3 || this.opponent.lapCount > 3) {
                            text = lapsOverLabel;
                            if (!this.practiseMode) {
                                if (!this.resultShown) {
                                    this.playerWon = this.player.progress > this.opponent.progress;
                                    this.resultShown = true;
                                }
                                text = this.playerWon ? raceWonLabel : raceLostLabel;
                            }
                            if (--this.resultTimer <= 0) {
                                this.screenState = 8;
                                this.drawPressFire(this.backGraphics);
                                text = null;
                            }
                        }
                        if (text != null) {
                            // blink the message every ten frames
                            Color color = Color.BLACK;
                            if ((this.frameCounter / 10 & 1) != 0) {
                                color = Color.WHITE;
                            }
                            this.backGraphics.setColor(color);
                            this.backGraphics.drawChars(text, 0, text.length, 960 - text.length * this.smallCharWidth >> 1, 75 + this.smallBaseline);
                        }
                        ++this.frameCounter;
                    } else if (this.screenState == 1) {
                        char typed;
                        if ((typed = this.lastKeyChar) != '\u0000') {
                            if (this.handleNameEntry(this.backGraphics, typed)) {
                                this.drawDivisionScreen(this.backGraphics);
                                this.screenState = 2;
                                this.fadeLevel = -1.0f;
                            }
                            this.lastKeyChar = '\u0000';
                            this.prevKeysHeld = this.keysHeld;
                        }
                    } else if (this.screenState == 8) {
                        Backdrop.setWatchAlt(false);
                        this.player.speed = 0;
                        this.player.cooldown();
                        this.player.clearState();
                        this.player.projectAhead();
                        SceneRenderer.drawHorizon(this.backGraphics, this.camera);
                        SceneRenderer.drawPolygons(this.backGraphics, this.camera, this.scenery);
                        this.opponent.airborne = this.practiseMode;
                        SceneRenderer.render(this.backGraphics, this.camera, this.opponent);
                        Backdrop.drawParticles(this.backGraphics);
                        Backdrop.drawScene(this.backGraphics, this.player, this.keysHeld, this.player.progress > this.opponent.progress);
                        this.drawPressFire(this.backGraphics);
                        if (this.keysHeld != this.prevKeysHeld) {
                            this.prevKeysHeld = this.keysHeld;
                            if ((this.prevKeysHeld & 0x14) != 0) {
                                this.fadeLevel = -1.0f;
                                SoundEngine.clearMix();
                                this.currentTrack.segments = null;
                                SceneRenderer.reset();
                                this.backGraphics.setClip(null);
                                if (this.practiseMode) {
                                    this.screenState = 3;
                                    this.drawMainMenu(this.backGraphics, false, false);
                                } else {
                                    this.screenState = 9;
                                    String name = "lost";
                                    if (this.player.penalty >= 300) {
                                        name = "wreck";
                                    }
                                    if (this.playerWon) {
                                        name = "won";
                                    }
                                    GameView.drawFullImage(this.backGraphics, name);
                                }
                            }
                        }
                    } else if (this.keysHeld != this.prevKeysHeld) {
                        this.prevKeysHeld = this.keysHeld;
                        if (this.keysHeld != 0) {
                            boolean action = (this.prevKeysHeld & 0x10) != 0;
                            if (action) {
                                this.fadeLevel = -1.0f;
                            }
                            switch (this.screenState) {
                                case 0: {
                                    if (action) {
                                        this.screenState = 1;
                                        this.lastKeyChar = '\u0000';
                                        this.handleNameEntry(this.backGraphics, ' ');
                                        break;
                                    }
                                    if ((this.prevKeysHeld & 10) != 0) {
                                        if (++this.menuIndex >= 2) {
                                            this.menuIndex = 0;
                                        }
                                    } else if ((this.prevKeysHeld & 5) != 0 && --this.menuIndex < 0) {
                                        this.menuIndex += 2;
                                    }
                                    this.loadLanguage(languages[this.menuIndex]);
                                    this.drawTitleScreen(this.backGraphics);
                                    break;
                                }
                                case 2: {
                                    if (!action) break;
                                    this.currentMenu = mainMenuItems;
                                    this.menuIndex = 1;
                                    this.screenState = 3;
                                    this.drawMainMenu(this.backGraphics, true, false);
                                    break;
                                }
                                case 3: {
                                    if (action) {
                                        this.fadeLevel = 1.0f;
                                        this.drawMainMenu(this.backGraphics, this.currentMenu == mainMenuItems, true);
                                        this.repaint();
                                        this.frameLock.wait(300L);
                                        if (this.currentMenu == mainMenuItems) {
                                            if (this.currentMenu[this.menuIndex] == hallOfFameTitle) {
                                                this.screenState = 4;
                                                this.fadeLevel = -1.0f;
                                                Graphics g2 = this.backGraphics;
                                                Color dark = new Color(64, 64, 32);
                                                Color lightGray = new Color(160, 160, 160);
                                                Color blue = new Color(0, 96, 128);
                                                Color gray = new Color(224, 224, 224);
                                                Color red = new Color(64, 0, 0);
                                                Color yellow = new Color(224, 224, 0);
                                                Color darkGray = new Color(96, 96, 96);
                                                g2.setColor(dark);
                                                g2.fillRect(0, 0, 960, 600);
                                                try {
                                                    g2.drawImage(GameView.loadImage("hf").getScaledInstance(798, 150, Image.SCALE_SMOOTH), 81, 6, null);
                                                }
                                                catch (Exception e) {
                                                    System.out.println(e.getMessage());
                                                    e.printStackTrace();
                                                }
                                                GameView.drawPanelFrame(g2, 3, 168, 954);
                                                g2.setColor(lightGray);
                                                g2.fillRect(3, 168, 954, 27);
                                                g2.setColor(Color.BLACK);
                                                int margin = 960 - (6 + 58 * this.smallCharWidth) >> 1;
                                                g2.setFont(this.smallFont);
                                                int headerY = 168 + this.smallBaseline;
                                                int raceDriverX = 957 - 21 * this.smallCharWidth;
                                                int raceTimeX = raceDriverX + 12 * this.smallCharWidth + this.smallCharWidth;
                                                int lapDriverX = 957 - 42 * this.smallCharWidth - margin;
                                                int lapTimeX = lapDriverX + 12 * this.smallCharWidth + this.smallCharWidth;
                                                int half = this.smallCharWidth >> 1;
                                                g2.drawChars(trackHeader, 0, trackHeader.length, 3 + half, headerY);
                                                g2.drawChars(driverHeader, 0, driverHeader.length, lapDriverX + half, headerY);
                                                g2.drawChars(lapTimeHeader, 0, lapTimeHeader.length, lapTimeX + half + (7 - lapTimeHeader.length) * this.smallCharWidth, headerY);
                                                g2.drawChars(driverHeader, 0, driverHeader.length, raceDriverX + half, headerY);
                                                g2.drawChars(raceTimeHeader, 0, raceTimeHeader.length, raceTimeX + half + (7 - raceTimeHeader.length) * this.smallCharWidth, headerY);
                                                int top2 = 216;
                                                for (int i = 0; i < 4; ++i) {
                                                    for (int j = 0; j < 2; ++j) {
                                                        Renderer track = this.divisions[i].tracks[j];
                                                        GameView.drawPanelFrame(g2, 3, top2, 16 * this.smallCharWidth);
                                                        g2.setColor(blue);
                                                        g2.fillRect(3, top2, 16 * this.smallCharWidth, 27);
                                                        g2.setColor(gray);
                                                        int textY = top2 + this.smallBaseline;
                                                        g2.drawChars(track.name, 0, track.name.length, 3 + half, textY);
                                                        GameView.drawPanelFrame(g2, lapDriverX, top2, 21 * this.smallCharWidth);
                                                        g2.setColor(red);
                                                        g2.fillRect(lapDriverX, top2, 12 * this.smallCharWidth + this.smallCharWidth, 27);
                                                        g2.setColor(yellow);
                                                        g2.drawChars(track.lapRecordName, 0, 12, lapDriverX + half, textY);
                                                        g2.setColor(darkGray);
                                                        g2.fillRect(lapTimeX, top2, 7 * this.smallCharWidth + this.smallCharWidth, 27);
                                                        g2.setColor(gray);
                                                        Backdrop.formatTime(track.lapRecordTime);
                                                        g2.drawChars(Backdrop.timeText, 0, 7, lapTimeX + half, textY);
                                                        GameView.drawPanelFrame(g2, raceDriverX, top2, 21 * this.smallCharWidth);
                                                        g2.setColor(red);
                                                        g2.fillRect(raceDriverX, top2, 12 * this.smallCharWidth + this.smallCharWidth, 27);
                                                        g2.setColor(yellow);
                                                        g2.drawChars(track.raceRecordName, 0, 12, raceDriverX + half, textY);
                                                        g2.setColor(darkGray);
                                                        g2.fillRect(raceTimeX, top2, 7 * this.smallCharWidth + this.smallCharWidth, 27);
                                                        g2.setColor(gray);
                                                        Backdrop.formatTime(track.raceRecordTime);
                                                        g2.drawChars(Backdrop.timeText, 0, 7, raceTimeX + half, textY);
                                                        top2 += 48;
                                                    }
                                                }
                                                break;
                                            }
                                            if (this.currentMenu[this.menuIndex] == practiseLabel) {
                                                this.menuIndex = this.divisionIndex;
                                                this.currentMenu = divisionMenuItems;
                                                this.practiseMode = true;
                                            } else if (this.currentMenu[this.menuIndex] == fileMenuLabel) {
                                                this.menuIndex = 3;
                                                this.currentMenu = fileMenuItems;
                                            } else if (this.currentMenu[this.menuIndex] == startSeasonLabel) {
                                                this.backupDrivers();
                                                SpritePack pack = this.divisions[this.divisionIndex];
                                                // the player starts at the bottom of the division
                                                for (int i = 0; i < 2; ++i) {
                                                    if (this.playerDriver != pack.drivers[i]) continue;
                                                    pack.drivers[i] = pack.drivers[i + 1];
                                                    pack.drivers[i + 1] = this.playerDriver;
                                                }
                                                this.playerDriver.reset();
                                                for (int i = 0; i < 4; ++i) {
                                                    for (Tally t : this.divisions[i].drivers) t.reset();
                                                    this.seedDrivers(i, 0, 1);
                                                    if (i == this.divisionIndex) continue;
                                                    this.seedDrivers(i, 0, 2);
                                                    this.seedDrivers(i, 1, 2);
                                                }
                                                this.selectedSlot = 0;
                                                this.selectedTrack = 1;
                                                this.startRace(this.divisions[this.divisionIndex].tracks[this.selectedTrack]);
                                                this.fadeLevel = -1.0f;
                                                this.drawRaceSetup(this.backGraphics);
                                                this.screenState = 5;
                                                this.practiseMode = false;
                                                break;
                                            }
                                        } else if (this.currentMenu == divisionMenuItems) {
                                            if (this.currentMenu[this.menuIndex] == tracksDivision1Label) {
                                                this.currentMenu = practiseMenuDivision1;
                                            } else if (this.currentMenu[this.menuIndex] == tracksDivision2Label) {
                                                this.currentMenu = practiseMenuDivision2;
                                            } else if (this.currentMenu[this.menuIndex] == tracksDivision3Label) {
                                                this.currentMenu = practiseMenuDivision3;
                                            } else if (this.currentMenu[this.menuIndex] == tracksDivision4Label) {
                                                this.currentMenu = practiseMenuDivision4;
                                            }
                                            this.menuIndex = 0;
                                        } else if (this.currentMenu == practiseMenuDivision1 || this.currentMenu == practiseMenuDivision2 || this.currentMenu == practiseMenuDivision3 || this.currentMenu == practiseMenuDivision4) {
                                            if (this.currentMenu[this.menuIndex] != cancelLabel) {
                                                if (this.currentMenu[this.menuIndex] == practiseSkiJumpLabel) {
                                                    this.startRace(this.divisions[0].tracks[1]);
                                                } else if (this.currentMenu[this.menuIndex] == practiseDrawbridgeLabel) {
                                                    this.startRace(this.divisions[0].tracks[0]);
                                                } else if (this.currentMenu[this.menuIndex] == practiseHighJumpLabel) {
                                                    this.startRace(this.divisions[1].tracks[1]);
                                                } else if (this.currentMenu[this.menuIndex] == practiseRollerCoasterLabel) {
                                                    this.startRace(this.divisions[1].tracks[0]);
                                                } else if (this.currentMenu[this.menuIndex] == practiseSteppingStonesLabel) {
                                                    this.startRace(this.divisions[2].tracks[1]);
                                                } else if (this.currentMenu[this.menuIndex] == practiseBigRampLabel) {
                                                    this.startRace(this.divisions[2].tracks[0]);
                                                } else if (this.currentMenu[this.menuIndex] == practiseLittleRampLabel) {
                                                    this.startRace(this.divisions[3].tracks[1]);
                                                } else if (this.currentMenu[this.menuIndex] == practiseHumpBackLabel) {
                                                    this.startRace(this.divisions[3].tracks[0]);
                                                }
                                                this.fadeLevel = -1.0f;
                                                this.screenState = 6;
                                                this.drawPreviewScreen(this.backGraphics, this.currentTrack.name);
                                                break;
                                            }
                                            this.currentMenu = mainMenuItems;
                                            this.menuIndex = 1;
                                        } else if (this.currentMenu == fileMenuItems) {
                                            if (this.currentMenu[this.menuIndex] == loadLabel) {
                                                JFileChooser fileChooser = new JFileChooser();
                                                fileChooser.setSelectedFile(new File("StuntCarRacer.log"));
                                                if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION && this.loadLog(fileChooser.getSelectedFile()) < 0) {
                                                    System.out.println("File load error for: " + fileChooser.getSelectedFile());
                                                }
                                                this.drawDivisionScreen(this.backGraphics);
                                                this.screenState = 2;
                                                break;
                                            }
                                            if (this.currentMenu[this.menuIndex] == saveLabel) {
                                                JFileChooser fileChooser = new JFileChooser();
                                                fileChooser.setSelectedFile(new File("StuntCarRacer.log"));
                                                if (fileChooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
                                                    this.saveLog(fileChooser.getSelectedFile());
                                                }
                                            } else {
                                                if (this.currentMenu[this.menuIndex] == replayLabel) {
                                                    for (int i = 0; i < 4; ++i) {
                                                        System.arraycopy(this.savedDrivers[i], 0, this.divisions[i].drivers, 0, 3);
                                                        if (Arrays.asList(this.savedDrivers[i]).contains(this.playerDriver)) this.divisionIndex = i;
                                                    }
                                                    this.drawDivisionScreen(this.backGraphics);
                                                    this.screenState = 2;
                                                    break;
                                                }
                                                if (this.currentMenu[this.menuIndex] == cancelLabel) {
                                                    this.currentMenu = mainMenuItems;
                                                    this.menuIndex = 1;
                                                }
                                            }
                                        }
                                    }
                                    if ((this.prevKeysHeld & 4) != 0) {
                                        if (--this.menuIndex < 0) {
                                            ++this.menuIndex;
                                        }
                                    } else if ((this.prevKeysHeld & 8) != 0 && ++this.menuIndex >= this.currentMenu.length) {
                                        --this.menuIndex;
                                    }
                                    this.drawMainMenu(this.backGraphics, this.currentMenu == mainMenuItems, false);
                                    break;
                                }
                                case 4: {
                                    if (!action) break;
                                    this.currentMenu = mainMenuItems;
                                    this.menuIndex = 1;
                                    this.screenState = 3;
                                    this.drawMainMenu(this.backGraphics, true, false);
                                    break;
                                }
                                case 5: {
                                    if (!action) break;
                                    this.screenState = 6;
                                    this.drawPreviewScreen(this.backGraphics, this.currentTrack.name);
                                    break;
                                }
                                case 6: {
                                    if (action) {
                                        this.raceRunning = false;
                                        this.resultShown = false;
                                        Backdrop.reset();
                                        Car.resetStatics();
                                        this.player.reset(this.currentTrack);
                                        int flags = this.divisions[this.divisionIndex].drivers[this.selectedSlot].style;
                                        if (random.nextBoolean()) {
                                            flags |= 0x10;
                                        }
                                        this.opponent.spawn(this.currentTrack, flags);
                                        this.resultTimer = 60;
                                        Backdrop.drawBackground(this.backGraphics);
                                        this.screenState = 7;
                                        break;
                                    }
                                    if ((this.prevKeysHeld & 2) != 0) {
                                        this.camera.turn(1);
                                    } else if ((this.prevKeysHeld & 1) != 0) {
                                        this.camera.turn(-1);
                                    }
                                    this.drawPreviewScreen(this.backGraphics, this.currentTrack.name);
                                    break;
                                }
                                case 9: {
                                    if (!action) break;
                                    if (this.player.bestLapTime / 10 >= this.currentTrack.lapRecordTime && this.player.lastLapTime / 10 >= this.currentTrack.raceRecordTime) {
                                        this.screenState = 11;
                                        this.drawRaceResults(this.backGraphics);
                                        break;
                                    }
                                    this.screenState = 10;
                                    Car car = this.player;
                                    Graphics g2 = this.backGraphics;
                                    Color dark = new Color(224, 128, 0);
                                    Color btnColor = new Color(224, 224, 224);
                                    GameView.drawFullImage(g2, "menu");
                                    g2.setFont(this.smallFont);
                                    g2.setColor(dark);
                                    String name = String.valueOf(divisionLabel) + divisionSuffixes[this.divisionIndex];
                                    g2.drawString(name, 432 - (name.length() * this.smallCharWidth >> 1), 210 + this.smallBaseline);
                                    name = String.valueOf(trackPrefixLabel) + " " + String.valueOf(this.currentTrack.name);
                                    g2.drawString(name, 432 - (name.length() * this.smallCharWidth >> 1), 246 + this.smallBaseline);
                                    int x = 432 - (newRecordsLabel.length * this.smallCharWidth >> 1);
                                    int y = 342 + this.smallBaseline;
                                    g2.setColor(btnColor);
                                    g2.drawChars(newRecordsLabel, 0, newRecordsLabel.length, x, y);
                                    y += 27;
                                    String raceName = "";
                                    String bestName = "";
                                    int t;
                                    if ((t = car.lastLapTime / 10) < this.currentTrack.raceRecordTime) {
                                        this.currentTrack.raceRecordTime = t;
                                        Backdrop.formatTime(t);
                                        Renderer.copyPadded(this.currentTrack.raceRecordName, this.playerDriver.name);
                                        raceName = String.valueOf(raceTimeResultLabel) + " " + String.valueOf(this.currentTrack.raceRecordName) + " " + String.valueOf(Backdrop.timeText);
                                    }
                                    if ((t = car.bestLapTime / 10) < this.currentTrack.lapRecordTime) {
                                        this.currentTrack.lapRecordTime = t;
                                        Backdrop.formatTime(t);
                                        Renderer.copyPadded(this.currentTrack.lapRecordName, this.playerDriver.name);
                                        bestName = String.valueOf(bestLapResultLabel) + " " + String.valueOf(this.currentTrack.lapRecordName) + " " + String.valueOf(Backdrop.timeText);
                                    }
                                    this.drawPressBar(g2, dark, y, raceName.toCharArray(), bestName.toCharArray());
                                    break;
                                }
                                case 10: {
                                    if (!action) break;
                                    this.screenState = 11;
                                    this.drawRaceResults(this.backGraphics);
                                    break;
                                }
                                case 11: {
                                    if (!action) break;
                                    this.screenState = 12;
                                    GameView.drawFullImage(this.backGraphics, "menu");
                                    this.backGraphics.setFont(this.smallFont);
                                    this.backGraphics.setColor(new Color(224, 128, 0));
                                    String s = String.valueOf(divisionLabel) + divisionSuffixes[this.divisionIndex];
                                    this.backGraphics.drawString(s, 432 - (s.length() * this.smallCharWidth >> 1), 210 + this.smallBaseline);
                                    Tally[] snapshot = this.divisions[this.divisionIndex].drivers;
                                    Tally top = snapshot[0];
                                    Tally upper = snapshot[1];
                                    Tally lower = snapshot[2];
                                    Tally temp;
                                    if (top.score() < upper.score()) {
                                        temp = top;
                                        top = upper;
                                        upper = temp;
                                    }
                                    if (top.score() < lower.score()) {
                                        temp = top;
                                        top = lower;
                                        lower = temp;
                                    }
                                    if (upper.score() < lower.score()) {
                                        temp = upper;
                                        upper = lower;
                                        lower = temp;
                                    }
                                    this.drawDriverStats(this.backGraphics, firstLabel, top, 96);
                                    this.drawDriverStats(this.backGraphics, secondLabel, upper, 321);
                                    this.drawDriverStats(this.backGraphics, thirdLabel, lower, 547);
                                    break;
                                }
                                case 12: {
                                    if (!action) break;
                                    if (--this.selectedTrack < 0) {
                                        this.selectedTrack = 1;
                                        if (++this.selectedSlot > 1) {
                                            // season over: rank every division by points
                                            this.selectedSlot = 0;
                                            for (int i = 0; i < 4; ++i) {
                                                Tally temp;
                                                Tally[] snapshot = this.divisions[i].drivers;
                                                Tally top = snapshot[0];
                                                Tally upper = snapshot[1];
                                                Tally lower = snapshot[2];
                                                if (top.score() < upper.score()) {
                                                    temp = top;
                                                    top = upper;
                                                    upper = temp;
                                                }
                                                if (top.score() < lower.score()) {
                                                    temp = top;
                                                    top = lower;
                                                    lower = temp;
                                                }
                                                if (upper.score() < lower.score()) {
                                                    temp = upper;
                                                    upper = lower;
                                                    lower = temp;
                                                }
                                                snapshot[0] = top;
                                                snapshot[1] = upper;
                                                snapshot[2] = lower;
                                            }
                                            Graphics g2 = this.backGraphics;
                                            Color dark = new Color(224, 128, 0);
                                            Color btnColor = new Color(224, 224, 224);
                                            Color lightGray = new Color(160, 160, 160);
                                            GameView.drawFullImage(g2, "menu");
                                            g2.setFont(this.smallFont);
                                            g2.setColor(dark);
                                            String name = String.valueOf(divisionLabel) + divisionSuffixes[this.divisionIndex];
                                            g2.drawString(name, 432 - (name.length() * this.smallCharWidth >> 1), 210 + this.smallBaseline);
                                            g2.setColor(btnColor);
                                            int x = 432 - (changesLabel.length * this.smallCharWidth >> 1);
                                            g2.drawChars(changesLabel, 0, changesLabel.length, x, 264 + this.smallBaseline);
                                            Tally[] snapshot = this.divisions[this.divisionIndex].drivers;
                                            if (this.divisionIndex > 0) {
                                                name = String.valueOf(promotionLabel) + "  " + String.valueOf(snapshot[0].name);
                                                this.drawMenuBar(g2, lightGray, 388, name.toCharArray());
                                            }
                                            if (this.divisionIndex < 3) {
                                                name = String.valueOf(relegationLabel) + "  " + String.valueOf(snapshot[2].name);
                                                this.drawMenuBar(g2, lightGray, 455, name.toCharArray());
                                            }
                                            this.screenState = 14;
                                            if (this.playerDriver == this.divisions[this.divisionIndex].drivers[0]) {
                                                this.screenState = 13;
                                                if (this.divisionIndex > 0) {
                                                    --this.divisionIndex;
                                                }
                                            }
                                            if (this.playerDriver == this.divisions[this.divisionIndex].drivers[2]) {
                                                this.screenState = 14;
                                                if (this.divisionIndex < 3) {
                                                    ++this.divisionIndex;
                                                }
                                            }
                                            // swap the bottom of each division with the top of the next
                                            for (int i = 0; i < 3; ++i) {
                                                Tally temp2 = this.divisions[i].drivers[2];
                                                this.divisions[i].drivers[2] = this.divisions[i + 1].drivers[0];
                                                this.divisions[i + 1].drivers[0] = temp2;
                                            }
                                            break;
                                        }
                                    }
                                    this.startRace(this.divisions[this.divisionIndex].tracks[this.selectedTrack]);
                                    this.drawRaceSetup(this.backGraphics);
                                    this.screenState = 5;
                                    break;
                                }
                                case 13: {
                                    if (!action) break;
                                    GameView.drawFullImage(this.backGraphics, "promotion");
                                    this.screenState = 14;
                                    break;
                                }
                                case 14: {
                                    if (!action) break;
                                    this.drawDivisionScreen(this.backGraphics);
                                    this.screenState = 2;
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                }
                catch (Exception e) {
                    System.out.println(e.getMessage());
                    e.printStackTrace();
                }
            }
            this.waitForFrame(frameStart);
        }
    }

}
