package app.quiz.viewmodel;

import java.util.ArrayList;
import java.util.HashMap;

import o.r.q_2;
import o.r.y;

import quiz.game.show.earn.money.online.inc.model.DailyMissionItem;
import quiz.game.show.earn.money.online.inc.model.FreeCoinGameRow;
import quiz.game.show.earn.money.online.inc.model.Quiz;
import quiz.game.show.earn.money.online.inc.model.TabData;
import quiz.game.show.earn.money.online.inc.model.Task;
import quiz.game.show.earn.money.online.inc.model.UserReceivedPayment;
import quiz.game.show.earn.money.online.inc.model.Wallet;

public final class AppViewModel extends y {
    public q_2<Boolean> isLoading = new q_2<>(false);
    public q_2<Long> balance = new q_2<>(0L);
    /**
     * Tabs, isLoggedIn, wallet and dailyMissions are created with no initial value, unlike the
     * others. Readers of these four must handle an unset value.
     */
    public q_2<ArrayList<TabData>> tabs = new q_2<>();
    public q_2<HashMap<String, ArrayList<Quiz>>> gameQuizzes = new q_2<>(new HashMap<>());
    public q_2<String> message = new q_2<>("");
    public q_2<Boolean> isLoggedIn = new q_2<>();
    public q_2<Wallet> wallet = new q_2<>();
    public q_2<Integer> notificationCount = new q_2<>(0);
    public q_2<ArrayList<DailyMissionItem>> dailyMissions = new q_2<>();
    public q_2<Boolean> isUpdated = new q_2<>(false);
    /**
     * These lists start empty rather than unset. PaymentsObserver treats an empty payments list as
     * not loaded yet and requests it again.
     */
    public q_2<ArrayList<FreeCoinGameRow>> freeCoinGameRows = new q_2<>(new ArrayList<>());
    public q_2<ArrayList<UserReceivedPayment>> payments = new q_2<>(new ArrayList<>());
    public q_2<ArrayList<Task>> tasks = new q_2<>(new ArrayList<>());
    public q_2<ArrayList<Task>> pendingTasks = new q_2<>(new ArrayList<>());
    public q_2<Boolean> isRewarded = new q_2<>(false);
}
