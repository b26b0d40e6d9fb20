package app.quiz.callbacks;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.inc.model.Quiz;

/**
 * Quiz List type parser
 */
public final class QuizListType extends com.google.gson.reflect.TypeToken<ArrayList<Quiz>> {
}
