/*
 * Shows free coin game rows in a vertical RecyclerView. onCreate creates a FreeCoinGameRowAdapter
 * over the rows list and gets the AppViewModel scoped to the host activity. onViewCreated attaches
 * that adapter to the list, then observes the view model's isUpdated and freeCoinGameRows data
 * with GameListLoadObserver and GameRowsObserver, each given this fragment. onDestroyView removes
 * both observers, and a recreated view registers them again.
 */
package quiz.game.show.earn.money.online.ui.freeCoin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import quiz.game.show.earn.money.online.R;
import app.quiz.callbacks.ViewIds;
import app.crypto.list.FreeCoinGameRowAdapter;
import app.menu.freecoin.GameListLoadObserver;
import app.menu.freecoin.GameRowsObserver;
import quiz.game.show.earn.money.online.inc.model.FreeCoinGameRow;
import app.quiz.viewmodel.AppViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FreeCoinGameList extends Fragment {
    /**
     * This list is handed to the adapter in onCreate and is public, so code outside this class can
     * reach it.
     */
    public ArrayList<FreeCoinGameRow> rows = new ArrayList();
    public AppViewModel viewModel;
    public FreeCoinGameRowAdapter adapter;

    /**
     * Only shows a short toast while the fragment is attached to a context.
     */
    public static final void showToast(FreeCoinGameList freeCoinGameList, String message) {
        if (freeCoinGameList.getContext() != null) {
            Context context = freeCoinGameList.requireContext();
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getArguments();
        // Created in onCreate rather than with the view, so the same adapter is attached again to
        // each new RecyclerView when the view is recreated.
        this.adapter = new FreeCoinGameRowAdapter(this.rows);
        AppViewModel viewModel;
        FragmentActivity activity = getActivity();
        if (activity == null) {
            Exception error = new Exception("Invalid Activity");
            // sneakyThrow lets this checked Exception leave onCreate without a throws clause; it
            // is raised when the fragment has no activity.
            throw sneakyThrow(error);
        }

        // Scoped to the activity, so HomeFragment in the same activity gets this same AppViewModel
        // instance.
        viewModel = new ViewModelProvider(activity)
                .get(AppViewModel.class);
        if (viewModel == null) {
            throw sneakyThrow(new Exception("Invalid Activity"));
        }
        this.viewModel = viewModel;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_free_coin_game_list, container, false);
    }

    @Override
    public void onDestroyView() {
        AppViewModel appViewModel = this.viewModel;

        // viewModel is set in onCreate, which runs before any view is destroyed, so this branch
        // only fires if onCreate never completed.
        if (appViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        appViewModel.freeCoinGameRows.removeObservers(this.getViewLifecycleOwner());
        appViewModel = this.viewModel;

        if (appViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        appViewModel.isUpdated.removeObservers(this.getViewLifecycleOwner());
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rv;

        rv = view.findViewById(ViewIds.freeCoinGameRowList);
        Intrinsics.checkNotNullExpressionValue(rv, "view.freeCoinGameRowList");
        // Must get a layout manager before the list can lay out rows.
        rv.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rv = view.findViewById(ViewIds.freeCoinGameRowList);
        Intrinsics.checkNotNullExpressionValue(rv, "view.freeCoinGameRowList");
        rv.setAdapter(this.adapter);
        AppViewModel appViewModel = this.viewModel;

        if (appViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Both observers are tied to the view's lifecycle, so they stop with the view and do not
        // pile up when it is recreated.
        appViewModel.isUpdated.observe(this.getViewLifecycleOwner(), new GameListLoadObserver<>(this));
        appViewModel = this.viewModel;

        if (appViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        appViewModel.freeCoinGameRows.observe(this.getViewLifecycleOwner(), new GameRowsObserver<>(this));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
