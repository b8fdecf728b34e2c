package app.quiz.listeners;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.internal.ads.Ly;
import com.google.android.gms.internal.play_billing.u1_2;
import com.google.android.ump.ConsentInformation;
import com.soldemex.football.trivia.club.logo.quiz.FreePlay;
import com.soldemex.football.trivia.club.logo.quiz.MainActivity;
import com.soldemex.football.trivia.club.logo.quiz.PlayCountry;
import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;
import com.soldemex.football.trivia.club.logo.quiz.PlayLevels;
import com.soldemex.football.trivia.club.logo.quiz.PlayNoMistakes;
import com.soldemex.football.trivia.club.logo.quiz.PlayPosition;
import com.soldemex.football.trivia.club.logo.quiz.PlayQuestions;
import com.soldemex.football.trivia.club.logo.quiz.PlayTime;
import com.soldemex.football.trivia.club.logo.quiz.PlayTrueFalse;
import com.soldemex.football.trivia.club.logo.quiz.Unlimited;

import java.util.Collections;
import java.util.WeakHashMap;

import app.quiz.billing.BillingConnection;
import app.quiz.billing.BillingOutcome;
import app.quiz.billing.BillingResults;
import app.quiz.billing.ServiceConnectionHandler;
import app.quiz.consent.ConsentError;
import app.quiz.consent.ConsentFormLoader;
import app.quiz.consent.ConsentTask;
import app.quiz.consent.FormLoadListener;
import app.quiz.constraints.ConstraintTracker;
import app.quiz.futures.PendingFuture;
import app.quiz.prefs.BillingFlowParamsBuilder;
import app.quiz.scroll.ListAutoScroller;
import app.quiz.scroll.ScrollAnimator;
import app.quiz.ui.CallbackHandler;
import app.quiz.view.ViewRegistry;
import app.quiz.work.FailureResult;
import app.quiz.work.RetryResult;
import app.quiz.work.WorkLog;
import app.quiz.workdata.WorkSpecRecord;
import app.quiz.workmanager.WorkManagerAccess;

/**
 * One Runnable serving many callers. The action chooses the branch, and the type target must have
 * depends on that action. A mismatched pair throws ClassCastException.
 */
public final class BackgroundTaskRunnable implements Runnable {

    public final int action;
    public final Object target;

    public BackgroundTaskRunnable(Object obj, int i) {
        action = i;
        target = obj;
    }

    @Override
    public final void run() {
        switch (action) {
            // These are ad reload branches. Interstitial reloads take a CallbackHandler whose
            // target is the activity. Rewarded reloads take a RewardedAdListener whose activity is
            // the screen. Cases 18 and 19 reverse the usual order: 18 is rewarded and 19 is
            // interstitial. A null ad is skipped.
            case 0:
                MaxInterstitialAd interstitialAd = ((FreePlay) ((CallbackHandler) this.target).owner).interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                    return;
                }
                return;
            case 1:
                MaxRewardedAd maxRewardedAd5 = ((FreePlay) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (maxRewardedAd5 != null) {
                    maxRewardedAd5.loadAd();
                    return;
                }
                return;
            case 2:
                // Case 3 posts this branch to the UI thread. It starts a DelayedAction wrapping
                // this runnable.
                new DelayedAction(this, 1).start();
                return;
            case 3:
                CallbackHandler callbackHandler = (CallbackHandler) this.target;
                Log.e("test", "run()");
                try {
                    // Queries in-app purchases. Any exception from building or sending the query
                    // resets adsRemoved to false.
                    BillingClient billingClient = ((MainActivity) callbackHandler.owner).billingClient;
                    QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
                    builder.setProductType("inapp");
                    billingClient.queryPurchasesAsync(builder.build(), new PurchaseResponseListener(0));
                } catch (Exception e) {
                    MainActivity.adsRemoved = false;
                }
                ((MainActivity) callbackHandler.owner).runOnUiThread(new BackgroundTaskRunnable(this, 2));
                return;
            case 4:
                MaxInterstitialAd interstitialAd2 = ((PlayCountry) ((CallbackHandler) this.target).owner).interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.loadAd();
                    return;
                }
                return;
            case 5:
                MaxRewardedAd maxRewardedAd4 = ((PlayCountry) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (maxRewardedAd4 != null) {
                    maxRewardedAd4.loadAd();
                    return;
                }
                return;
            case 6:
                MaxInterstitialAd interstitialAd3 = ((PlayLeague) ((CallbackHandler) this.target).owner).interstitialAd;
                if (interstitialAd3 != null) {
                    interstitialAd3.loadAd();
                    return;
                }
                return;
            case 7:
                MaxRewardedAd maxRewardedAd3 = ((PlayLeague) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (maxRewardedAd3 != null) {
                    maxRewardedAd3.loadAd();
                    return;
                }
                return;
            case 8:
                MaxInterstitialAd interstitialAd4 = ((PlayLevels) ((CallbackHandler) this.target).owner).interstitialAd;
                if (interstitialAd4 != null) {
                    interstitialAd4.loadAd();
                    return;
                }
                return;
            case 9:
                MaxRewardedAd maxRewardedAd2 = ((PlayLevels) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (maxRewardedAd2 != null) {
                    maxRewardedAd2.loadAd();
                    return;
                }
                return;
            case 10:
                MaxInterstitialAd interstitialAd5 = ((PlayNoMistakes) ((CallbackHandler) this.target).owner).interstitialAd;
                if (interstitialAd5 != null) {
                    interstitialAd5.loadAd();
                    return;
                }
                return;
            case 11:
                MaxRewardedAd maxRewardedAd = ((PlayNoMistakes) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (maxRewardedAd != null) {
                    maxRewardedAd.loadAd();
                    return;
                }
                return;
            case 12:
                MaxInterstitialAd interstitialAd6 = ((PlayPosition) ((CallbackHandler) this.target).owner).interstitialAd;
                if (interstitialAd6 != null) {
                    interstitialAd6.loadAd();
                    return;
                }
                return;
            case 13:
                MaxRewardedAd maxRewardedAd6 = ((PlayPosition) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (maxRewardedAd6 != null) {
                    maxRewardedAd6.loadAd();
                    return;
                }
                return;
            case 14:
                MaxInterstitialAd interstitialAd7 = ((PlayQuestions) ((CallbackHandler) this.target).owner).interstitialAd;
                if (interstitialAd7 != null) {
                    interstitialAd7.loadAd();
                    return;
                }
                return;
            case 15:
                MaxRewardedAd maxRewardedAd9 = ((PlayQuestions) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (maxRewardedAd9 != null) {
                    maxRewardedAd9.loadAd();
                    return;
                }
                return;
            case 16:
                MaxInterstitialAd interstitialAd8 = ((PlayTime) ((CallbackHandler) this.target).owner).interstitialAd;
                if (interstitialAd8 != null) {
                    interstitialAd8.loadAd();
                    return;
                }
                return;
            case 17:
                MaxRewardedAd maxRewardedAd8 = ((PlayTime) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (maxRewardedAd8 != null) {
                    maxRewardedAd8.loadAd();
                    return;
                }
                return;
            case 18:
                MaxRewardedAd maxRewardedAd7 = ((PlayTrueFalse) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (maxRewardedAd7 != null) {
                    maxRewardedAd7.loadAd();
                    return;
                }
                return;
            case 19:
                MaxInterstitialAd interstitialAd9 = ((PlayTrueFalse) ((CallbackHandler) this.target).owner).interstitialAd;
                if (interstitialAd9 != null) {
                    interstitialAd9.loadAd();
                    return;
                }
                return;
            case 20:
                Log.e("test", "runOnUiThread");
                CallbackHandler callbackHandler2 = (CallbackHandler) this.target;
                ((BillingRunnable) callbackHandler2.owner).owner.activity.priceText.setText(((BillingRunnable) callbackHandler2.owner).owner.activity.getResources().getString(2131951753) + ": " + ((BillingRunnable) callbackHandler2.owner).owner.activity.pendingText);
                ((BillingRunnable) callbackHandler2.owner).owner.activity.purchased = true;
                return;
            case 21:
                MaxInterstitialAd interstitialAd10 = ((Unlimited) ((CallbackHandler) this.target).owner).interstitialAd;
                if (interstitialAd10 != null) {
                    interstitialAd10.loadAd();
                    return;
                }
                return;
            case 22:
                MaxRewardedAd maxRewardedAd10 = ((Unlimited) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (maxRewardedAd10 != null) {
                    maxRewardedAd10.loadAd();
                    return;
                }
                return;
            case 23:
                // Delegates to the worker named in the input data. It fails when the name is
                // empty, the factory returns null, or no spec exists for this id. It asks for a
                // retry when constraints are unmet.
                final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                String dataString = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(dataString)) {
                    WorkLog.get().error(ConstraintTrackingWorker.l, "No worker to delegate to.");
                    constraintTrackingWorker.j.k(new FailureResult());
                } else {
                    constraintTrackingWorker.k = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), dataString, constraintTrackingWorker.g);
                    if (constraintTrackingWorker.k == null) {
                        WorkLog.get().debug(ConstraintTrackingWorker.l, "No worker to delegate to.");
                        constraintTrackingWorker.j.k(new FailureResult());
                    } else {
                        WorkSpecRecord workSpec = WorkManagerAccess.getInstance(constraintTrackingWorker.getApplicationContext()).database.specDao().findSpec(constraintTrackingWorker.getId().toString());
                        if (workSpec == null) {
                            constraintTrackingWorker.j.k(new FailureResult());
                        } else {
                            ConstraintTracker tracker = new ConstraintTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                            // The tracker holds only this worker's spec, so allConstraintsMet
                            // checks this id alone.
                            tracker.replace(Collections.singletonList(workSpec));
                            if (tracker.allConstraintsMet(constraintTrackingWorker.getId().toString())) {
                                WorkLog.get().debug(ConstraintTrackingWorker.l, u1_2.m("Constraints met for delegate ", dataString));
                                try {
                                    final PendingFuture future = constraintTrackingWorker.k.startWork();
                                    // The delegate's future is handed to a listener that runs on
                                    // the background executor once the future completes.
                                    future.addListener(new Ly(4, constraintTrackingWorker, future, false), constraintTrackingWorker.getBackgroundExecutor());
                                } catch (Throwable e) {
                                    Throwable[] throwables = {e};
                                    WorkLog logger = WorkLog.get();
                                    String tag = ConstraintTrackingWorker.l;
                                    logger.debug(tag, u1_2.n("Delegated worker ", dataString, " threw exception in startWork."), throwables);
                                    // This is read under lock h. A throwing startWork gets a retry
                                    // only when i is set; otherwise it fails.
                                    synchronized (constraintTrackingWorker.h) {
                                        if (constraintTrackingWorker.i) {
                                            WorkLog.get().debug(tag, "Constraints were unmet, Retrying.");
                                            constraintTrackingWorker.j.k(new RetryResult());
                                        } else {
                                            constraintTrackingWorker.j.k(new FailureResult());
                                        }
                                    }
                                }
                            } else {
                                WorkLog.get().debug(ConstraintTrackingWorker.l, u1_2.n("Constraints not met for delegate ", dataString, ". Requesting retry."));
                                constraintTrackingWorker.j.k(new RetryResult());
                            }
                        }
                    }
                }
                return;
            case 24:
                ServiceConnectionHandler connection = (ServiceConnectionHandler) this.target;
                BillingConnection client = connection.client;
                // Connection timeout: the state is reset to 0, the event is logged, and setup
                // listeners receive CONNECTION_TIMEOUT.
                client.setConnectionState(0);
                BillingOutcome billingResult = BillingResults.CONNECTION_TIMEOUT;
                client.logEvent(24, 6, billingResult);
                connection.notifySetupFinished(billingResult);
                return;
            case 25:
                BillingFlowParamsBuilder billingFlowParamsBuilder = (BillingFlowParamsBuilder) this.target;
                long j = BillingFlowParamsBuilder.getPreferences((Context) billingFlowParamsBuilder.context).getLong("app_set_id_last_used_time", -1);
                // 33696000000 ms is 390 days, so an ID last used at time t expires at t + 390
                // days. A missing timestamp (-1) never expires.
                long j2 = j != -1 ? j + 33696000000L : -1;
                if (j2 != -1 && System.currentTimeMillis() > j2) {
                    Context context = (Context) billingFlowParamsBuilder.context;
                    // commit() writes synchronously and returns false on failure. A failure is
                    // only logged, and the second removal is still attempted.
                    if (!BillingFlowParamsBuilder.getPreferences(context).edit().remove("app_set_id").commit()) {
                        String valueOf = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf.length() != 0 ? "Failed to clear app set ID generated for App ".concat(valueOf) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String valueOf2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(valueOf2) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            case 26:
                ConsentError consentError = new ConsentError(4, "Web view timed out.");
                // getAndSet(null) takes the listener atomically, so a timeout reports at most
                // once. If the listener was already taken, nothing happens.
                FormLoadListener andSet = (FormLoadListener) ((ConsentFormLoader) this.target).loadListener.getAndSet(null);
                if (andSet != null) {
                    andSet.onConsentFormLoadFailure(consentError.toFormError());
                    return;
                }
                return;
            case 27:
                ((ConsentTask) this.target).execute();
                return;
            case 28:
                ((ConsentInformation.OnConsentInfoUpdateSuccessListener) this.target).onConsentInfoUpdateSuccess();
                return;
            default:
                // Auto-scroll frame step. While animating, it reposts itself with postOnAnimation
                // each frame.
                ListAutoScroller scroller = (ListAutoScroller) this.target;
                if (scroller.animating) {
                    boolean needsReset = scroller.needsReset;
                    ScrollAnimator animator = scroller.animator;
                    // First frame after a start: the ramp timing is reset, stopTime is cleared to
                    // -1, and stopValue is set to 0.5.
                    if (needsReset) {
                        scroller.needsReset = false;
                        long now = animator.startTime = AnimationUtils.currentAnimationTimeMillis();
                        animator.stopTime = -1L;
                        animator.deltaTime = now;
                        animator.stopValue = 0.5f;
                    }
                    // && binds tighter than ||. Scrolling stops once the ramp-down after a
                    // positive stopTime has passed, or as soon as shouldAnimate is false.
                    if (animator.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > animator.stopTime + animator.rampDownDuration || !scroller.shouldAnimate()) {
                        scroller.animating = false;
                    } else {
                        boolean needsCancel = scroller.needsCancel;
                        View view = scroller.targetView;
                        if (needsCancel) {
                            scroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // A synthesized ACTION_CANCEL (action 3) makes the view drop any touch
                            // gesture in progress before it is scrolled from code.
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // A deltaTime of 0 means the animator was never started. The reset above
                        // sets it to the current time.
                        if (animator.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = animator.getValueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - animator.deltaTime;
                        // deltaTime moves to now, so the next frame measures only its own
                        // interval.
                        animator.deltaTime = currentAnimationTimeMillis;
                        // 4v(1−v) is 0 at v=0 and v=1 and peaks at 1 when v=0.5. For example,
                        // elapsed 16 ms, v=0.5 and deltaScale 10 give 160 px. The cast truncates
                        // toward zero.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * animator.deltaScale);
                        scroller.listView.scrollListBy(delta);
                        WeakHashMap animatorMap = ViewRegistry.animators;
                        view.postOnAnimation(this);
                    }
                }
                return;
        }
    }
}
