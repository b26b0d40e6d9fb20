/*
 * Home screen with a TabLayout over a ViewPager2, showing one QuizListFragment page for each tab
 * whose quiz list has arrived. It shares the activity-scoped AppViewModel and observes four of its
 * values: message shows a snackbar, isLoading decides when to call loadQuiz, gameQuizzes adds
 * pages, and notificationCount drives the lock container and the explore button. Tab titles are
 * read from the view model's tabs list when each tab is configured. loadQuiz stamps
 * lastQuizLoadedTime and then queues a POST through MySingleton's request queue, with response and
 * error listeners that are given this fragment.
 */
package quiz.game.show.earn.money.online.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import quiz.game.show.earn.money.online.R;
import app.quiz.callbacks.ViewIds;
import quiz.game.show.earn.money.online.inc.MySingleton;
import app.crypto.list.FragmentPageAdapter;
import app.home.network.HomeClickListener;
import app.home.network.HomeErrorListener;
import app.home.network.HomeRequest;
import app.home.network.HomeResponseListener;
import app.callback.StatusCallback;
import quiz.game.show.earn.money.online.inc.model.TabData;
import app.quiz.viewmodel.AppViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends Fragment {
    public AppViewModel homeViewModel;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    public StatusCallback host;
    public FragmentPageAdapter pagerAdapter;

    public HomeFragment() {
    }

    /**
     * @param context Context
     * @return void
     * @method onAttach
     * @description Attach host UI with callback.
     */

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the attaching context does not implement
        // StatusCallback.
        this.host = (StatusCallback) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppViewModel viewModel;
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null) {
            Exception error = new Exception("Invalid Activity");
            throw sneakyThrow(error);
        }

        // Scoped to the activity, so FreeCoinGameList in the same activity sees this same
        // instance.
        viewModel = new ViewModelProvider(activity)
                .get(AppViewModel.class);
        if (viewModel == null) {
            throw sneakyThrow(new Exception("Invalid Activity"));
        }
        this.homeViewModel = viewModel;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onDestroyView() {
        AppViewModel homeViewModel = this.homeViewModel;
        if (homeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
        }
        homeViewModel.gameQuizzes.removeObservers(this.getViewLifecycleOwner());

        homeViewModel = this.homeViewModel;
        if (homeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
        }
        homeViewModel.message.removeObservers(this.getViewLifecycleOwner());

        homeViewModel = this.homeViewModel;
        if (homeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
        }
        homeViewModel.isLoading.removeObservers(this.getViewLifecycleOwner());

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Cleared so that host is null whenever the fragment is detached.
        this.host = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabLayout;
        ViewPager2 viewPager;
        tabLayout = view.findViewById(ViewIds.tab);
        viewPager = view.findViewById(ViewIds.viewPager);
        // A new, empty adapter is made for each view; when the gameQuizzes observer is registered
        // below, LiveData delivers its latest value to it and the pages are rebuilt.
        this.pagerAdapter = new FragmentPageAdapter(this);
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        FragmentPageAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        viewPager.setAdapter(adapter);
        com.google.android.material.tabs.TabLayoutMediator mediator;
        // The mediator makes one tab per adapter page and calls this for each position, so the
        // tabs list must be non-null and must have an entry at every page position.
        mediator = new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, new com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy() {
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                ArrayList items = (ArrayList) getHomeViewModel(HomeFragment.this).tabs.getValue();
                Intrinsics.checkNotNull(items);
                Object item = items.get(position);
                tab.setText(((TabData) item).title);
            }
        });
        // attach fills the tab strip from the adapter and keeps it in step with later adapter
        // change notifications.
        mediator.attach();
        AppViewModel homeViewModel = this.homeViewModel;

        if (homeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
        }
        homeViewModel.message.observe(this.getViewLifecycleOwner(), new Observer() {
            public void onChanged(Object o) {
                String it = (String) o;
                // A null or empty message shows no snackbar.
                if (!(it == null || it.length() == 0)) {
                    ViewPager2 viewPager2 = viewPager;
                    if (viewPager2 != null) {
                        Snackbar.make(viewPager2, it, Snackbar.LENGTH_SHORT).show();
                    }
                }
            }
        });
        homeViewModel = this.homeViewModel;

        if (homeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
        }
        homeViewModel.isLoading.observe(this.getViewLifecycleOwner(), new Observer() {
            public void onChanged(Object o) {
                boolean it = (Boolean) o;
                // false always loads; true reloads only after more than 30000 ms since the last
                // stamp, e.g. a stamp at 100000 and true at 125000 gives 25000 and no load, while
                // true at 131000 gives 31000 and loads. lastQuizLoadedTime must already hold a
                // value, or checkNotNull throws NullPointerException.
                if (!it) {
                    loadQuiz(HomeFragment.this);
                } else {
                    long now = System.currentTimeMillis();
                    Long lastLoadedTime = (Long) getHomeViewModel(HomeFragment.this).lastQuizLoadedTime.getValue();
                    Intrinsics.checkNotNull(lastLoadedTime);
                    Intrinsics.checkNotNullExpressionValue(lastLoadedTime, "homeViewModel.lastQuizLoadedTime.value!!");
                    long loadedTime = lastLoadedTime;
                    if (now - loadedTime > (long) 30000) {
                        loadQuiz(HomeFragment.this);
                    }
                }
            }
        });
        homeViewModel = this.homeViewModel;
        if (homeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
        }
        homeViewModel.gameQuizzes.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                HashMap it = (HashMap) o;
                HomeFragment fragment = HomeFragment.this;

                // Emissions that arrive before the tabs list is set are ignored.
                if (getHomeViewModel(fragment).tabs.getValue() != null) {
                    ArrayList fragments = new ArrayList();
                    int index = 0;
                    ArrayList itemsAll = (ArrayList) getHomeViewModel(fragment).tabs.getValue();
                    Intrinsics.checkNotNull(itemsAll);

                    Iterator iterator = (itemsAll).iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        TabData tab = (TabData) item;
                        // index is the 1-based position of the current tab, so only tabs beyond
                        // the adapter's page count are considered.
                        index++;

                        // Example: with 2 pages and 4 tabs, tabs 3 and 4 are new; if the map has a
                        // list for tab 3 but not tab 4, one page is added, and if it has none for
                        // tab 3, tab 4 is not reached.
                        if (getAdapter(fragment).fragments.size() < index) {
                            Fragment tabFragment = null;
                            // A tab gets a page only if the map has a list for its id; a tab
                            // without one ends the pass, so pages keep the tabs' positions and a
                            // later emission that has its list adds it.
                            if ((ArrayList) it.get(tab.id) != null) {
                                String categoryId = tab.id;
                                Intrinsics.checkNotNullParameter(categoryId, "categoryId");

                                tabFragment = new QuizListFragment();
                                Bundle bundle = new Bundle();
                                // The tab's id is passed to the new page under the key "param1".
                                bundle.putString("param1", categoryId);
                                tabFragment.setArguments(bundle);
                            }
                            if (tabFragment != null) {
                                fragments.add(tabFragment);
                            } else {
                                break;
                            }
                        }
                    }
                    // The pager and adapter are only notified when at least one page was added.
                    if (fragments.size() > 0) {
                        getAdapter(fragment).fragments.addAll(fragments);
                        viewPager.invalidate();
                        getAdapter(fragment).notifyDataSetChanged();
                    }
                }
            }
        });

        homeViewModel.notificationCount.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Integer count = (Integer) o;
                RelativeLayout lockContainer;
                // Unboxing throws if the value is null; a count above zero shows the lock
                // container, and zero or a negative count hides it.
                if (count > 0) {
                    lockContainer = view.findViewById(ViewIds.lockContainer);
                    Intrinsics.checkNotNullExpressionValue(lockContainer, "view.lockContainer");
                    lockContainer.setVisibility(View.VISIBLE);
                } else {
                    lockContainer = view.findViewById(ViewIds.lockContainer);
                    Intrinsics.checkNotNullExpressionValue(lockContainer, "view.lockContainer");
                    lockContainer.setVisibility(View.GONE);
                }
                MaterialButton btnExplore = view.findViewById(ViewIds.exploreAppBtn);
                Intrinsics.checkNotNullExpressionValue(btnExplore, "view.exploreAppBtn");
                // The button label is formatted with the count, and the click listener is set
                // again on each emission, replacing the previous one.
                btnExplore.setText(btnExplore.getContext().getResources().getString(R.string.action_explore_x_app, count));
                btnExplore.setOnClickListener(new HomeClickListener(HomeFragment.this));
            }
        });
    }

    /**
     * Throws if called before onViewCreated has created the adapter.
     */
    public static final FragmentPageAdapter getAdapter(HomeFragment fragment) {
        FragmentPageAdapter fragmentPageAdapter = fragment.pagerAdapter;

        if (fragmentPageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        return fragmentPageAdapter;
    }

    public static final AppViewModel getHomeViewModel(HomeFragment fragment) {
        AppViewModel appViewModel = fragment.homeViewModel;

        if (appViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
        }

        return appViewModel;
    }

    /**
     * Shared by the isLoading observer and by any other code that holds this fragment.
     */
    public static final void loadQuiz(HomeFragment fragment) {
        AppViewModel appViewModel = fragment.homeViewModel;

        if (appViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
        }
        // Stamped before the request is sent, so the 30000 ms window in the isLoading observer
        // counts from when the request starts, not from its response.
        appViewModel.lastQuizLoadedTime.setValue(System.currentTimeMillis());
        HomeRequest request = new HomeRequest(
                fragment,
                Request.Method.POST,
                "https://trivia-backend.example/ajax/quiz/get.php",
                new HomeResponseListener<>(fragment),
                new HomeErrorListener(fragment));
        MySingleton.Companion singleton = MySingleton.Companion;
        // requireContext throws IllegalStateException if the fragment is not attached when this is
        // called.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        singleton.getInstance(context).addToRequestQueue(request);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
