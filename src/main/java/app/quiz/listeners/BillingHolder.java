package app.quiz.listeners;

import android.view.View;

import com.soldemex.football.trivia.club.logo.quiz.OpenWikipedia;
import com.soldemex.football.trivia.club.logo.quiz.RemoveAds;

import app.quiz.ui.CallbackHandler;

/**
 * Code 0 is OpenWikipedia's back button. Code 1 is RemoveAds' button: it connects the billing
 * client, and CallbackHandler role 23 then queries "remove_ads_1" and launches its purchase.
 */
public final class BillingHolder implements View.OnClickListener {
    public final Object owner;
    public final int code;

    public BillingHolder(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 0) {
            ((OpenWikipedia) owner).finish();
            return;
        }
        ((RemoveAds) owner).billingClient.startConnection(new CallbackHandler(this, 23));
    }
}
