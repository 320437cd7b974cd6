/*
 * Decides whether to show onboarding. A true "isIntroOpen" flag in the "myPrefs" preferences sends
 * the user straight to MainActivity and finishes this screen; otherwise the onboarding layout
 * stays visible.
 */
package com.zenvinia.upgkhindi.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinia.upgkhindi.databinding.ActivityOnboradingsBinding;
import com.zenvinia.upgkhindi.utils.Utils;

public class ActivityOnboarding extends AppCompatActivity {

    /**
     * Returns false when the flag was never written, so a first launch shows onboarding.
     */
    public static boolean restorePrefData(Context context) {
        SharedPreferences pref = context.getSharedPreferences("myPrefs", MODE_PRIVATE);
        return pref.getBoolean("isIntroOpen", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before the check, so the screen has content even while it redirects.
        View view=ActivityOnboradingsBinding.inflate(getLayoutInflater()).getRoot();
        setContentView(view);

        try {
            if (restorePrefData(ActivityOnboarding.this)) {
                Intent nextIntent = new Intent(ActivityOnboarding.this, MainActivity.class);
                startActivity(nextIntent);
                // Finishing removes onboarding from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        }catch (Exception e)
        {
            Utils.getErrors(e);
        }
    }
}
