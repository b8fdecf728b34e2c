/*
 * Runs one of many unrelated jobs chosen by an integer action code, with the target object cast to
 * whatever type that code needs. Most codes reload an interstitial or rewarded ad on a quiz
 * activity. The others query in-app purchases, write a loaded price into a text view, or decide
 * whether a WorkManager constraint-tracking worker starts its delegate. Some report a billing
 * connection timeout, expire a stored app set ID, or fail or run consent steps. Any unlisted code
 * advances one frame of list auto-scrolling, and that branch reposts this same instance to the
 * view, so one object drives the whole animation until it stops.
 */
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

import app.quiz.billing.BillingConnection;
import app.quiz.billing.BillingOutcome;
import app.quiz.billing.BillingResults;
import app.quiz.billing.ServiceConnectionHandler;
import app.quiz.consent.ConsentError;
import app.quiz.consent.ConsentFormLoader;
import app.quiz.consent.ConsentTask;
import app.quiz.consent.FormLoadListener;
import app.quiz.constraints.ConstraintTracker;
import app.quiz.futures.DelegateFutureListener;
import app.quiz.futures.PendingFuture;
import app.quiz.prefs.AppSetIdStore;
import app.quiz.scroll.ListAutoScroller;
import app.quiz.scroll.ScrollAnimator;
import app.quiz.ui.CallbackHandler;
import app.quiz.work.FailureResult;
import app.quiz.work.RetryResult;
import app.quiz.work.WorkLog;
import app.quiz.workdata.WorkSpecRecord;
import app.quiz.workmanager.WorkManagerAccess;

public final class BackgroundTaskRunnable implements Runnable {

    /**
     * Selects the branch in run() and fixes the type that target must have. Each branch casts
     * target without checking, so a code paired with the wrong target type throws
     * ClassCastException when run.
     */
    public final int action;
    /**
     * The object the chosen branch works on. Interstitial reloads and codes 3 and 20 take a
     * CallbackHandler, rewarded reloads take a RewardedAdListener, code 23 takes a
     * ConstraintTrackingWorker, and the scroll branch takes a ListAutoScroller.
     */
    public final Object target;

    /**
     * Nothing runs at construction; the pair is only read when run() is called, possibly later on
     * another thread.
     */
    public BackgroundTaskRunnable(Object targetObject, int actionCode) {
        action = actionCode;
        target = targetObject;
    }

    @Override
    public final void run() {
        switch (action) {
            // Ad reload codes come in pairs. Codes 0, 4 to 16 even, 19 and 21 read an interstitial
            // through CallbackHandler.owner. Codes 1, 5 to 17 odd, 18 and 22 read a rewarded ad
            // through RewardedAdListener.activity. For the true/false screen, 18 is the rewarded
            // code and 19 the interstitial code. A null ad field is skipped without loading.
            case 0:
                MaxInterstitialAd freePlayInterstitial = ((FreePlay) ((CallbackHandler) this.target).owner).interstitialAd;
                if (freePlayInterstitial != null) {
                    freePlayInterstitial.loadAd();
                    return;
                }
                return;
            case 1:
                MaxRewardedAd freePlayRewarded = ((FreePlay) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (freePlayRewarded != null) {
                    freePlayRewarded.loadAd();
                    return;
                }
                return;
            case 2:
                // Starts a DelayedAction holding this runnable with code 1. Case 3 posts a
                // runnable with this code to the UI thread, so this step follows the purchase
                // query.
                new DelayedAction(this, 1).start();
                return;
            case 3:
                // Queries in-app purchases asynchronously; the answer goes to
                // PurchaseResponseListener(0), not to this method. After the query, whether it
                // succeeded or threw, a code-2 runnable wrapping this one is posted to the UI
                // thread.
                CallbackHandler callbackHandler = (CallbackHandler) this.target;
                Log.e("test", "run()");
                try {
                    BillingClient billingClient = ((MainActivity) callbackHandler.owner).billingClient;
                    QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
                    builder.setProductType("inapp");
                    billingClient.queryPurchasesAsync(builder.build(), new PurchaseResponseListener(0));
                } catch (Exception e) {
                    // If building or sending the query throws, for example because billingClient
                    // is null, the adsRemoved flag is reset to false instead of being left as it
                    // was.
                    MainActivity.adsRemoved = false;
                }
                ((MainActivity) callbackHandler.owner).runOnUiThread(new BackgroundTaskRunnable(this, 2));
                return;
            case 4:
                MaxInterstitialAd playCountryInterstitial = ((PlayCountry) ((CallbackHandler) this.target).owner).interstitialAd;
                if (playCountryInterstitial != null) {
                    playCountryInterstitial.loadAd();
                    return;
                }
                return;
            case 5:
                MaxRewardedAd playCountryRewarded = ((PlayCountry) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (playCountryRewarded != null) {
                    playCountryRewarded.loadAd();
                    return;
                }
                return;
            case 6:
                MaxInterstitialAd playLeagueInterstitial = ((PlayLeague) ((CallbackHandler) this.target).owner).interstitialAd;
                if (playLeagueInterstitial != null) {
                    playLeagueInterstitial.loadAd();
                    return;
                }
                return;
            case 7:
                MaxRewardedAd playLeagueRewarded = ((PlayLeague) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (playLeagueRewarded != null) {
                    playLeagueRewarded.loadAd();
                    return;
                }
                return;
            case 8:
                MaxInterstitialAd playLevelsInterstitial = ((PlayLevels) ((CallbackHandler) this.target).owner).interstitialAd;
                if (playLevelsInterstitial != null) {
                    playLevelsInterstitial.loadAd();
                    return;
                }
                return;
            case 9:
                MaxRewardedAd playLevelsRewarded = ((PlayLevels) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (playLevelsRewarded != null) {
                    playLevelsRewarded.loadAd();
                    return;
                }
                return;
            case 10:
                MaxInterstitialAd playNoMistakesInterstitial = ((PlayNoMistakes) ((CallbackHandler) this.target).owner).interstitialAd;
                if (playNoMistakesInterstitial != null) {
                    playNoMistakesInterstitial.loadAd();
                    return;
                }
                return;
            case 11:
                MaxRewardedAd playNoMistakesRewarded = ((PlayNoMistakes) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (playNoMistakesRewarded != null) {
                    playNoMistakesRewarded.loadAd();
                    return;
                }
                return;
            case 12:
                MaxInterstitialAd playPositionInterstitial = ((PlayPosition) ((CallbackHandler) this.target).owner).interstitialAd;
                if (playPositionInterstitial != null) {
                    playPositionInterstitial.loadAd();
                    return;
                }
                return;
            case 13:
                MaxRewardedAd playPositionRewarded = ((PlayPosition) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (playPositionRewarded != null) {
                    playPositionRewarded.loadAd();
                    return;
                }
                return;
            case 14:
                MaxInterstitialAd playQuestionsInterstitial = ((PlayQuestions) ((CallbackHandler) this.target).owner).interstitialAd;
                if (playQuestionsInterstitial != null) {
                    playQuestionsInterstitial.loadAd();
                    return;
                }
                return;
            case 15:
                MaxRewardedAd playQuestionsRewarded = ((PlayQuestions) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (playQuestionsRewarded != null) {
                    playQuestionsRewarded.loadAd();
                    return;
                }
                return;
            case 16:
                MaxInterstitialAd playTimeInterstitial = ((PlayTime) ((CallbackHandler) this.target).owner).interstitialAd;
                if (playTimeInterstitial != null) {
                    playTimeInterstitial.loadAd();
                    return;
                }
                return;
            case 17:
                MaxRewardedAd playTimeRewarded = ((PlayTime) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (playTimeRewarded != null) {
                    playTimeRewarded.loadAd();
                    return;
                }
                return;
            case 18:
                MaxRewardedAd playTrueFalseRewarded = ((PlayTrueFalse) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (playTrueFalseRewarded != null) {
                    playTrueFalseRewarded.loadAd();
                    return;
                }
                return;
            case 19:
                MaxInterstitialAd playTrueFalseInterstitial = ((PlayTrueFalse) ((CallbackHandler) this.target).owner).interstitialAd;
                if (playTrueFalseInterstitial != null) {
                    playTrueFalseInterstitial.loadAd();
                    return;
                }
                return;
            case 20:
                Log.e("test", "runOnUiThread");
                // Takes a CallbackHandler whose owner is a BillingRunnable, reaching the activity
                // through owner.owner.activity. It writes a label string, a colon and
                // formattedPrice into priceText, then sets priceLoaded. For example, a
                // formattedPrice of 1.99 shows the label followed by ': 1.99'. It touches a view,
                // so it must run on the UI thread.
                CallbackHandler priceHandler = (CallbackHandler) this.target;
                ((BillingRunnable) priceHandler.owner).owner.activity.priceText.setText(((BillingRunnable) priceHandler.owner).owner.activity.getResources().getString(2131951753) + ": " + ((BillingRunnable) priceHandler.owner).owner.activity.formattedPrice);
                ((BillingRunnable) priceHandler.owner).owner.activity.priceLoaded = true;
                return;
            case 21:
                MaxInterstitialAd unlimitedInterstitial = ((Unlimited) ((CallbackHandler) this.target).owner).interstitialAd;
                if (unlimitedInterstitial != null) {
                    unlimitedInterstitial.loadAd();
                    return;
                }
                return;
            case 22:
                MaxRewardedAd unlimitedRewarded = ((Unlimited) ((RewardedAdListener) this.target).activity).rewardedAd;
                if (unlimitedRewarded != null) {
                    unlimitedRewarded.loadAd();
                    return;
                }
                return;
            case 23:
                // Decides whether a constraint-tracking worker runs its real worker. The
                // delegate's class name comes from input data. A missing or empty name, a factory
                // that returns null, or a work spec not found in the database each complete the
                // worker's future with FailureResult and stop.
                final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                String delegateClassName = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(delegateClassName)) {
                    WorkLog.get().error(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    constraintTrackingWorker.future.set(new FailureResult());
                } else {
                    constraintTrackingWorker.delegate = constraintTrackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(constraintTrackingWorker.getApplicationContext(), delegateClassName, constraintTrackingWorker.workerParameters);
                    if (constraintTrackingWorker.delegate == null) {
                        WorkLog.get().debug(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                        constraintTrackingWorker.future.set(new FailureResult());
                    } else {
                        WorkSpecRecord workSpec = WorkManagerAccess.getInstance(constraintTrackingWorker.getApplicationContext()).database.specDao().findSpec(constraintTrackingWorker.getId().toString());
                        if (workSpec == null) {
                            constraintTrackingWorker.future.set(new FailureResult());
                        } else {
                            // The tracker is loaded with a one-element list holding only this
                            // worker's spec before the constraints are checked for its ID.
                            ConstraintTracker tracker = new ConstraintTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                            tracker.replace(Collections.singletonList(workSpec));
                            if (tracker.allConstraintsMet(constraintTrackingWorker.getId().toString())) {
                                WorkLog.get().debug(ConstraintTrackingWorker.TAG, "Constraints met for delegate " + delegateClassName);
                                try {
                                    // The delegate's own future is handed, with this worker, to
                                    // DelegateFutureListener with code 4. That listener runs on
                                    // the background executor when the delegate finishes.
                                    final PendingFuture future = constraintTrackingWorker.delegate.startWork();
                                    future.addListener(new DelegateFutureListener(4, constraintTrackingWorker, future, false), constraintTrackingWorker.getBackgroundExecutor());
                                } catch (Throwable e) {
                                    Throwable[] throwables = {e};
                                    WorkLog logger = WorkLog.get();
                                    String tag = ConstraintTrackingWorker.TAG;
                                    logger.debug(tag, "Delegated worker " + delegateClassName + " threw exception in startWork.", throwables);
                                    // This is read under the lock. A throwing startWork gets a retry
                                    // only when areConstraintsUnmet is set; otherwise it fails.
                                    synchronized (constraintTrackingWorker.lock) {
                                        if (constraintTrackingWorker.areConstraintsUnmet) {
                                            WorkLog.get().debug(tag, "Constraints were unmet, Retrying.");
                                            constraintTrackingWorker.future.set(new RetryResult());
                                        } else {
                                            constraintTrackingWorker.future.set(new FailureResult());
                                        }
                                    }
                                }
                            } else {
                                // When the constraints do not hold now, the result is RetryResult
                                // rather than failure, and the delegate is never started.
                                WorkLog.get().debug(ConstraintTrackingWorker.TAG, "Constraints not met for delegate " + delegateClassName + ". Requesting retry.");
                                constraintTrackingWorker.future.set(new RetryResult());
                            }
                        }
                    }
                }
                return;
            case 24:
                // Reports a billing setup timeout. The client's connection state is set to 0, and
                // the event is logged with codes 24 and 6 and the CONNECTION_TIMEOUT outcome. That
                // same outcome is then passed to the setup-finished notification.
                ServiceConnectionHandler connection = (ServiceConnectionHandler) this.target;
                BillingConnection client = connection.client;
                client.setConnectionState(0);
                BillingOutcome billingResult = BillingResults.CONNECTION_TIMEOUT;
                client.logEvent(24, 6, billingResult);
                connection.notifySetupFinished(billingResult);
                return;
            case 25:
                // Clears a stored app set ID once it has gone unused past a fixed window of
                // 33696000000 ms. A missing last-used time reads as -1, which keeps expiryTime at
                // -1 and skips clearing. For example, lastUsedTime 1000 gives an expiry of
                // 33696001000, and the ID is removed only once the clock passes that.
                AppSetIdStore appSetIdStore = (AppSetIdStore) this.target;
                long lastUsedTime = AppSetIdStore.getPreferences(appSetIdStore.context).getLong("app_set_id_last_used_time", -1);
                long expiryTime = lastUsedTime != -1 ? lastUsedTime + 33696000000L : -1;
                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    Context context = appSetIdStore.context;
                    // The ID and its timestamp are removed in two separate synchronous commits. A
                    // failed commit is only logged, and the second removal is still tried, so one
                    // can succeed while the other fails.
                    if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            case 26:
                // Reports a consent-form timeout by turning error code 4 with the web-view message
                // into a form error for the load listener.
                ConsentError consentError = new ConsentError(4, "Web view timed out.");
                // getAndSet(null) takes the listener and clears the field in one step, so a
                // listener is notified at most once through this field. If it was already taken,
                // nothing is reported.
                FormLoadListener formLoadListener = ((ConsentFormLoader) this.target).loadListener.getAndSet(null);
                if (formLoadListener != null) {
                    formLoadListener.onConsentFormLoadFailure(consentError.toFormError());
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
                // Runs one frame of auto-scroll. A pending reset restarts the animator at the
                // current time with stopTime -1, meaning no stop is requested. It also sets
                // deltaTime to now, so the first frame measures from the reset.
                ListAutoScroller scroller = (ListAutoScroller) this.target;
                if (scroller.animating) {
                    boolean needsReset = scroller.needsReset;
                    ScrollAnimator animator = scroller.animator;
                    if (needsReset) {
                        scroller.needsReset = false;
                        long now = animator.startTime = AnimationUtils.currentAnimationTimeMillis();
                        animator.stopTime = -1L;
                        animator.deltaTime = now;
                        animator.stopValue = 0.5f;
                    }
                    // Scrolling ends once a stop was requested and its ramp-down has passed, for
                    // example after 1500 with stopTime 1000 and rampDownDuration 500. It also ends
                    // when shouldAnimate() is false. In either case no new frame is posted, so the
                    // loop ends.
                    if (animator.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > animator.stopTime + animator.rampDownDuration || !scroller.shouldAnimate()) {
                        scroller.animating = false;
                    } else {
                        boolean needsCancel = scroller.needsCancel;
                        View view = scroller.targetView;
                        if (needsCancel) {
                            scroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // A synthesized ACTION_CANCEL makes the view drop any touch
                            // gesture in progress before it is scrolled from code.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A deltaTime of 0 means no start time was recorded. Elapsed time measured
                        // from 0 would be the whole clock value, so this throws instead of
                        // scrolling by that amount.
                        if (animator.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = animator.getValueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - animator.deltaTime;
                        animator.deltaTime = currentAnimationTimeMillis;
                        // The value v is shaped by 4v - 4v², which is 0 at v = 0 and at v = 1 and
                        // peaks at 1 when v = 0.5. For example, 16 ms since the last frame, v =
                        // 0.5 and deltaScale 2 give 32 pixels, while v = 0.25 gives 24. The int
                        // cast drops any fraction.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * animator.deltaScale);
                        scroller.listView.scrollListBy(delta);
                        // Reposting this runnable schedules the next frame, and the loop continues
                        // only while animating stays true.
                        view.postOnAnimation(this);
                    }
                }
                return;
        }
    }
}
