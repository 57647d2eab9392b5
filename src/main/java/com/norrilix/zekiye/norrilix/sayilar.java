/*
 * Shows a digit picture and plays its spoken sound when one of ten digit buttons, zero to nine, is
 * clicked, and has a handler that returns to the main screen. onCreate looks up the views and
 * attaches one anonymous listener per button. Each listener calls PlaySound with a raw resource
 * name and sets a mipmap image. PlaySound keeps a single MediaPlayer in mediaPlr, stopping and
 * releasing the previous one first, and onDestroy releases the last.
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
 * Number screen for digits 0 to 9. Each button plays its raw sound and shows its mipmap image in
 * the image view.
 */
public class sayilar extends Activity {

    /**
     * The only player kept across clicks, and each PlaySound call replaces it.
     */
    MediaPlayer mediaPlr;
    /**
     * Set true after the first successful start, and from then on PlaySound treats mediaPlr as a
     * player to stop and release.
     */
    boolean W_Onay = false;
    ImageButton sifir, bir, iki, uc, dort, bes, alti, yedi, sekiz, dokuz;
    ImageView image;
    Button btnhome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sayilar);

        btnhome = (Button) findViewById(R.id.btnsayihome);
        sifir = (ImageButton) findViewById(R.id.imageButton);
        bir = (ImageButton) findViewById(R.id.imageButton2);
        iki = (ImageButton) findViewById(R.id.imageButton3);
        uc = (ImageButton) findViewById(R.id.imageButton4);
        dort = (ImageButton) findViewById(R.id.imageButton5);
        bes = (ImageButton) findViewById(R.id.imageButton6);
        alti = (ImageButton) findViewById(R.id.imageButton7);
        yedi = (ImageButton) findViewById(R.id.imageButton8);
        sekiz = (ImageButton) findViewById(R.id.imageButton9);
        dokuz = (ImageButton) findViewById(R.id.imageButton10);
        image = (ImageView) findViewById(R.id.sayipanel);

        // Listeners run PlaySound before setting the image. If PlaySound fails, its toast shows
        // but the image is still updated, because the exception is caught inside PlaySound.
        sifir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Zero's raw sound and mipmap are both named s0.
                PlaySound("s0");
                image.setImageResource(R.mipmap.s0);



            }
        });

        bir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySound("bir");
                image.setImageResource(R.mipmap.bir);
            }
        });

        iki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySound("iki");
                image.setImageResource(R.mipmap.iki);
            }
        });

        uc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySound("uc");
                image.setImageResource(R.mipmap.uc);
            }
        });

        dort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySound("dort");
                image.setImageResource(R.mipmap.dort);
            }
        });

        // Creates a player for this raw resource by its generated id and releases it at once.
        // Nothing is stored, so mediaPlr and W_Onay are unchanged. The same is done for alti,
        // yedi, sekiz and dokuz.
        MediaPlayer.create(this, R.raw.bes).release();
        bes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySound("bes");
                image.setImageResource(R.mipmap.bes);
            }
        });

        MediaPlayer.create(this, R.raw.alti).release();
        alti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySound("alti");
                // The sound is found by the string "alti" while the picture is the mipmap sayi6.
                // The two names are independent, as with sekiz and sayi8 below.
                image.setImageResource(R.mipmap.sayi6);
            }
        });

        MediaPlayer.create(this, R.raw.yedi).release();
        yedi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySound("yedi");
                image.setImageResource(R.mipmap.yedi);
            }
        });

        MediaPlayer.create(this, R.raw.sekiz).release();
        sekiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySound("sekiz");
                image.setImageResource(R.mipmap.sayi8);
            }
        });

        MediaPlayer.create(this, R.raw.dokuz).release();
        dokuz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySound("dokuz");
                image.setImageResource(R.mipmap.dokuz);
            }
        });

    }

    /**
     * Starts the main screen and finishes this one whatever view is passed, which leads to
     * onDestroy releasing the current player.
     */
    public void onClick(View view) {
        Intent home = new Intent(this, MainActivity.class);
        startActivity(home);
        finish();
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
            // Releasing first keeps only one player alive, so a new digit cuts off the previous
            // one.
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
