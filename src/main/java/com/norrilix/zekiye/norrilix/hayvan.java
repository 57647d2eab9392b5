/*
 * Shows an animal picture and plays the same animal's sound for the clicked button, or returns to
 * the main screen. onClick picks the drawable by view id and hands a raw resource name to
 * PlaySound. PlaySound keeps one MediaPlayer in mediaPlr and frees the previous one before
 * starting the next, and onDestroy frees the last.
 */
package com.norrilix.zekiye.norrilix;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Animal screen. Each button shows a picture in the image view and plays the sound of the same
 * animal from res/raw.
 */
public class hayvan extends Activity {

    MediaPlayer mediaPlr;
    /**
     * True once a player has been started, so later PlaySound calls stop and release it before
     * making a new one.
     */
    boolean W_Onay = false;
    ImageButton ayi, kedi, kopek, maymun, inek, kus;
    ImageView image;
    Button home;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hayvanlar);

        ayi = (ImageButton) findViewById(R.id.btnayi);
        kedi = (ImageButton) findViewById(R.id.btnkedi);
        kopek = (ImageButton) findViewById(R.id.btnkopek);
        maymun = (ImageButton) findViewById(R.id.btnmaymun);
        inek = (ImageButton) findViewById(R.id.btninek);
        kus = (ImageButton) findViewById(R.id.btnkus);

        image = (ImageView) findViewById(R.id.views);

    }
    /**
     * Dispatches on the clicked view's id, and ids not listed do nothing. The kedi and kus
     * pictures use drawables named kd and ks, while their sounds use the full names.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnayi:
                image.setImageResource(R.drawable.ayi);
                PlaySound("ayi");
                break;
            case R.id.btninek:
                image.setImageResource(R.drawable.inek);
                PlaySound("inek");
                break;
            case R.id.btnkedi:
                image.setImageResource(R.drawable.kd);
                PlaySound("kedi");
                break;
            case R.id.btnkopek:
                image.setImageResource(R.drawable.kopek);
                PlaySound("kopek");
                break;
            case R.id.btnkus:
                image.setImageResource(R.drawable.ks);
                PlaySound("kus");
                break;
            case R.id.btnmaymun:
                image.setImageResource(R.drawable.maymun);
                PlaySound("maymun");
                break;

            case R.id.homehayvan:
                // Opens the main screen and finishes this one, which leads to onDestroy releasing
                // any playing sound.
                Intent home = new Intent(this, MainActivity.class);
                startActivity(home);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlr != null) {
            mediaPlr.release();
        }
    }

    public void PlaySound(String fileName) {
        try {
            if (W_Onay) {
                mediaPlr.stop();
                mediaPlr.release();
            }

            //Raw içinde dosya okuma kodları
            String dataResourceDirectory = "raw";

            Uri W_URL = Uri.parse("android.resource://" + this.getPackageName()
                    + "/" + dataResourceDirectory + "/" + fileName); // .extension yazılmamalı

            mediaPlr = MediaPlayer.create(this, W_URL);
            mediaPlr.start();
            W_Onay = true;

        } catch (Exception ex) {
            Toast.makeText(this.getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }



}
