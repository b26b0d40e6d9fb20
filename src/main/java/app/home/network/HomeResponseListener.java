/*
 * Parses the home screen's JSON reply and feeds the home view model. A non-empty "msg" is
 * published first. When "status" is 200, "category" becomes the tab list and "quiz" becomes a map
 * of quizzes grouped by their category, each set on its own LiveData. Any parse error posts a
 * generic server error instead.
 */
package app.home.network;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.Quiz;
import quiz.game.show.earn.money.online.inc.model.TabData;
import quiz.game.show.earn.money.online.ui.home.HomeFragment;

public final class HomeResponseListener<T> implements Response.Listener<String> {
    public final HomeFragment fragment;

    public HomeResponseListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(String obj) {
        String response = (String) obj;
        HomeFragment homeFragment = this.fragment;
        // `isLoading` is set to TRUE before any parsing, so it stays TRUE even when parsing later
        // fails.
        HomeFragment.getHomeViewModel(homeFragment).isLoading.setValue(Boolean.TRUE);
        try {
            JSONObject json = new JSONObject(response);
            if (json.has("msg")) {
                String string = json.getString("msg");
                if (!(string == null || string.length() == 0)) {
                    HomeFragment.getHomeViewModel(homeFragment).message.setValue(json.getString("msg"));
                }
            }
            // A missing "status" throws JSONException, which is caught below. Any "msg" published
            // above stays set.
            if (json.getInt("status") == 200) {
                JSONArray categories = json.getJSONArray("category");
                ArrayList<TabData> arrayList = new ArrayList<>();
                int length = categories.length();
                for (int i = 0; i < length; i++) {
                    // Each array element is read back as a JSON string and decoded into a TabData
                    // by a fresh Gson instance.
                    arrayList.add(new Gson().fromJson(categories.getString(i), TabData.class));
                }
                // Tabs are published before the quizzes are parsed. If "quiz" is missing or
                // malformed, the tabs stay updated while gameQuizzes keeps its previous value.
                HomeFragment.getHomeViewModel(homeFragment).tabs.setValue(arrayList);
                JSONArray quizzes = json.getJSONArray("quiz");
                HashMap<String, ArrayList<Quiz>> hashMap = new HashMap<>();
                int length2 = quizzes.length();
                for (int j = 0; j < length2; j++) {
                    Quiz quiz = (Quiz) new Gson().fromJson(quizzes.getString(j), Quiz.class);
                    // Quizzes are grouped by category, keeping the response order. For example,
                    // categories a, b, a give {a: [q1, q3], b: [q2]}. A null category is allowed,
                    // since HashMap accepts null keys.
                    if (hashMap.get(quiz.category) == null) {
                        hashMap.put(quiz.category, new ArrayList<>());
                    }
                    ArrayList<Quiz> arrayList2 = hashMap.get(quiz.category);
                    if (arrayList2 != null) {
                        arrayList2.add(quiz);
                    }
                }
                HomeFragment.getHomeViewModel(homeFragment).gameQuizzes.setValue(hashMap);
            }
        } catch (Exception e) {
            // Catches JSON and Gson failures alike. requireContext here can itself throw if the
            // fragment is detached.
            HomeFragment.getHomeViewModel(homeFragment).message.setValue(homeFragment.requireContext().getString(R.string.error_server));
            e.printStackTrace();
        }
    }
}
