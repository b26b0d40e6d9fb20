/*
 * ViewPager2 adapter whose pages are the fragments in a public list that callers fill. Each
 * position indexes straight into that list, and the page count is the list's size.
 */
package app.crypto.list;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentPageAdapter extends FragmentStateAdapter {


    public ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * Uses the host fragment's child fragment manager and lifecycle, so the pages belong to that
     * fragment.
     */
    public FragmentPageAdapter(@NonNull Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    public FragmentPageAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle life) {
        super(fm, life);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The list must be filled before the pager asks for pages; a position past its end throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }


    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
