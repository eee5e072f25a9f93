/*
 * Hosts the game's drawing surface: it builds a GameTable from the context and handler, forwards
 * every touch to it, and turns the back key into a music pause plus the table's exit dialog. A
 * RenderThread is made up front; surfaceCreated starts it, or replaces it once it has terminated,
 * and surfaceDestroyed stops it and waits for it to end. pause, resume and release only reach the
 * table's music.
 */
package com.galroto.landlords;

import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

/**
 * 这个类是渲染动画和处理触屏事件的视图
 */
public final class GameSurfaceView extends SurfaceView implements android.view.SurfaceHolder.Callback, View.OnTouchListener{

    private GameTable engine = null;
    private RenderThread renderThread = null;

    public GameSurfaceView(Context context, Handler h){
        super(context);
        renderThread = null;
        this.engine = new GameTable(context, h);	//初始化GameTable
        getHolder().addCallback(this);
        setOnTouchListener(this);
        renderThread = new RenderThread(this, getHolder(), engine);	//渲染线程
    }

    public final void pause(){
        engine.pauseMusic();
    }

    public final void resume(){
        engine.resumeMusic();
    }

    public final void release(){
        engine.releaseMusic();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event){
        if(keyCode == android.view.KeyEvent.KEYCODE_BACK){
            engine.pauseMusic();
            engine.showExitDialog();
        }
        // Returns true for every key code, so no key, handled or not, falls through to default
        // handling.
        return true;
    }

    @Override
    public final boolean onTouch(View v, final MotionEvent event){
        engine.onTouch(event);
        return true;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height){
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder){
        // A Thread can be started only once, so a terminated thread is replaced below instead of
        // restarted.
        if(renderThread.getState() != Thread.State.TERMINATED){
            renderThread.setRunning(true);
            // The isAlive check keeps a second surfaceCreated from calling start twice, which
            // would throw.
            if(!renderThread.isAlive())
                renderThread.start();
        }
        else{
            renderThread = new RenderThread(this, getHolder(), engine);
            renderThread.setRunning(true);
            renderThread.start();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder){
        boolean retry = true;
        renderThread.setRunning(false);
        // join is retried after each interruption, so this callback returns only once the render
        // loop has ended.
        while(retry){
            try{
                renderThread.join();
                retry = false;
            }catch(InterruptedException e){
            }
        }
    }

}
