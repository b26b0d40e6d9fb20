/*
 * Holds the main screen's views in final fields set once by the constructor: an app bar with
 * toolbar, logo, title and subtitle, a progress bar, an action button, a tab row, a pager and an
 * icon.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/** View binding wrapper. */
public final class MainLayoutBinding {
    public final RelativeLayout rootLayout;
    public final AppBarLayout appBar;
    public final ImageView logo;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final ProgressBar loadingText;
    public final MaterialButton actionButton;
    public final TabLayout tabs;
    public final ViewPager2 pager;
    public final ImageView icon;

    /**
     * Views are matched by position and several share a type, such as logo and icon or titleText
     * and subtitleText, so a swap compiles yet fills the wrong fields.
     */
    public MainLayoutBinding(RelativeLayout rootLayout, AppBarLayout appBar, ImageView logo,
            TextView titleText, TextView subtitleText, Toolbar toolbar, ProgressBar loadingText,
            MaterialButton actionButton, TabLayout tabs, ViewPager2 pager, ImageView icon) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.logo = logo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.loadingText = loadingText;
        this.actionButton = actionButton;
        this.tabs = tabs;
        this.pager = pager;
        this.icon = icon;
    }
}
