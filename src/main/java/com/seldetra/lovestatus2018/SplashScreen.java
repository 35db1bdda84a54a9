package com.seldetra.lovestatus2018;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);


        Thread time = new Thread() {

            @Override
            public void run() {
                try {
                    // Keeps the splash screen up for 3.7 seconds.
                    sleep(3700);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Placed in finally so MainActivity still starts if the sleep is interrupted,
                    // unless the splash was left (and so finished) during the delay.
                    Intent moveA2 = new Intent(SplashScreen.this,MainActivity.class);
                    if (!isFinishing()) {
                        startActivity(moveA2);
                    }
                }
            }
        };
        time.start();
    }

    @Override
    public void onPause() {

        super.onPause();

        // The splash finishes as soon as it is covered, so Back from MainActivity skips it.
        // Leaving during the delay finishes it too, so the thread then starts nothing.
        finish();

    }
}
