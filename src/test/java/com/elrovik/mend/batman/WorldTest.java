/*
 * Exercises World.update and World.shot on a road emptied of enemy cars, coins and health pickups.
 * Each test places objects at or near the hero's position, steps the world, and checks hero state,
 * world lists and static counters. The listener is a Mockito mock, so sound calls are counted
 * rather than played.
 */
package com.elrovik.mend.batman;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import org.junit.Before;
import org.junit.Test;

public class WorldTest extends HeadlessTest {
    World.WorldListener listener;
    World world;
    HeroCar hero;

    /**
     * Runs before each test so only objects the test adds can touch the hero.
     */
    @Before
    public void emptyRoad(){
        listener = mock(World.WorldListener.class);
        world = new World(listener);
        world.enemyCars.clear();
        world.coins.clear();
        world.healths.clear();
        hero = world.heroCar;
    }

    EnemyCars carAt(float x, float y){
        EnemyCars car = new EnemyCars(x, y, 1);
        world.enemyCars.add(car);
        return car;
    }

    @Test
    public void coinAndHealthArePickedUp(){
        world.coins.add(new Coin(hero.position.x, hero.position.y));
        world.healths.add(new Health(hero.position.x, hero.position.y));
        // This one sits 0.5 above the hero and is still collected; two pickups from health 2
        // ending at 3 means the test expects health to stop at 3.
        world.healths.add(new Health(hero.position.x, hero.position.y + 0.5f));
        hero.health = 2;
        world.update(0.01f, 0);
        assertEquals(1, World.coinCount);
        assertEquals(Coin.COIN_SCORE, hero.heroCarScore);
        assertEquals(3, hero.health);
        assertTrue(world.coins.isEmpty() && world.healths.isEmpty());
        verify(listener).coinCollectSound();
        verify(listener, times(2)).healthSound();
    }

    @Test
    public void shotDestroysCarWhichStopsAndGoesAfterItsExplosion(){
        EnemyCars car = carAt(hero.position.x, hero.position.y + 5);
        world.shot();
        // At most 30 steps of 0.02 s, stopping early once the car is dead.
        for(int i = 0; i < 30 && car.enemyCarState != EnemyCars.ENEMYCAR_STATE_DEAD; i++) world.update(0.02f, 0);
        assertEquals(EnemyCars.ENEMYCAR_STATE_DEAD, car.enemyCarState);
        assertTrue(world.shots.isEmpty());
        verify(listener).collisionSound();
        // During the next one-second step the dead car holds its y and stays listed; it is removed
        // after a second one.
        float y = car.position.y;
        world.update(1, 0);
        assertEquals(y, car.position.y, 0);
        assertTrue(world.enemyCars.contains(car));
        world.update(1, 0);
        assertFalse(world.enemyCars.contains(car));
    }

    @Test
    public void crashesCostHealthOnlyOutsideTheHitStateAndTheThirdEndsTheGame(){
        carAt(hero.position.x, hero.position.y);
        world.update(0.01f, 0);
        assertEquals(2, hero.health);
        assertEquals(0, world.heroCarSpeed, 0);
        // This crash comes while the hero is still in its hit state, so health stays 2 and no
        // crash sound is counted.
        carAt(hero.position.x, hero.position.y);
        world.update(0.01f, 0);
        assertEquals(2, hero.health);
        // A one-second step ends the hit state so the next crash counts.
        world.update(1, 0);
        carAt(hero.position.x, hero.position.y);
        world.update(0.01f, 0);
        world.update(1, 0);
        carAt(hero.position.x, hero.position.y);
        world.update(0.01f, 0);
        assertEquals(0, hero.health);
        assertEquals(World.WORLD_STATE_GAME_OVER, world.state);
        verify(listener, times(3)).crashSound();
        verify(listener).gameOverSound();
        // After game over, update no longer advances the hero's time.
        float time = world.timeTakenByHeroCar;
        world.update(1, 0);
        assertEquals(time, world.timeTakenByHeroCar, 0);
    }

    @Test
    public void shotNeedsAmmunitionAndTheInterval(){
        // With no yellow ammunition the default missile fires nothing.
        hero.yellowfireCount = 0;
        world.shot();
        assertTrue(world.shots.isEmpty());
        world.yellowMissile = false;
        world.blueMissile = true;
        // The second shot inside the interval is ignored, so one blue shot leaves the count at 4.
        world.shot();
        world.shot();
        assertEquals(1, world.shots.size());
        assertEquals(4, hero.bluefireCount);
        verify(listener).laserMissileLaunchSound();
        verify(listener, never()).missileLaunchSound();
        // Waiting exactly SHOT_INTERVAL allows another shot.
        world.update(World.SHOT_INTERVAL, 0);
        world.shot();
        assertEquals(2, world.shots.size());
    }

    @Test
    public void finishUnlocksOneCarUpToSix(){
        hero.position.y = World.FINISH_LINE_Y;
        world.update(0.01f, 0);
        assertEquals(World.WORLD_STATE_NEXT_LEVEL, world.state);
        assertEquals(2, Settings.unlockedCars);
        // At 6 a finish unlocks nothing, and the single unlockCarSound on the shared listener
        // comes from the first world.
        Settings.unlockedCars = 6;
        World last = new World(listener);
        last.heroCar.position.y = World.FINISH_LINE_Y;
        last.update(0.01f, 0);
        assertEquals(6, Settings.unlockedCars);
        verify(listener).unlockCarSound();
    }

    @Test
    public void enemyCarsStayOnTheRoad(){
        // Cars at x 1 and 9 are placed back at 2.8 and 6.6 in one step, with their x velocity
        // turned toward the road.
        EnemyCars left = carAt(1, 50), right = carAt(9, 60);
        world.update(0.01f, 0);
        assertEquals(2.8f, left.position.x, 0);
        assertEquals(6.6f, right.position.x, 0);
        assertTrue(left.velocity.x > 0 && right.velocity.x < 0);
    }
}
