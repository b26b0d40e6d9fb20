/*
 * A fragment that lists wallet transactions and shows a banner ad. newInstance stores the list in
 * the arguments under "param1", and onCreate reads it back. onViewCreated binds it to a
 * RecyclerView with a linear layout and vertical dividers, then loads a medium Tapdaq banner,
 * falling back to a smart banner if that fails. Views are looked up through a lazy cache that maps
 * view ids to views. onDestroyView destroys the banner and clears that cache, so a recreated view
 * never reuses views from the old one.
 */
package app.wallet.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.recyclerview.widget.DividerItemDecoration;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.WalletTransaction;

import app.crypto.list.WalletTransactionAdapter;
import app.quiz.callbacks.ViewIds;

public final class WalletFragment extends Fragment {
    /**
     * Null until onCreate finds arguments, and onViewCreated throws if it is still null then.
     */
    public ArrayList<WalletTransaction> transactions;
    /**
     * Maps view ids to views for the current view hierarchy. It is created on first lookup and
     * emptied in onDestroyView.
     */
    public HashMap _$_findViewCache;

    /**
     * The list goes into the arguments Bundle as Parcelables, so it survives the fragment being
     * recreated. A null list is rejected with an exception.
     */
    public static final WalletFragment newInstance(ArrayList<WalletTransaction> arrayList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "transactions");
        WalletFragment walletFragment = new WalletFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("param1", arrayList);
        walletFragment.setArguments(bundle);
        return walletFragment;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A fragment built without newInstance has no arguments. `transactions` then stays null
        // and onViewCreated fails.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.transactions = arguments.getParcelableArrayList("param1");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_view_pager_wallet, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Destroyed with its view: the view cache is cleared below, and onDestroy comes after the
        // view is gone, when the lookup returns null.
        if (((TMBannerAdView) _$_findCachedViewById(ViewIds.ad)) != null) {
            ((TMBannerAdView) _$_findCachedViewById(ViewIds.ad)).destroy(requireContext());
        }
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ArrayList<WalletTransaction> arrayList = this.transactions;
        kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList);
        WalletTransactionAdapter walletTransactionAdapter = new WalletTransactionAdapter(arrayList);
        // getView is already set while onViewCreated runs, so this first lookup finds the list and
        // caches it for the two lookups below.
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.listView);
        Context context = view.getContext();
        // Draws a divider line between rows of the vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.listView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "listView");
        Context context2 = view.getContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(context2));
        RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(ViewIds.listView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView3, "listView");
        recyclerView3.setAdapter(walletTransactionAdapter);
        ((TMBannerAdView) _$_findCachedViewById(ViewIds.ad)).load(requireActivity(), TMBannerAdSizes.MEDIUM, new TMAdListener() {
            // Falls back to a smart banner when the medium one fails to load.
            @Override // com.tapdaq.sdk.listeners.TMAdListener
            public void didFailToLoad(TMAdError error) {
                super.didFailToLoad(error);
                String message = "Ad Failed to Load: " + error;
                // Once the view is gone there is no banner to load into.
                if (WalletFragment.this._$_findCachedViewById(ViewIds.ad) != null) {
                    ((TMBannerAdView) WalletFragment.this._$_findCachedViewById(ViewIds.ad)).load(WalletFragment.this.requireActivity(), TMBannerAdSizes.SMART, new TMAdListener());
                }
            }
        });
    }

    /**
     * Returns the cached view for an id, or finds it under getView and caches it. Returns null
     * once the view is gone. A null lookup result is also stored, and because a stored null reads
     * as a miss, the next call searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
