/*
 * Drives the free-coin practice quiz through three Boolean LiveData changes, picked by the step
 * given to the constructor. Step 0 runs on game over: it logs an analytics event, then ends
 * practice at once for a zero score or else posts the encrypted score to the server, and in both
 * cases swaps the game view for a processing screen. Step 1, when true, reveals the game and
 * resets the current index to 0. Step 2 shows the loading screen when false, and when true logs a
 * start event and queues a POST that fetches the questions. Every branch reads the activity's view
 * model, analytics and binding, so these must be set before the observer first fires.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Request;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import quiz.game.show.earn.money.online.FreeCoinPracticeQuizActivity;
import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.MySingleton;

import app.crypto.CryptoHelper;
import app.quiz.viewmodel.QuizViewModel;
import app.quiz.callbacks.FreeCoinPracticeRequest;
import app.quiz.callbacks.FreeCoinSaveScoreRequest;
import app.quiz.callbacks.FreeCoinLoadSuccessListener;
import app.quiz.callbacks.FreeCoinLoadErrorListener;
import app.quiz.callbacks.FreeCoinSaveScoreSuccessListener;
import app.quiz.callbacks.FreeCoinSaveScoreErrorListener;

/**
 * The activity is held as Object and cast to FreeCoinPracticeQuizActivity in every branch, so any
 * other type fails with a ClassCastException on the first change.
 */
public final class PracticeQuizObserver<T> implements Observer {
    /**
     * Chooses the branch in onChanged; any value other than 0, 1 or 2 makes onChanged throw a
     * NullPointerException.
     */
    public final int step;
    public final Object activity;

    @Override
    public final void onChanged(Object t) {
        int i = this.step;
        // Stays false unless the score is exactly 0, so a null score takes the save path rather
        // than the finish path.
        boolean scoreIsZero = false;
        switch (i) {
            case 0:
                // A false value does nothing, and a null value throws on unboxing.
                if (((Boolean) t).booleanValue()) {
                    // Builds the game-over bundle from the game's id and title and the score
                    // turned into text with String.valueOf; the checkNotNullParameter calls throw
                    // if id or title is null.
                    FirebaseAnalytics analytics = FreeCoinPracticeQuizActivity.getAnalytics((FreeCoinPracticeQuizActivity) this.activity);
                    Bundle bundle = new Bundle();
                    String str = FreeCoinPracticeQuizActivity.getViewModel((FreeCoinPracticeQuizActivity) this.activity).game.getValue().id;
                    Intrinsics.checkNotNullParameter("id", "key");
                    Intrinsics.checkNotNullParameter(str, "value");
                    bundle.putString("id", str);
                    String str2 = FreeCoinPracticeQuizActivity.getViewModel((FreeCoinPracticeQuizActivity) this.activity).game.getValue().title;
                    Intrinsics.checkNotNullParameter("title", "key");
                    Intrinsics.checkNotNullParameter(str2, "value");
                    bundle.putString("title", str2);
                    String str3 = String.valueOf(FreeCoinPracticeQuizActivity.getViewModel((FreeCoinPracticeQuizActivity) this.activity).score.getValue());
                    Intrinsics.checkNotNullParameter("score", "key");
                    Intrinsics.checkNotNullParameter(str3, "value");
                    bundle.putString("score", str3);
                    analytics.logEvent("practiceQuizGameOver", bundle);

                    FreeCoinPracticeQuizActivity practiceQuizActivity = (FreeCoinPracticeQuizActivity) this.activity;
                    // Reads the viewModel field directly; when it is null the outer else throws
                    // UninitializedPropertyAccessException.
                    if (practiceQuizActivity.viewModel != null) {
                        Integer value = practiceQuizActivity.viewModel.score.getValue();
                        // Example: a score of 0 calls finishPractice and sends no request; a score
                        // of 7 logs the save event and posts the score.
                        if (value != null && value == 0) {
                            scoreIsZero = true;
                        }
                        if (scoreIsZero) {
                            practiceQuizActivity.finishPractice();
                        } else {
                            // The firebaseAnalytics field must be set by now, or the save path
                            // throws UninitializedPropertyAccessException instead of sending
                            // anything.
                            FirebaseAnalytics firebaseAnalytics = practiceQuizActivity.firebaseAnalytics;
                            if (firebaseAnalytics != null) {
                                Bundle bundle2 = new Bundle();
                                String str4 = practiceQuizActivity.viewModel.game.getValue().id;
                                Intrinsics.checkNotNullParameter("id", "key");
                                Intrinsics.checkNotNullParameter(str4, "value");
                                bundle2.putString("id", str4);
                                String str5 = practiceQuizActivity.viewModel.game.getValue().title;
                                Intrinsics.checkNotNullParameter("title", "key");
                                Intrinsics.checkNotNullParameter(str5, "value");
                                bundle2.putString("title", str5);
                                firebaseAnalytics.logEvent("practiceQuizSaveScoreInitiated", bundle2);
                                CryptoHelper.Companion companion = CryptoHelper.Companion;
                                Context applicationContext = practiceQuizActivity.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                                // buildParams supplies the base request fields for the application
                                // context; the score is then added under "score" only in encrypted
                                // form.
                                HashMap<String, String> buildParams = companion.buildParams(applicationContext);
                                Context applicationContext1 = practiceQuizActivity.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext1, "applicationContext");
                                buildParams.put("score", CryptoHelper.Companion.encrypt(applicationContext1, String.valueOf(practiceQuizActivity.viewModel.score.getValue())));
                                // POST to the save endpoint, with success and error handled by
                                // listeners built around the same activity.
                                FreeCoinSaveScoreRequest saveScoreRequest = new FreeCoinSaveScoreRequest(practiceQuizActivity, buildParams, Request.Method.POST, "https://trivia-api.example/ajax/freecoin/save.php", new FreeCoinSaveScoreSuccessListener<>(practiceQuizActivity), new FreeCoinSaveScoreErrorListener(practiceQuizActivity));
                                MySingleton.Companion companion2 = MySingleton.Companion;
                                Context applicationContext2 = practiceQuizActivity.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                                // Volley runs the request asynchronously, so this method returns
                                // before the server answers and the processing screen below is
                                // shown while it waits.
                                companion2.getInstance(applicationContext2).addToRequestQueue(saveScoreRequest);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                        }
                        // Runs after both paths, so the processing screen appears even after
                        // finishPractice has been called for a zero score.
                        ScrollView scrollView = FreeCoinPracticeQuizActivity.getBinding((FreeCoinPracticeQuizActivity) this.activity).gameContainer;
                        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.gameContainer");
                        scrollView.setVisibility(View.GONE);
                        RelativeLayout relativeLayout = FreeCoinPracticeQuizActivity.getBinding((FreeCoinPracticeQuizActivity) this.activity).loadingContainer;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.loadingContainer");
                        relativeLayout.setVisibility(View.VISIBLE);
                        TextView textView = FreeCoinPracticeQuizActivity.getBinding((FreeCoinPracticeQuizActivity) this.activity).loadingText;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.loadingText");
                        textView.setText(((FreeCoinPracticeQuizActivity) this.activity).getString(R.string.prompt_processing));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
            // Step 1 throws on a null value through checkNotNullExpressionValue; false leaves the
            // screen unchanged.
            case 1:
                Boolean bool = (Boolean) t;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    ScrollView scrollView2 = FreeCoinPracticeQuizActivity.getBinding((FreeCoinPracticeQuizActivity) this.activity).gameContainer;
                    Intrinsics.checkNotNullExpressionValue(scrollView2, "binding.gameContainer");
                    scrollView2.setVisibility(View.VISIBLE);
                    RelativeLayout relativeLayout2 = FreeCoinPracticeQuizActivity.getBinding((FreeCoinPracticeQuizActivity) this.activity).loadingContainer;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.loadingContainer");
                    relativeLayout2.setVisibility(View.GONE);
                    // Setting 0 with setValue notifies any observers of currentIndex at once on
                    // this thread.
                    FreeCoinPracticeQuizActivity.getViewModel((FreeCoinPracticeQuizActivity) this.activity).currentIndex.setValue(0);
                }
                return;
            // Step 2 with false shows the loading screen and returns before any request is made.
            case 2:
                // Unboxed without a null check, so a null value throws a NullPointerException.
                Boolean bool2 = (Boolean) t;
                if (!bool2.booleanValue()) {
                    ScrollView scrollView3 = FreeCoinPracticeQuizActivity.getBinding((FreeCoinPracticeQuizActivity) this.activity).gameContainer;
                    Intrinsics.checkNotNullExpressionValue(scrollView3, "binding.gameContainer");
                    scrollView3.setVisibility(View.GONE);
                    RelativeLayout relativeLayout3 = FreeCoinPracticeQuizActivity.getBinding((FreeCoinPracticeQuizActivity) this.activity).loadingContainer;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout3, "binding.loadingContainer");
                    relativeLayout3.setVisibility(View.VISIBLE);
                    return;
                }
                FreeCoinPracticeQuizActivity practiceQuizActivity2 = (FreeCoinPracticeQuizActivity) this.activity;
                FirebaseAnalytics firebaseAnalytics2 = practiceQuizActivity2.firebaseAnalytics;
                // Each of the nested checks, firebaseAnalytics and the three viewModel reads, ends
                // in UninitializedPropertyAccessException when its field is null, and no request
                // is queued.
                if (firebaseAnalytics2 != null) {
                    Bundle bundle3 = new Bundle();
                    QuizViewModel quizViewModel = practiceQuizActivity2.viewModel;
                    if (quizViewModel != null) {
                        String str6 = quizViewModel.game.getValue().id;
                        Intrinsics.checkNotNullParameter("id", "key");
                        Intrinsics.checkNotNullParameter(str6, "value");
                        bundle3.putString("id", str6);
                        QuizViewModel quizViewModel2 = practiceQuizActivity2.viewModel;
                        if (quizViewModel2 != null) {
                            String str7 = quizViewModel2.game.getValue().title;
                            Intrinsics.checkNotNullParameter("title", "key");
                            Intrinsics.checkNotNullParameter(str7, "value");
                            bundle3.putString("title", str7);
                            firebaseAnalytics2.logEvent("practiceQuizLoadQuestionsStarted", bundle3);
                            // Here buildParams is given the activity itself as the context, where
                            // the save path passes the application context; the game id is then
                            // added in plain text.
                            HashMap<String, String> buildParams2 = CryptoHelper.Companion.buildParams(practiceQuizActivity2);
                            QuizViewModel quizViewModel3 = practiceQuizActivity2.viewModel;
                            if (quizViewModel3 != null) {
                                buildParams2.put("id", quizViewModel3.game.getValue().id);
                                // POST to the questions endpoint; the load success and error
                                // listeners both receive the activity, and the response arrives
                                // after this method has returned.
                                FreeCoinPracticeRequest questionsRequest = new FreeCoinPracticeRequest(practiceQuizActivity2, buildParams2, Request.Method.POST, "https://trivia-api.example/ajax/freecoin/questions.php", new FreeCoinLoadSuccessListener<>(practiceQuizActivity2), new FreeCoinLoadErrorListener(practiceQuizActivity2));
                                MySingleton.Companion companion3 = MySingleton.Companion;
                                Context applicationContext3 = practiceQuizActivity2.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
                                companion3.getInstance(applicationContext3).addToRequestQueue(questionsRequest);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            // Any unknown step throws a NullPointerException.
            default:
                throw null;
        }
    }

    /**
     * Nothing is checked here; a bad step or activity only fails when onChanged runs.
     */
    public PracticeQuizObserver(int i, Object obj) {
        this.step = i;
        this.activity = obj;
    }
}
