/*
 * Holds one race: the hero, houses, enemy cars, coins and health packs generated once along the
 * track, and missiles in flight. update moves everything, derives score and speed, prunes what is
 * far behind, then resolves collisions, which can end the race in game over or a finished level,
 * after which update does nothing. Events are reported through the listener rather than played
 * here.
 */
package com.elrovik.mend.batman;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class World {
    public interface WorldListener {
        void coinCollectSound();

        void collisionSound();

        void crashSound();

        void gameOverSound();

        void healthSound();

        void missileLaunchSound();

        void laserMissileLaunchSound();

        void unlockCarSound();
    }

    public static final float WORLD_WIDTH = 10;
    public static final float FINISH_LINE_Y = 1200;
    public static final int WORLD_STATE_RUNNING = 0;
    public static final int WORLD_STATE_NEXT_LEVEL = 1;
    public static final int WORLD_STATE_GAME_OVER = 2;
    public static final float SHOT_INTERVAL = 0.3f;
    public static final int SHOT_SCORE = 50;
    public static final int HERO_CARS = 6;
    /**
     * Static, so the coin tally outlives a World; the store clears it before starting a new race.
     */
    public static int coinCount;

    public final HeroCar heroCar = new HeroCar(4.7f, 2);
    public final List<EnemyCars> enemyCars = new ArrayList<>();
    public final List<Coin> coins = new ArrayList<>();
    public final List<DesertHouse> houses = new ArrayList<>();
    public final List<Health> healths = new ArrayList<>();
    public final List<Shot> shots = new ArrayList<>();
    public final FinishText finishText = new FinishText(WORLD_WIDTH / 2, FINISH_LINE_Y);
    final WorldListener listener;
    final Random rand = new Random();
    public int score;
    public int state = WORLD_STATE_RUNNING;
    public float timeTakenByHeroCar;
    public float heroCarSpeed;
    public boolean yellowMissile = true, greenMissile, blackMissile, blueMissile;
    /**
     * Starts at the interval so the first shot fires at once.
     */
    float timeSinceShot = SHOT_INTERVAL;

    public World(WorldListener listener){
        this.listener = listener;
        generateLevel();
    }

    private void generateLevel(){
        // A house on each side of the road every 4 to 8 units, the right one 2 units higher,
        // running 20 units past the finish.
        for(float y = 0; y < FINISH_LINE_Y + 20; y += 4 + rand.nextFloat() * 4){
            houses.add(new DesertHouse(1.2f, y));
            houses.add(new DesertHouse(8.8f, y + 2));
        }
        // One enemy car every 20 to 30 units from y 30, with a type from 0 to 2.
        for(float y = 30; y < FINISH_LINE_Y; y += 20 + rand.nextFloat() * 10)
            enemyCars.add(new EnemyCars(roadX(), y, rand.nextInt(3)));
        for(float y = 15; y < FINISH_LINE_Y; y += 15 + rand.nextFloat() * 10){
            Coin coin = new Coin(roadX(), y);
            coins.add(coin);
            // Each group adds getCoinRows more coins straight above the first at COIN_HEIGHT
            // spacing: 2 rows gives coins at y, y + 2H and y + H.
            for(int row = coin.getCoinRows(); row > 0; row--)
                coins.add(new Coin(coin.position.x, y + row * Coin.COIN_HEIGHT));
        }
        // One health pack per 200-unit band from 150, shifted up to 50 units: six packs, in the
        // bands from 150 to 1150.
        for(float y = 150; y < FINISH_LINE_Y; y += 200)
            healths.add(new Health(roadX(), y + rand.nextFloat() * 50));
    }

    private float roadX(){
        return 2.8f + rand.nextFloat() * 3.8f;
    }

    public void update(float deltaTime, float accelX){
        if(state != WORLD_STATE_RUNNING) return;
        // An accelX of 5 gives -5 / 10 * 20 = -10 units a second, so a positive accelX steers
        // toward smaller x.
        heroCar.velocity.x = -accelX / 10 * HeroCar.HEROCAR_MOVE_VELOCITY;
        heroCar.update(deltaTime);
        for(EnemyCars car : enemyCars) car.update(deltaTime);
        for(Coin coin : coins) coin.update(deltaTime);
        for(DesertHouse house : houses) house.update(deltaTime);
        for(Health health : healths) health.update(deltaTime);
        for(Shot shot : shots) shot.update(deltaTime);
        finishText.update(deltaTime);
        score = (int) heroCar.position.y;
        timeTakenByHeroCar += deltaTime;
        timeSinceShot += deltaTime;
        // heroCarSpeed climbs 40 per second up to 7 times the forward velocity; at 11.5 the cap is
        // 80.5, reached in about two seconds from zero.
        heroCarSpeed = Math.min(heroCarSpeed + 40 * deltaTime, 7 * heroCar.velocity.y);

        // Pruning runs before collisions, so removed shots and cars can no longer score or crash
        // this frame.
        shots.removeIf(shot -> shot.position.y > heroCar.position.y + 16);
        enemyCars.removeIf(car -> car.position.y < heroCar.position.y - 10
                || (car.enemyCarState == EnemyCars.ENEMYCAR_STATE_DEAD && car.stateTime > EnemyCars.ENEMYCAR_EXPLOSION_TIME));
        checkCollisions();
    }

    private void checkCollisions(){
        for(Iterator<Coin> it = coins.iterator(); it.hasNext(); ){
            if(heroCar.bounds.overlaps(it.next().bounds)){
                it.remove();
                coinCount++;
                heroCar.heroCarScore += Coin.COIN_SCORE;
                listener.coinCollectSound();
            }
        }
        for(Iterator<Health> it = healths.iterator(); it.hasNext(); ){
            if(heroCar.bounds.overlaps(it.next().bounds)){
                it.remove();
                // Capped at HEROCAR_MAX_HEALTH, so a pack taken at full health is used up for
                // nothing.
                heroCar.health = Math.min(heroCar.health + 1, HeroCar.HEROCAR_MAX_HEALTH);
                listener.healthSound();
            }
        }
        for(EnemyCars car : enemyCars){
            if(car.enemyCarState == EnemyCars.ENEMYCAR_STATE_DEAD) continue;
            for(Iterator<Shot> it = shots.iterator(); it.hasNext(); ){
                if(it.next().bounds.overlaps(car.bounds)){
                    it.remove();
                    car.hit();
                    heroCar.heroCarScore += SHOT_SCORE;
                    listener.collisionSound();
                    // At most one shot hits each car per frame.
                    break;
                }
            }
            // If that hit left the car dead, it cannot also crash into the hero.
            if(car.enemyCarState == EnemyCars.ENEMYCAR_STATE_DEAD) continue;
            // While the hero is in its hit state it passes through cars, so one crash cannot cost
            // health on every frame of the overlap.
            if(heroCar.state != HeroCar.HEROCAR_STATE_HIT && heroCar.bounds.overlaps(car.bounds)){
                car.hit();
                heroCar.hit();
                heroCarSpeed = 0;
                listener.crashSound();
                if(heroCar.health <= 0){
                    state = WORLD_STATE_GAME_OVER;
                    listener.gameOverSound();
                    // Returning skips the other cars and the finish check once the race is lost.
                    return;
                }
            }else if(car.enemyCarState == EnemyCars.ENEMYCAR_STATE_RUN && car.bounds.y + car.bounds.height < heroCar.bounds.y){
                // Only running cars whose top edge lies wholly below the hero's bottom edge reach
                // cross.
                car.cross();
            }
        }
        if(heroCar.bounds.overlaps(finishText.bounds)){
            // Because update returns once the state leaves running, at most one car is unlocked
            // per race, up to HERO_CARS, and it is saved at once.
            state = WORLD_STATE_NEXT_LEVEL;
            if(Settings.unlockedCars < HERO_CARS){
                Settings.unlockedCars++;
                Settings.save();
                listener.unlockCarSound();
            }
        }
    }

    /**
     * Launches the selected missile from the hero's nose, at most once every SHOT_INTERVAL and
     * only while its count lasts.
     */
    public void shot(){
        if(timeSinceShot < SHOT_INTERVAL) return;
        int type;
        // Flags are tried in yellow, green, black, blue order and each needs stock; with one flag
        // set, an empty stock returns without firing or restarting the timer.
        if(yellowMissile && heroCar.yellowfireCount > 0){
            heroCar.yellowfireCount--;
            type = Shot.YELLOW;
        }else if(greenMissile && heroCar.greenfireCount > 0){
            heroCar.greenfireCount--;
            type = Shot.GREEN;
        }else if(blackMissile && heroCar.blackfireCount > 0){
            heroCar.blackfireCount--;
            type = Shot.BLACK;
        }else if(blueMissile && heroCar.bluefireCount > 0){
            heroCar.bluefireCount--;
            type = Shot.BLUE;
        }else return;
        timeSinceShot = 0;
        shots.add(new Shot(heroCar.position.x, heroCar.bounds.y + heroCar.bounds.height, type));
        if(type == Shot.BLUE) listener.laserMissileLaunchSound();
        else listener.missileLaunchSound();
    }
}
