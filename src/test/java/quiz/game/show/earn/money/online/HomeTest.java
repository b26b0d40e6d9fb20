/*
 * Tests MainActivity's home screen. Backend categories become tabs, each with a QuizListFragment
 * page whose rows open QuizDetailActivity. The tests check that a reused row falls back to its
 * placeholder thumbnail and that tab pages keep their order when a category's quizzes arrive late.
 * They also cover the explore lock, which leads to the task tab, and the ad rows in the lists: a
 * banner, a house ad card that can be closed, and a watch-video row. Further tests cover the
 * rating flow of a house ad, an ad reply without data, and a refused reply. The list and row
 * helpers poll and idle the main looper until views are created and bound.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import com.tapdaq.sdk.TMBannerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;

import app.crypto.list.QuizAdapter;
import app.prefs.LoginPrefs;
import app.ui.AdCardView;
import quiz.game.show.earn.money.online.inc.model.Ad;
import quiz.game.show.earn.money.online.inc.model.Quiz;
import quiz.game.show.earn.money.online.inc.model.TabData;
import quiz.game.show.earn.money.online.ui.home.HomeFragment;
import quiz.game.show.earn.money.online.ui.home.QuizListFragment;

/** Jobs: the home tabs (ajax/quiz/get.php), the explore lock, and the ad rows of the quiz lists. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends QuizTestSupport {

    @Test
    public void eachCategoryIsATabListingItsQuizzesAndATapOpensTheDetail() throws Exception {
        signIn("en");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab);
        // The backend has three categories.
        waitFor("the tabs", () -> tabs.getTabCount() == 3);
        assertEquals("General Knowledge", tabs.getTabAt(0).getText());
        assertEquals("Sports", tabs.getTabAt(2).getText());

        ((ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        RecyclerView science = list(main, "2");
        assertEquals("Science Coin Challenge", title(science, 0));
        assertEquals("Space Quick Quiz", title(science, 2));

        science.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(QuizDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 0 of category "2" is quiz "102", and the started intent carries it as a Parcelable.
        assertEquals("102", ((Quiz) detail.getParcelableExtra("quiz")).id);
    }

    @Test
    public void aRowReusedForAQuizWithoutThumbnailShowsThePlaceholder() throws Exception {
        signIn("en");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the tabs", () -> ((TabLayout) main.findViewById(R.id.tab)).getTabCount() == 3);
        ((ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        RecyclerView science = list(main, "2");
        QuizAdapter adapter = (QuizAdapter) science.getAdapter();
        ((Quiz) adapter.getQuizzes().get(0)).thumbnail = "android.resource://" + main.getPackageName() + "/" + R.drawable.refer_ad;
        RecyclerView.ViewHolder holder = science.findViewHolderForAdapterPosition(0);
        ImageView thumbnail = holder.itemView.findViewById(R.id.thumbnail);
        adapter.onBindViewHolder((QuizAdapter.BaseHolder) holder, 0);
        // Waits until the loaded image has replaced the placeholder.
        waitFor("the thumbnail", () -> shadowOf(thumbnail.getDrawable()).getCreatedFromResId() != R.drawable.background);

        // Rebinding the same holder to position 2, whose quiz has no thumbnail, must bring the
        // placeholder back rather than keep the previous image.
        adapter.onBindViewHolder((QuizAdapter.BaseHolder) holder, 2);
        assertEquals(R.drawable.background, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTabWhoseQuizzesCameLaterGetsItsPageInItsPlace() throws Exception {
        signIn("en");
        // Points requests at port 1 on this machine, so the backend's categories do not arrive and
        // the values set below are the only data.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<TabData> categories = new ArrayList<>();
        HashMap<String, ArrayList<Quiz>> quizzes = new HashMap<>();
        for (String id : new String[] {"1", "2", "3"}) {
            TabData tab = new TabData();
            tab.id = id;
            tab.title = "Category " + id;
            categories.add(tab);
            quizzes.put(id, new ArrayList<>());
        }
        // The tabs are set before any quizzes, as three categories with ids "1" to "3".
        main.viewModel.tabs.setValue(categories);
        HashMap<String, ArrayList<Quiz>> withoutTheSecond = new HashMap<>(quizzes);
        withoutTheSecond.remove("2");
        // The first value lacks category "2". The full map that follows is where its quizzes come
        // in late.
        main.viewModel.gameQuizzes.setValue(withoutTheSecond);
        main.viewModel.gameQuizzes.setValue(quizzes);
        // Lets the observers and the pager act on both values.
        idleFor(100);

        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);
        TabLayout tabs = main.findViewById(R.id.tab);
        assertEquals(3, HomeFragment.getAdapter(home).fragments.size());
        for (int i = 0; i < 3; i++) {
            // Each page's "param1" is its category id, and the tab at the same index must name
            // that category. For example, page "2" must sit at index 1 under "Category 2", not be
            // appended after "3".
            String page = HomeFragment.getAdapter(home).fragments.get(i).requireArguments().getString("param1");
            assertEquals("Category " + page, tabs.getTabAt(i).getText());
        }
    }

    @Test
    public void theExploreLockRoutesToTheTaskTab() throws Exception {
        signIn("en");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The count is set only after the wallet has loaded.
        waitFor("the wallet", () -> main.viewModel.wallet.getValue() != null);

        // Two pending apps show the lock, and its button text includes the count 2.
        main.viewModel.notificationCount.setValue(2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.lockContainer).getVisibility());
        TextView explore = main.findViewById(R.id.exploreAppBtn);
        assertEquals(main.getString(R.string.action_explore_x_app, 2), explore.getText().toString());
        explore.performClick();
        idleFor(100);
        // The tap moves the navigation controller to the task tab.
        assertEquals(R.id.nav_task,
                Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void aListHasABannerAHouseAdThatHidesAndAWatchVideoRow() throws Exception {
        String userId = signIn("en").getJSONObject("data").getString("u");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the tabs", () -> ((TabLayout) main.findViewById(R.id.tab)).getTabCount() == 3);
        RecyclerView quizzes = list(main, "1");

        // In category "1", row 1 is the banner row and its ad view is the container's first child.
        View bannerRow = row(quizzes, 1);
        TMBannerAdView banner = (TMBannerAdView) ((ViewGroup) bannerRow.findViewById(R.id.adContainer)).getChildAt(0);
        waitFor("the banner", banner::isReady);

        // Row 2 holds an AdCardView as its first child; it stays hidden until its ad loads.
        AdCardView card = (AdCardView) ((ViewGroup) row(quizzes, 2)).getChildAt(0);
        waitFor("the house ad", () -> card.getVisibility() == View.VISIBLE);
        // Lets the card's appearance finish, so its inner view ends fully opaque.
        idleFor(1000);
        assertEquals(1f, card.view.getAlpha(), 0f);
        assertTrue(((TextView) card.findViewById(R.id.adTitle)).getText().length() > 0);
        card.findViewById(R.id.adClose).performClick();
        assertEquals(View.GONE, card.getVisibility());

        // Row 3 is the watch-video row. Its reward takes the user's 50 coins to 60 on the backend.
        row(quizzes, 3).performClick();
        waitFor("the video reward", () -> "60".equals(backend.wallet(userId).get("coin")));
    }

    @Test
    public void aHouseAdForThisAppAsksForARatingAndSendsTheFeedback() throws Exception {
        String userId = signIn("en").getJSONObject("data").getString("u");
        Ad rateUs = new Ad("2", 4, 0, null, false);
        rateUs.getData().put("id", "2");
        // The ad is bound alone through show(), and the card for this ad comes up titled "Rate
        // us".
        AdCardView card = show(rateUs);
        waitFor("the house ad", () -> card.getVisibility() == View.VISIBLE);
        assertEquals("Rate us", ((TextView) card.findViewById(R.id.adTitle)).getText().toString());

        card.findViewById(R.id.adCta).performClick();
        // The call-to-action opens a RatingDialog, found as the latest dialog shown.
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        rating.getRatingBarView().setRating(2f);
        ((EditText) rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_feedback))
                .setText("More ads like this");
        rating.getFormSumbitTextView().performClick();
        // The rating form's feedback text reaches the backend under this user.
        waitFor("the feedback", () -> backend.feedback(userId).contains("More ads like this"));
    }

    @Test
    public void anAdReplyWithNoDataLeavesTheCardHidden() throws Exception {
        signIn("en");
        ArrayList<String> asked = new ArrayList<>();
        // The reply has status 200 but no data field.
        HttpServer empty = answerEveryRequestWith("{\"status\":200}", asked);
        try {
            AdCardView card = show(new Ad("2", 4, 0, null, false));
            // Waits until the ad request has been made.
            waitFor("the ad reply", () -> asked.contains("/ajax/ad/ad.php"));
            // Then lets the reply be handled; with nothing to show, the card stays GONE.
            idleFor(1000);
            assertEquals(View.GONE, card.getVisibility());
        } finally {
            empty.stop(0);
        }
    }

    @Test
    public void aNon200ReplyShowsItsMessageAndNoTabs() throws Exception {
        signIn("en");
        // commit writes synchronously, so the stored user is already "nobody" when the activity
        // starts.
        context().getSharedPreferences("Login_PREF", 0).edit().putString("userId", "nobody").commit();
        // Clearing the cached LoginPrefs makes the app read the changed preferences.
        LoginPrefs.instance = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        waitFor("the refusal", () -> "Please log in again.".equals(main.viewModel.message.getValue()));
        idleFor(100);
        // snackbars() collects the texts of the snackbars drawn into the window.
        assertTrue(snackbars(main.getWindow().getDecorView()).contains("Please log in again."));
        assertEquals(0, ((TabLayout) main.findViewById(R.id.tab)).getTabCount());
    }

    /** The list of the home page for this category, once its rows are laid out. */
    private static RecyclerView list(MainActivity main, String categoryId) {
        // The home fragment is the first child of the navigation host.
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);
        // A one-element array lets the polling lambda hand out the page it finds, since a lambda
        // can only capture effectively final locals.
        QuizListFragment[] page = new QuizListFragment[1];
        waitFor("the page", () -> {
            // Idling inside the poll lets the pager create its pages between checks.
            idleFor(20);
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof QuizListFragment && categoryId.equals(((QuizListFragment) f).getCategoryId())
                        && f.getView() != null) {
                    page[0] = (QuizListFragment) f;
                }
            }
            return page[0] != null;
        });
        RecyclerView list = page[0].getView().findViewById(R.id.quizList);
        // Waits until the list has laid out at least one row.
        waitFor("the rows", () -> {
            idleFor(20);
            return list.getChildCount() > 0;
        });
        return list;
    }

    /** The row at this position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Off-screen rows have no holder. Scrolling and then idling binds this one, so the lookup
        // below finds it.
        list.scrollToPosition(position);
        idleFor(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.title)).getText().toString();
    }

    /** Shows this ad alone in a quiz list, as the lists bind it; its card. */
    private static AdCardView show(Ad ad) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        ArrayList<Object> items = new ArrayList<>();
        items.add(ad);
        // Every listener method is empty, so only the adapter's own binding of the ad runs.
        list.setAdapter(new QuizAdapter(items, new QuizAdapter.QuizListener() {
            @Override public void onQuizClicked(Quiz quiz) {}
            @Override public void onAdNeedsLoad(Ad ad) {}
            @Override public void onTimerFinished() {}
            @Override public void onListReady() {}
            @Override public void onItemClick() {}
        }));
        host.setContentView(list);
        // The adapter gives the Ad its card when it binds the row, so the card is read back from
        // the Ad.
        waitFor("the card row", () -> {
            idleFor(20);
            return ad.getAd() != null;
        });
        return (AdCardView) ad.getAd();
    }
}
