/*
 * Renders score and question changes for the free-coin practice quiz, with the branch chosen by
 * the kind given at construction. Kind 0 writes the new score into the score label and plays the
 * score animation. Kind 1 treats the value as an index into the view model's question list: an
 * index equal to the list size marks the game finished, and any other index shows that question's
 * counter, optional thumbnail, text and a freshly built answer adapter. It reads the activity's
 * binding and view model and stores the new adapter back on the activity.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import quiz.game.show.earn.money.online.FreeCoinPracticeQuizActivity;
import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.Question;

import app.crypto.list.AnswerAdapter;

/**
 * The activity is held as Object and cast to FreeCoinPracticeQuizActivity in each branch.
 */
public final class QuestionObserver<T> implements Observer {
    public final int kind;
    public final Object activity;

    public QuestionObserver(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }

    @Override
    public final void onChanged(Object t) {
        // Means the thumbnail is missing; it stays true until a non-empty thumbnail string is
        // found.
        boolean z = true;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) t;
                TextView textView = FreeCoinPracticeQuizActivity.getBinding((FreeCoinPracticeQuizActivity) this.activity).scoreValue;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.scoreValue");
                // The score Integer is passed as the format argument of x_points, and the
                // animation replays on every change, including repeats of the same value.
                textView.setText(((FreeCoinPracticeQuizActivity) this.activity).getString(R.string.x_points, num));
                FreeCoinPracticeQuizActivity.getBinding((FreeCoinPracticeQuizActivity) this.activity).scoreAnimation.playAnimation();
                return;
            case 1:
                Integer num2 = (Integer) t;
                ArrayList<Question> list = FreeCoinPracticeQuizActivity.getViewModel((FreeCoinPracticeQuizActivity) this.activity).questions.getValue();
                // A null or empty question list skips the whole branch, so index changes that
                // arrive before the questions do nothing.
                if ((list != null ? list.size() : 0) != 0) {
                    // Example: with 5 questions, index 5 sets isFinished to true and stops, while
                    // index 4 falls through and shows the last question.
                    if ((num2.intValue() > 0 && ((list == null || list.isEmpty()) ? false : true)) && num2.intValue() == list.size()) {
                        FreeCoinPracticeQuizActivity.getViewModel((FreeCoinPracticeQuizActivity) this.activity).isFinished.setValue(Boolean.TRUE);
                        return;
                    }
                    TextView textView2 = FreeCoinPracticeQuizActivity.getBinding((FreeCoinPracticeQuizActivity) this.activity).mQuestionIndexText;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.mQuestionIndexText");
                    // The counter is 1-based: index 2 with 5 questions passes 3 and 5 to the
                    // format string.
                    textView2.setText(((FreeCoinPracticeQuizActivity) this.activity).getString(R.string.prompt_question_x_by_y, Integer.valueOf(num2.intValue() + 1), Integer.valueOf(list != null ? list.size() : 1)));
                    Intrinsics.checkNotNull(list);
                    // Only an index exactly equal to the size is handled above, so an index past
                    // the end or below 0 throws IndexOutOfBoundsException here.
                    Object obj = list.get(num2.intValue());
                    Intrinsics.checkNotNullExpressionValue(obj, "questions!![it]");
                    Question question = (Question) obj;
                    String str = question.thumbnail;
                    // A null or empty thumbnail hides the image view; otherwise Glide loads the
                    // thumbnail into that same view and makes it visible.
                    if (str != null && str.length() != 0) {
                        z = false;
                    }
                    if (!z) {
                        Glide.with(FreeCoinPracticeQuizActivity.getBinding((FreeCoinPracticeQuizActivity) this.activity).questionThumbnail).load(question.thumbnail).into(FreeCoinPracticeQuizActivity.getBinding((FreeCoinPracticeQuizActivity) this.activity).questionThumbnail);
                        ImageView imageView = FreeCoinPracticeQuizActivity.getBinding((FreeCoinPracticeQuizActivity) this.activity).questionThumbnail;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.questionThumbnail");
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        ImageView imageView2 = FreeCoinPracticeQuizActivity.getBinding((FreeCoinPracticeQuizActivity) this.activity).questionThumbnail;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.questionThumbnail");
                        imageView2.setVisibility(View.GONE);
                    }
                    TextView textView3 = FreeCoinPracticeQuizActivity.getBinding((FreeCoinPracticeQuizActivity) this.activity).questionText;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.questionText");
                    textView3.setText(question.title);
                    FreeCoinPracticeQuizActivity practiceQuizActivity = (FreeCoinPracticeQuizActivity) this.activity;
                    // Each question gets a new AnswerAdapter built from its answers and the
                    // activity's shared answerListener, replacing the previous adapter in the
                    // activity field before it is attached.
                    practiceQuizActivity.answerAdapter = new AnswerAdapter(question.answers, practiceQuizActivity.answerListener);
                    RecyclerView recyclerView = FreeCoinPracticeQuizActivity.getBinding((FreeCoinPracticeQuizActivity) this.activity).answerList;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.answerList");
                    if (((FreeCoinPracticeQuizActivity) this.activity).answerAdapter != null) {
                        recyclerView.setAdapter(((FreeCoinPracticeQuizActivity) this.activity).answerAdapter);
                        RecyclerView.Adapter adapter = ((FreeCoinPracticeQuizActivity) this.activity).answerAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("answerAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("answerAdapter");
                        throw null;
                    }
                }
                return;
            default:
                // Any unknown kind throws a NullPointerException.
                throw null;
        }
    }
}
