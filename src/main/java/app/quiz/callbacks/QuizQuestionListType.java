package app.quiz.callbacks;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.inc.model.Question;

// Type token for deserializing a list of questions.
public final class QuizQuestionListType extends com.google.gson.reflect.TypeToken<ArrayList<Question>> {}
