package app.quiz.callbacks;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.inc.model.Quiz;

/**
 * Quiz List type parser
 */
public final class QuizListType extends p.h.f.s.a<ArrayList<Quiz>> {
}
