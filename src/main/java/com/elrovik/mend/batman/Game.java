/*
 * Runs the one active Screen: each frame calls its update then present with the frame's delta
 * time, and pause, resume and dispose go straight to it.
 */
package com.elrovik.mend.batman;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

public abstract class Game implements ApplicationListener {
    Screen screen;

    /**
     * The old screen is paused and disposed, and the new one hears the touches from now on.
     */
    public void setScreen(Screen screen){
        if(this.screen != null){
            this.screen.pause();
            this.screen.dispose();
        }
        this.screen = screen;
        Gdx.input.setInputProcessor(screen);
    }

    @Override
    public void render(){
        float deltaTime = Gdx.graphics.getDeltaTime();
        // The screen field is read again after update, so when update switches screens the new one
        // is presented and the disposed one never draws.
        screen.update(deltaTime);
        screen.present(deltaTime);
    }

    @Override
    public void resize(int width, int height){
    }

    @Override
    public void pause(){
        screen.pause();
    }

    @Override
    public void resume(){
        screen.resume();
    }

    @Override
    public void dispose(){
        screen.dispose();
    }
}
