/*
 * Displays the text from the shiv_raksha_stotram_english_text raw resource between two banner ads,
 * and preloads an interstitial ad shown when the user presses back. Its language button opens
 * RakshaStotram and a second button hands a developer listing link to an external app.
 * mInterstitialAd is written only by the load callback and read only by onBackPressed, so an early
 * back press returns to MainActivity without an ad.
 */
package welsavan.nishikant.shivrakshastotram;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class RakshaStotramEnglish extends AppCompatActivity {

    private AdView adView_stotra;

    private AdView adView_stotra1;

    Button language_text_button;

    Button apps_link_button;

    private AlphaAnimation buttonClick = new AlphaAnimation(0.5F, 0.3F);

    /**
     * Holds the loaded interstitial; null while loading is pending or after a failed load.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raksha_stotram_english);

        language_text_button = findViewById(R.id.language_text_button);

        language_text_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                language_text_button.startAnimation(buttonClick);
                // Starts RakshaStotram with a plain intent carrying no flags.
                Intent intent = new Intent(getApplicationContext(), RakshaStotram.class);
                startActivity(intent);
            }
        });

        // Built once and passed to the interstitial load and to both banner loads.
        AdRequest adRequest = new AdRequest.Builder().build();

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

        adView_stotra = findViewById(R.id.adView_stotra);
        // Banners load on their own schedule; neither waits for the interstitial.
        adView_stotra.loadAd(adRequest);
        adView_stotra1 = findViewById(R.id.adView_stotra1);
        adView_stotra1.loadAd(adRequest);

        TextView txt=findViewById(R.id.text_shiv_raksha_stotram_english);

        // Bytes are gathered whole and decoded once at the end, which keeps multi-byte characters
        // intact as long as the file uses the default charset, UTF-8 on Android.
        InputStream inputStream = getResources().openRawResource(R.raw.shiv_raksha_stotram_english_text);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int i;
        try {
            // One byte per read call; -1 marks end of stream, and an empty resource yields empty
            // text.
            i = inputStream.read();
            while (i != -1)
            {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            // A failed read is only logged; the partial bytes collected so far are still set on
            // the TextView.
            e.printStackTrace();
        }

        txt.setText(byteArrayOutputStream.toString());

        apps_link_button = findViewById(R.id.apps_link_button);

        apps_link_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apps_link_button.startAnimation(buttonClick);
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                // The system picks the app that handles this ACTION_VIEW link.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });
    }

    /**
     * Returns to the MainActivity below, closing every activity above it, this one too; the ad is
     * shown only if it loaded.
     */
    @Override
    public void onBackPressed() {
        Intent intent =new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Shown over the activity stack after the MainActivity intent has been sent; skipped when
        // the load has not succeeded.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(RakshaStotramEnglish.this);
        }
    }
}
