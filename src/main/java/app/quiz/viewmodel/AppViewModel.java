/*
 * Holds app-wide screen state as LiveData fields that fragments read, set and observe. As a
 * ViewModel, it keeps these values across configuration changes. Each field starts at the value
 * given here.
 */
package app.quiz.viewmodel;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import quiz.game.show.earn.money.online.inc.model.DailyMissionItem;
import quiz.game.show.earn.money.online.inc.model.FreeCoinGameRow;
import quiz.game.show.earn.money.online.inc.model.Quiz;
import quiz.game.show.earn.money.online.inc.model.TabData;
import quiz.game.show.earn.money.online.inc.model.Task;
import quiz.game.show.earn.money.online.inc.model.UserReceivedPayment;
import quiz.game.show.earn.money.online.inc.model.Wallet;

public final class AppViewModel extends ViewModel {
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData<Long> balance = new MutableLiveData<>(0L);
    /**
     * A field with no initial value, like this one, holds null, and its observers are not called
     * until it is first set.
     */
    public MutableLiveData<ArrayList<TabData>> tabs = new MutableLiveData<>();
    /**
     * Quiz lists are keyed by string. The map starts empty, so readers need no null check before
     * the first set.
     */
    public MutableLiveData<HashMap<String, ArrayList<Quiz>>> gameQuizzes = new MutableLiveData<>(new HashMap<>());
    public MutableLiveData<String> message = new MutableLiveData<>("");
    public MutableLiveData<Boolean> isLoggedIn = new MutableLiveData<>();
    public MutableLiveData<Wallet> wallet = new MutableLiveData<>();
    public MutableLiveData<Integer> notificationCount = new MutableLiveData<>(0);
    public MutableLiveData<ArrayList<DailyMissionItem>> dailyMissions = new MutableLiveData<>();
    /**
     * GameListResponseListener sets this to true together with the parsed free-coin rows.
     */
    public MutableLiveData<Boolean> isUpdated = new MutableLiveData<>(false);
    /**
     * Starts empty; GameListResponseListener replaces it with the rows parsed from a status-200
     * reply.
     */
    public MutableLiveData<ArrayList<FreeCoinGameRow>> freeCoinGameRows = new MutableLiveData<>(new ArrayList<>());
    /**
     * Starts empty; PaymentsResponseListener only sets non-empty lists here.
     */
    public MutableLiveData<ArrayList<UserReceivedPayment>> payments = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<ArrayList<Task>> tasks = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<ArrayList<Task>> pendingTasks = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Boolean> isRewarded = new MutableLiveData<>(false);
    /** When the home tabs last loaded their quizzes (ms); HomeFragment reloads after a while. */
    public MutableLiveData<Long> lastQuizLoadedTime = new MutableLiveData<>(0L);
    /** Whether the task tab's lists have been loaded. */
    public MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);
}
