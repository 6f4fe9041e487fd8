/*
 * Drives one racing session through five states (ready, running, paused, level end and game over),
 * which are held in an int. update advances the logic for the current state, and present draws
 * that state's overlay on top of the world that WorldRenderer draws. The constructor wires a World
 * to a listener that turns its events into sounds. It also sets up a fixed 480x800 GUI camera
 * whose button rectangles are shared by the hit tests and the drawing code. While running,
 * updateRunning reads touches and the accelerometer, sets the hero car's speed and nitro state,
 * and copies world counters into cached HUD strings that the present methods draw. touchDown and
 * touchUp, registered through setInputProcessor, only unproject the touch and start or stop the
 * nitro and brake sounds.
 */
package com.elrovik.mend.batman;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class GamePlayScreen extends Screen {
  /**
   * State codes stored in state. update and present each switch on it, and any other value makes
   * both skip their state work, though present still clears and draws the world.
   */
  public static final int GAME_READY = 0;
  public static final int GAME_RUNNING = 1;
  public static final int GAME_PAUSED = 2;
  public static final int GAME_LEVEL_END = 3;
  public static final int GAME_OVER = 4;
  /**
   * Seconds accumulated since the world reported game over; it is reset to 0 at the moment
   * GAME_OVER takes over.
   */
  float stateTime =0; // waiting to show game Over screen
  /**
   * Delay in seconds before GAME_OVER takes over; at 60 frames per second this is about 97 frames.
   */
  public static final float STAY_TIME = 1.6F;
  int state;
  private OrthographicCamera guiCam;
  private SpriteBatch spriteBatch;
  /**
   * Reused for every unprojected touch. It keeps the last point written by touchDown, touchUp or a
   * justTouched branch until the next write, and updateRunning's drive-pad checks read it as it
   * stands.
   */
  private Vector3 touchPoint;
  /**
   * Hit areas in GUI units, with the origin at the bottom left of a 480x800 space. The pause,
   * headlight, drive, paused-menu and game-over rectangles repeat the coordinates the present
   * methods draw their images at, so moving an image means moving its rectangle too.
   */
  private Rectangle leftDriveBounds,rightDriveBounds,pauseButtonBounds,headlightButtonBounds,
  fireButtonBounds,resumeButtonBounds,storeButtonBounds,menuButtonBounds,retryButtonBounds,
  gameOverMenuButtonBounds,nosRegionBounds;
  /**
   * Both flags are recomputed from false at the start of each running frame; touchUp reads fire as
   * the most recent frame left it.
   */
  private boolean fire,fast;
  World.WorldListener worldListener;
  World world;
  WorldRenderer renderer;
  /**
   * Last values copied from the world. Most of them are paired with a display string below that is
   * rebuilt only when the value changes, so an unchanged value reuses its existing string.
   */
  int lastDistanceScore,lastScore,lastCoinCount,lastYellowFireCount,lastGreenFireCount,lastBlackFireCount,lastBlueFireCount,
  lastCarScore,lastTimeTakenByHeroCar,lastHeroCarSpeed;
  String distanceScoreString,scoreString,totalYellowFireCount,totalGreenFireCount, totalBlackFireCount,totalBlueFireCount,heroCarTimetaken,
  speedText,heroCarSpeedText;

  public GamePlayScreen(Game game) {
    super(game);
    state = GAME_READY;
    // A 480x800 viewport centred at (240,400) maps GUI coordinates to 0..480 across and 0..800 up,
    // with y upward, whatever the real screen size.
    guiCam = new OrthographicCamera(480, 800);
    guiCam.position.set(240, 400, 10);
    spriteBatch = new SpriteBatch();
    touchPoint = new Vector3();
    leftDriveBounds=new Rectangle(10,500,100,100);//left drive
    rightDriveBounds=new Rectangle(380,500,100,100);//right drive
    pauseButtonBounds=new Rectangle(420,750,52,52);//pause
    headlightButtonBounds=new Rectangle(285,755,42,48);//headlight toggle
    fireButtonBounds=new Rectangle(5,0,100,100);// hero car weapon missile
    resumeButtonBounds=new Rectangle(150,470,180,70);//resume
    storeButtonBounds=new Rectangle(150,400,180,70);//open store
    menuButtonBounds=new Rectangle(145,330,180,70);// main menu;
    retryButtonBounds=new Rectangle(149,145,183,70);//retry
    gameOverMenuButtonBounds=new Rectangle(150,75,180,70);//menu
    nosRegionBounds= new Rectangle(250, 0, 230, 750);

    // Catching BACK stops the system from handling the key, so update can read it itself. This
    // screen then receives touch events through touchDown and touchUp.
    Gdx.input.setCatchKey(Input.Keys.BACK,true);
    Gdx.input.setInputProcessor(this);
    // Each callback only plays one Assets sound when World invokes it; none of them changes the
    // screen state.
    worldListener = new World.WorldListener() {

      @Override
      public void coinCollectSound() {
        Assets.playSound(Assets.coin_collect_sound);
      }
      @Override
      public void collisionSound() {
        Assets.playSound(Assets.collision_sound);
      }
      @Override
      public void crashSound() {
        Assets.playSound(Assets.crash_sound);
      }
      @Override
      public void gameOverSound() {
        Assets.playSound(Assets.game_over_sound);
      }
      @Override
      public void healthSound() {
        Assets.playSound(Assets.health_collect_sound);
      }
      @Override
      public void missileLaunchSound() {
        Assets.playSound(Assets.missile_launch_sound);
      }
      @Override
      public void laserMissileLaunchSound() {
        Assets.playSound(Assets.laser_missile_launch_sound);
      }
      @Override
      public void unlockCarSound() {
        Assets.playSound(Assets.unlock_car_sound);
      }
    };

    // The renderer is given the same world and the shared batch, so it must be built after both
    // exist.
    world = new World(worldListener);
    renderer = new WorldRenderer(spriteBatch, world);
    lastDistanceScore = 0;
    distanceScoreString=" 0 ";
    lastScore = 0;
    scoreString = "";
    lastCoinCount = 0 ;
    lastYellowFireCount = 0;
    totalYellowFireCount ="";
    lastGreenFireCount = 0;
    totalGreenFireCount="";
    lastBlackFireCount = 0;
    totalBlackFireCount = "";
    lastBlueFireCount = 0 ;
    totalBlueFireCount = "";
    speedText = "speed:";
    lastCarScore = 0;
    lastTimeTakenByHeroCar = 0;
    heroCarTimetaken = " ";
    heroCarSpeedText = " ";
    lastHeroCarSpeed = 0;
    // The coin text lives in static Assets and is reset here for a new session. World.coinCount is
    // static too, and this constructor does not reset it; the menu and retry paths zero it
    // instead.
    Assets.totalCoinCount = "0";
    Assets.gameplayready_music.setLooping(true);
    Assets.gameplayready_music.setVolume(1.0F);
    // Only car types 3, 4 and 5 start the looping ready music; the other types start their music
    // on the first tap.
    if(Settings.soundEnabled&&(GameObjectStore.heroCarType==3||GameObjectStore.heroCarType==4||GameObjectStore.heroCarType==5)){
      Assets.gameplayready_music.play();
    }

  }

  @Override
  public void update(float deltaTime) {
    // Caps the step at 0.1 s, so a 0.5 s stall advances the world as if only 0.1 s had passed.
    if (deltaTime > 0.1F) deltaTime = 0.1F;
    // Holding BACK swaps in the main menu, but the state switch below still runs for this frame.
    if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
      game.setScreen(new MainMenuScreen(game));
    }
    switch (state) {
      case GAME_READY:
        updateReady();
        break;
      case GAME_RUNNING:
        updateRunning(deltaTime);
        break;
      case GAME_PAUSED:
        updatePaused();
        break;
      case GAME_LEVEL_END:
        updateLevelEnd();
        break;
      case GAME_OVER:
        updateGameOver();
        break;
    }
  }

  /**
   * Runs every ready frame. Pausing both gameplay tracks each time keeps them silent until the
   * first tap. That tap sets looping and volume on all three tracks and starts the track that
   * matches the car type: types 0 to 2 use game_play_music, and types 3 to 5 use the truck track.
   */
  private void updateReady() {
    Assets.normal_gameplay_music.pause();
    Assets.game_play_music.pause();
    if (Gdx.input.justTouched()) {
      state = GAME_RUNNING;
      Assets.game_play_music.setLooping(true);
      Assets.game_play_music.setVolume(0.7F);
      Assets.game_play_music_truck.setLooping(true);
      Assets.game_play_music_truck.setVolume(1.0F);
      Assets.normal_gameplay_music.setLooping(true);
      Assets.normal_gameplay_music.setVolume(1.0F);
      if(Settings.soundEnabled){
        Assets.gameplayready_music.pause();
        Assets.normal_gameplay_music.play();
        if(GameObjectStore.heroCarType==0||GameObjectStore.heroCarType==1||GameObjectStore.heroCarType==2){
          Assets.game_play_music.play();
        }else if(GameObjectStore.heroCarType==3||GameObjectStore.heroCarType==4||GameObjectStore.heroCarType==5){
          Assets.game_play_music_truck.play();
        }
      }
    }
  }

  private void updateRunning(float deltaTime) {
    // Accelerometer Steering
    if(Gdx.app.getType() == Application.ApplicationType.Android) {
      world.update(deltaTime, Gdx.input.getAccelerometerX());
      // on touch Steering
      if(Gdx.input.justTouched()){
        float accel = 0;
        if(OverlapTester.pointInRectangle(leftDriveBounds, touchPoint.x, touchPoint.y)){
          accel = +10f;
        }
        if(OverlapTester.pointInRectangle(rightDriveBounds, touchPoint.x, touchPoint.y)){
          accel = -10f;
        }
        world.update(deltaTime, accel);
      }
    }
    fire =false;
    fast = false;
    // Scans up to 20 pointers in raw screen pixels from getX(i) and getY(i), where y grows
    // downward. On a 480x800 screen fireMaxY is 750, boostMinX is 330 and boostMinY is 350. A
    // touch at (100,300) fires, a touch at (400,600) boosts, and a touch at (200,600) does
    // neither. Every pointer is skipped while touchPoint lies on a drive pad.
    int len = 20;
    int fireMaxY = Gdx.graphics.getHeight() - 50, boostMinX = Gdx.graphics.getWidth() - 150, boostMinY = Gdx.graphics.getHeight() - 450;
    int x,y;
    for (int i = 0; i < len; i++) {
      if (Gdx.input.isTouched(i)) {
        if (!OverlapTester.pointInRectangle(leftDriveBounds, touchPoint.x, touchPoint.y)
          && !OverlapTester.pointInRectangle(rightDriveBounds, touchPoint.x, touchPoint.y)) {
          x = Gdx.input.getX(i);
          y = Gdx.input.getY(i);
          fire = fire ||(x < 150 && y < fireMaxY);
          fast = fast || !(x <= boostMinX || y <= boostMinY);
        }
      }
    }

    // world.shot is called on every running frame that has a qualifying touch, so holding the area
    // keeps calling it.
    if (fire) {
      world.shot();
    }

    // Boost is refused while the hero car is hit. Shots are raised to 30 so they still
    // outrun the boosted car at 21.
    if (fast&&world.heroCar.state!=HeroCar.HEROCAR_STATE_HIT) {
      world.heroCar.state = HeroCar.HEROCAR_STATE_NITRO;
      world.heroCar.velocity.y = 21F;
      int len1 = world.shots.size();
      for (int i = 0; i < len1; i++) {
        world.shots.get(i).velocity.y = 30F;
      }
    }
    else {
      if (world.score >= 0 && world.score < 200) {
        world.heroCar.velocity.y = 11.5F;
      } else if (world.score >= 200 && world.score < 400) {
        world.heroCar.velocity.y = 12.7F;
      } else if (world.score >= 400 && world.score < 600) {
        world.heroCar.velocity.y = 15.2F;
      } else if (world.score >= 600 && world.score < 800) {
        world.heroCar.velocity.y = 16.6F;
      } else if (world.score >= 800 && world.score < 1000) {
        world.heroCar.velocity.y = 18F;
      }else if(world.score>=1000){
        world.heroCar.velocity.y = 19.7F;
      }
    }
    // The distance string is rebuilt only when the score changes, whereas the score string below
    // is rebuilt on every frame.
    if(world.score != lastDistanceScore){
      lastDistanceScore = world.score;
      distanceScoreString = " " + lastDistanceScore;
    }
    lastCarScore = world.heroCar.heroCarScore;
    scoreString = " " + lastCarScore;

    if(world.timeTakenByHeroCar != lastTimeTakenByHeroCar) {
      // Time and speed are truncated to int before they are turned into text.
      lastTimeTakenByHeroCar =(int)world.timeTakenByHeroCar;
      heroCarTimetaken = " " + lastTimeTakenByHeroCar;
    }

    if(world.heroCarSpeed != lastHeroCarSpeed) {
      lastHeroCarSpeed =(int)world.heroCarSpeed;
      // The displayed speed is capped at 65 while running and at 140 with nitro. For example, 150
      // with nitro shows " 140".
      if(lastHeroCarSpeed>=65&&world.heroCar.state==HeroCar.HEROCAR_STATE_RUN){
        lastHeroCarSpeed=65;
      }else if(lastHeroCarSpeed>=140&&world.heroCar.state==HeroCar.HEROCAR_STATE_NITRO){
        lastHeroCarSpeed=140;
      }
      heroCarSpeedText = " " + lastHeroCarSpeed;
    }

    // A next-level world switches to GAME_LEVEL_END at once, while game over first waits
    // STAY_TIME.
    if (world.state == World.WORLD_STATE_NEXT_LEVEL) {
      state = GAME_LEVEL_END;
    }
    // for Game over
    if (world.state == World.WORLD_STATE_GAME_OVER) {
      // The check comes before the increment, so the switch happens on the frame after stateTime
      // has reached 1.6.
      if (stateTime >= STAY_TIME) {
        stateTime = 0;
        state = GAME_OVER;
      }
      stateTime += deltaTime;
      world.heroCar.velocity.y = 0;
      int len1 = world.enemyCars.size();
      for (int i = 0; i < len1; i++) {
        world.enemyCars.get(i).velocity.y = 0;
      }
      Settings.addScore(lastDistanceScore);
      Settings.save();
    }

    // The missile counts below copy only non-negative values; a negative count leaves the last
    // shown number in place.
    if(world.heroCar.yellowfireCount!=lastYellowFireCount&&world.heroCar.yellowfireCount>=0){
      lastYellowFireCount = world.heroCar.yellowfireCount;
      totalYellowFireCount = " " + lastYellowFireCount;
    }

    if(world.heroCar.greenfireCount!=lastGreenFireCount&&world.heroCar.greenfireCount>=0){
      lastGreenFireCount = world.heroCar.greenfireCount;
      totalGreenFireCount = " " + lastGreenFireCount;
    }

    if(world.heroCar.blackfireCount!=lastBlackFireCount&&world.heroCar.blackfireCount>=0){
      lastBlackFireCount = world.heroCar.blackfireCount;
      totalBlackFireCount = " " + lastBlackFireCount;
    }

    if(world.heroCar.bluefireCount!=lastBlueFireCount&&world.heroCar.bluefireCount>=0){
      lastBlueFireCount = world.heroCar.bluefireCount;
      totalBlueFireCount = " " + lastBlueFireCount;
    }

    // The coin text is refreshed only while world.coins has at least one entry. The check inside
    // does not depend on i, so the text changes at most once per frame.
    for(int i = 0; i <world.coins.size(); i++){
      if(World.coinCount!=lastCoinCount){
        lastCoinCount = World.coinCount;
        Assets.totalCoinCount = "" + lastCoinCount;
      }
    }
// pause, headlight and missile buttons
    if (Gdx.input.justTouched()) {
      // Buttons are tested in GUI units after the tap has been unprojected through guiCam.
      guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
      // Pause returns at once, so the same tap cannot also toggle the headlight or switch
      // missiles.
      if(OverlapTester.pointInRectangle(pauseButtonBounds, touchPoint.x, touchPoint.y)){
        Racing.ExternalHandler.showAd();
        state = GAME_PAUSED;
        if(Settings.soundEnabled){
          Assets.click_sound.play(1);
          Assets.game_play_music.pause();
          Assets.game_play_music_truck.pause();
          Assets.normal_gameplay_music.pause();
          Assets.menu_music.play();
        }

        return;
      }
      if(OverlapTester.pointInRectangle(headlightButtonBounds, touchPoint.x, touchPoint.y)){
        if(Settings.soundEnabled){
          Assets.click_sound.play(1);
        }
        Settings.headlightEnabled = !Settings.headlightEnabled;
      }
      // Each tap here cycles the missile type from yellow to green, then black, then blue and back
      // to yellow. If no flag is set, nothing changes.
      if(OverlapTester.pointInRectangle(fireButtonBounds, touchPoint.x, touchPoint.y)){
        if(world.yellowMissile){
          world.yellowMissile = false;
          world.greenMissile = true;
        }else if(world.greenMissile){
          world.greenMissile = false;
          world.blackMissile = true;
        }else if(world.blackMissile){
          world.blackMissile = false;
          world.blueMissile = true;
        }else if(world.blueMissile){
          world.blueMissile = false;
          world.yellowMissile = true;
        }
      }
    }
  }

  /**
   * At most one of the three buttons acts per tap, and taps elsewhere are ignored.
   */
  private void updatePaused() {
    if (Gdx.input.justTouched()) {
      guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
      if (OverlapTester.pointInRectangle(resumeButtonBounds, touchPoint.x, touchPoint.y)) {
        state = GAME_RUNNING;
        if(Settings.soundEnabled){
          Assets.click_sound.play(1);
          Assets.menu_music.pause();
          Assets.normal_gameplay_music.play();
          if(GameObjectStore.heroCarType==0||GameObjectStore.heroCarType==1||GameObjectStore.heroCarType==2){
            Assets.game_play_music.play();
          }else if(GameObjectStore.heroCarType==3||GameObjectStore.heroCarType==4||GameObjectStore.heroCarType==5){
            Assets.game_play_music_truck.play();
          }
        }
        return;
      }
      if(OverlapTester.pointInRectangle(storeButtonBounds,touchPoint.x, touchPoint.y)){
        // Leaving for the store keeps World.coinCount, unlike the menu and retry paths, which zero
        // it.
        Assets.isGamePlayStore=true;
        game.setScreen(new GameObjectStore(game));
        Racing.ExternalHandler.showAd();
        if(Settings.soundEnabled){
          Assets.click_sound.play(1);
          Assets.menu_music.pause();
          Assets.shop_menu_music.play();
        }
        return;
      }
      if(OverlapTester.pointInRectangle(menuButtonBounds, touchPoint.x, touchPoint.y)){
        game.setScreen(new MainMenuScreen(game));
        // World.coinCount is static and is not reset by this screen's constructor, so it is zeroed
        // when leaving the session.
        World.coinCount =0;
        if(Settings.soundEnabled){
          Assets.click_sound.play(1);
        }
      }

    }
  }

  /**
   * A tap anywhere returns to the main menu.
   */
  private void updateLevelEnd() {
    if (Gdx.input.justTouched()) {
      game.setScreen(new MainMenuScreen(game));
      if(Settings.soundEnabled){
        Assets.click_sound.play(1);
        Assets.game_play_music.pause();
        Assets.game_play_music_truck.pause();
        Assets.menu_music.play();
      }
    }
  }

  /**
   * Both gameplay tracks are paused on every game-over frame, not only when a tap arrives.
   */
  private void updateGameOver() {
    Assets.game_play_music.pause();
    Assets.game_play_music_truck.pause();
    if (Gdx.input.justTouched()) {
      // Any tap resets the car type to 0, even one that misses both buttons.
      GameObjectStore.heroCarType = 0;
      guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
      if(OverlapTester.pointInRectangle(retryButtonBounds, touchPoint.x, touchPoint.y)) {
        // Retry builds a fresh GamePlayScreen, which starts in GAME_READY with a new World and
        // zeroed HUD caches.
        game.setScreen(new GamePlayScreen(game));
        World.coinCount =0;
        if(Settings.soundEnabled){
          Assets.click_sound.play(1);
        }
        return;
      }
      if(OverlapTester.pointInRectangle(gameOverMenuButtonBounds, touchPoint.x, touchPoint.y)){
        game.setScreen(new MainMenuScreen(game));
        World.coinCount =0;
        if(Settings.soundEnabled){
          Assets.click_sound.play(1);
          Assets.game_play_music.pause();
          Assets.game_play_music_truck.pause();
          Assets.menu_music.play();
        }
      }
    }
  }

  /**
   * WorldRenderer draws the world first. The GUI overlay then goes through the shared batch with
   * the GUI camera's projection, inside one begin/end pair that wraps whichever present method the
   * state selects.
   */
  @Override
  public void present(float deltaTime) {
    Gdx.gl.glClearColor(0, 0, 0, 0);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    Gdx.gl.glEnable(GL20.GL_TEXTURE_2D);
    renderer.render(world,deltaTime);
    guiCam.update();
    spriteBatch.setProjectionMatrix(guiCam.combined);
    spriteBatch.enableBlending();
    spriteBatch.begin();
    switch (state) {
      case GAME_READY:
        presentReady();
        break;
      case GAME_RUNNING:
        presentRunning();
        break;
      case GAME_PAUSED:
        presentPaused();
        break;
      case GAME_LEVEL_END:
        presentLevelEnd();
        break;
      case GAME_OVER:
        presentGameOver();
        break;
    }
    spriteBatch.end();
  }

  private void presentReady() {
    spriteBatch.draw(Assets.tap_to_start, 140, 550, 201, 29);
  }

  /**
   * Only the selected missile type's icon and count are drawn; with no type selected, the
   * bottom-left corner stays empty. The drive pads, bulb and pause images sit at the coordinates
   * of their hit rectangles.
   */
  private void presentRunning() {
    spriteBatch.draw(Assets.transparentStripRegion,0,745,480,55);
    Assets.font2.draw(spriteBatch, distanceScoreString, 10, 785);
    spriteBatch.draw(Assets.coinIcon, 120, 750,64,48);
    spriteBatch.draw(Assets.leftDrive, 10,500,100,100);
    spriteBatch.draw(Assets.rightDrive, 380,500,100,100);
    Assets.font2.draw(spriteBatch, Assets.totalCoinCount,175, 785);
    Assets.font1.draw(spriteBatch, speedText,335, 70);
    Assets.font2.draw(spriteBatch, heroCarSpeedText,320, 40);
    Assets.font4.draw(spriteBatch, "km/h",390, 40);
    spriteBatch.draw(Settings.headlightEnabled?Assets.BulbOnRegion:Assets.BulbOffRegion, 285, 755,42,48);
    spriteBatch.draw(Assets.pauseButton, 420, 750,52,52);
    if(world.yellowMissile){
      spriteBatch.draw(Assets.yellowbasemissileiconRegion, 55, 30,50,30);
      Assets.font1.draw(spriteBatch, totalYellowFireCount, 50, 30);
    }else if(world.greenMissile){
      spriteBatch.draw(Assets.greenbasemissileiconRegion, 55, 30,50,30);
      Assets.font1.draw(spriteBatch, totalGreenFireCount, 50, 30);
    }else if(world.blackMissile){
      Assets.font1.draw(spriteBatch, totalBlackFireCount, 50, 30);
      spriteBatch.draw(Assets.blackbasemissileiconRegion, 55, 30,50,30);
    }else if(world.blueMissile){
      Assets.font1.draw(spriteBatch, totalBlueFireCount, 50, 30);
      spriteBatch.draw(Assets.blueBaseMissileIconRegion, 55, 20,42,40);
    }
  }

  private void presentPaused() {
    spriteBatch.draw(Assets.pause_screen_bgRegion, 0, 0,480,800);
    Assets.font2.draw(spriteBatch,distanceScoreString , 200,245);
    Assets.font4.draw(spriteBatch,"miles" , 262,245);
    Assets.font2.draw(spriteBatch,heroCarTimetaken , 210,190);
    Assets.font4.draw(spriteBatch,"min" , 270,190);
    Assets.font2.draw(spriteBatch,Assets.totalCoinCount , 222,140);
    Assets.font2.draw(spriteBatch,scoreString , 230,70);
    // These must match resumeButtonBounds, storeButtonBounds and menuButtonBounds.
    spriteBatch.draw(Assets.resumeButtonRegion, 150, 470,180,70);
    spriteBatch.draw(Assets.storeButtonRegion, 150, 400,180,70);
    spriteBatch.draw(Assets.menuButtonRegion, 145, 330,180,70);
    // showFullAd is called on every frame drawn while paused.
    Racing.ExternalHandler.showFullAd();
  }

  /**
   * Each line is centred on x = 240 by measuring it with one reused GlyphLayout and subtracting
   * half its width.
   */
  private void presentLevelEnd() {
    GlyphLayout glyphLayout = new GlyphLayout();
    glyphLayout.setText(Assets.font4, "congratulation!!");
    Assets.font4.draw(spriteBatch, glyphLayout, 240F - glyphLayout.width / 2, 640);

    glyphLayout.setText(Assets.font4, "touch screen");
    Assets.font4.draw(spriteBatch, glyphLayout, 240F - glyphLayout.width / 2, 560);

    glyphLayout.setText(Assets.font4, "to play again");
    Assets.font4.draw(spriteBatch, glyphLayout, 240F - glyphLayout.width / 2, 480);
  }

  /**
   * The retry and menu images use the same coordinates as retryButtonBounds and
   * gameOverMenuButtonBounds.
   */
  private void presentGameOver() {
    spriteBatch.draw(Assets.gameover_screen_bgRegion, 0, 0,480,800);
    Assets.font2.draw(spriteBatch,distanceScoreString , 270,430);
    Assets.font4.draw(spriteBatch,"miles" , 365,430);
    Assets.font2.draw(spriteBatch,heroCarTimetaken , 272,370);
    Assets.font4.draw(spriteBatch,"min" , 367,370);
    Assets.font2.draw(spriteBatch, Assets.totalCoinCount, 287,325);
    Assets.font2.draw(spriteBatch, scoreString, 275,250);
    spriteBatch.draw(Assets.retryButtonRegion, 149, 145,183,70);
    spriteBatch.draw(Assets.menuButtonRegion, 150,75,180,70);
  }

  @Override
  public void pause() {
  }

  @Override
  public void resume() {
  }

  @Override
  public void dispose() {
    spriteBatch.dispose();
  }

  @Override
  public boolean touchDown(int x, int y, int pointer, int button) {
    guiCam.unproject(touchPoint.set(x, y, 0));
    if(Settings.soundEnabled&&OverlapTester.pointInRectangle(nosRegionBounds, touchPoint.x, touchPoint.y)&&state == GAME_RUNNING){
      Assets.nitro_boost_music.setLooping(true);
      Assets.nitro_boost_music.setVolume(0.2F);
      Assets.nitro_boost_music.play();
    }
    return true;
  }

  @Override
  public boolean touchUp(int x, int y, int pointer, int button) {
    guiCam.unproject(touchPoint.set(x, y, 0));
    if(Settings.soundEnabled){
      Assets.nitro_boost_music.pause();
      if(OverlapTester.pointInRectangle(nosRegionBounds,touchPoint.x, touchPoint.y)&&state==GAME_RUNNING&&fire==false){
        Assets.break_sound.play();
      }
    }
    return true;
  }
}
