/*
 * Lists questions, each row showing a title, a quiz title, an optional thumbnail and a nested list
 * of answers. Every bind builds a fresh AnswerSelectionListener and AnswerAdapter for the row. A
 * tapped answer then flows from the nested list through that listener to this adapter's
 * QuestionAnswerListener, at most once per question. The holder keeps the question, the answer
 * adapter and the listener so these pieces reach each other through it.
 */
package app.crypto.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.Question;

import app.quiz.callbacks.ViewIds;
import app.callback.AnswerListener;
import app.callback.QuestionAnswerListener;

public final class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {


    /**
     * Gets the question and the chosen answer, passed on by AnswerSelectionListener.
     */
    public final QuestionAnswerListener listener;

    public final ArrayList<Question> questions;


    public QuestionAdapter(ArrayList<Question> questions, QuestionAnswerListener listener){
        this.questions = questions;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionAdapter.ViewHolder holder, int position) {

        final Question question = questions.get(position);

        // Order matters: the question and listener must be on the holder before the AnswerAdapter
        // is built, because it takes the question's answers and the holder's listener field.
        holder.setQuestion(question);
        holder.setListener(new AnswerSelectionListener(QuestionAdapter.this,holder));
        AnswerAdapter adapter = new AnswerAdapter(holder.getQuestion().answers,holder.listener);
        holder.setAnswerAdapter(adapter);


        final TextView title = holder.view.findViewById(ViewIds.title);
        title.setText(holder.getQuestion().title);

        // Setting the new adapter replaces the answers of the previous question when the row is
        // recycled.
        final RecyclerView recyclerView = holder.view.findViewById(ViewIds.answers);
        recyclerView.setAdapter(holder.answerAdapter);

        TextView quizTitle = holder.view.findViewById(ViewIds.quizTitle);
        quizTitle.setText(holder.getQuestion().quizTitle);

        final String thumbnail = holder.getQuestion().thumbnail;
        // A null or empty thumbnail skips the image load and clears the image, so a recycled row
        // does not show the image from an earlier question.
        if (thumbnail != null && !thumbnail.isEmpty()) {
            com.bumptech.glide.Glide.with(holder.view).load(holder.getQuestion().thumbnail).into((ImageView) holder.view.findViewById(ViewIds.thumbnail));
        } else {
            com.bumptech.glide.Glide.with(holder.view).clear((ImageView) holder.view.findViewById(ViewIds.thumbnail));
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_question, parent, false));
    }

    /**
     * Shared state for one row; the setters for the question and the answer adapter are private,
     * so only the enclosing adapter changes them.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final View view;
        public Question question;
        public AnswerAdapter answerAdapter;
        public AnswerListener listener;


        public ViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public final Question getQuestion() {
            return question;
        }

        private void setQuestion(Question question) {
            this.question = question;
        }

        private void setAnswerAdapter(AnswerAdapter answerAdapter) {
            this.answerAdapter = answerAdapter;
        }

        public void setListener(AnswerListener listener) {
            this.listener = listener;
        }
    }
}
