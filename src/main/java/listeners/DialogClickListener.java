package listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.football.trivia.club.logo.quiz.MainActivity;
import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;

/**
 * Dialog buttons of MainActivity and PlayLeague. Both use codes 0 to 2, so the target's type picks
 * the screen. MainActivity: 0 closes the app (exit dialog), 1 stores "ocenio" and opens the store
 * page (rate dialog), 2 stores "odbio" (rate dialog). PlayLeague: 0 ends the league (back-key
 * dialog), 1 shows the rewarded video, 2 opens the video offer (not-enough-hints dialog).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int code;

    public DialogClickListener(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (target instanceof MainActivity) {
            MainActivity activity = (MainActivity) target;
            switch (code) {
                case 0:
                    activity.finish();
                    return;
                case 1:
                    activity.prefs.edit().putBoolean("ocenio", true).apply();
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                default:
                    activity.prefs.edit().putBoolean("odbio", true).apply();
                    return;
            }
        }
        PlayLeague playLeague = (PlayLeague) target;
        switch (code) {
            case 0:
                PlayLeague.finishLeague(playLeague);
                return;
            case 1:
                MaxRewardedAd rewardedAd = playLeague.rewardedAd;
                if (rewardedAd != null && rewardedAd.isReady()) {
                    rewardedAd.showAd();
                } else {
                    Toast.makeText(playLeague, playLeague.getResources().getString(2131951713), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                PlayLeague.showVideoOfferDialog(playLeague);
                return;
        }
    }
}
