/*
 * Entry screen: on creation it starts loading an interstitial ad in the background and wires a
 * start button that opens the RakshaStotram screen, then shows the ad over it if loading has
 * finished. The load callback writes mInterstitialAd and the click handler only reads it, so a tap
 * before the ad arrives just skips it. Back ends the app's task rather than returning anywhere.
 */
package welsavan.nishikant.shivrakshastotram;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends AppCompatActivity {

    private AdView adView_main;

    /**
     * Null until the load succeeds and set back to null on failure; the click handler relies on
     * that null check.
     */
    private InterstitialAd mInterstitialAd;

    Button start_button;

    /**
     * Tap feedback used by the click handler: fades the button from 50% to 30% opacity.
     */
    private AlphaAnimation buttonClick = new AlphaAnimation(0.5F, 0.3F);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous, so onCreate carries on at once and the result arrives later in
        // one of the two callbacks.
        InterstitialAd.load(this,getString(R.string.interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });



        start_button = findViewById(R.id.start_button);

        start_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start_button.startAnimation(buttonClick);
                Intent intent = new Intent(getApplicationContext(), RakshaStotram.class);
                startActivity(intent);
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }

}
