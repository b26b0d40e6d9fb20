/*
 * Holds LiveData for a quiz, a wallet and a list of rank breakups. Quiz and wallet start null,
 * while the breakup list starts empty and can be read without a null check.
 */
package app.quiz.viewmodel;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import quiz.game.show.earn.money.online.inc.model.Quiz;
import quiz.game.show.earn.money.online.inc.model.RankBreakup;
import quiz.game.show.earn.money.online.inc.model.Wallet;

public final class RankViewModel extends ViewModel {
    public MutableLiveData<Quiz> quiz = new MutableLiveData<>();
    public MutableLiveData<Wallet> wallet = new MutableLiveData<>();
    public MutableLiveData<ArrayList<RankBreakup>> rankBreakups = new MutableLiveData<>(new ArrayList<>());
}
