/*
 * Holds the login screen's views in final fields set once by the constructor, so callers read them
 * directly; getAnchor names the content layout as the view for messages.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.SignInButton;

/** View binding wrapper. */
public final class LoginLayoutBinding {
    public final RelativeLayout rootLayout;
    public final ImageView logo;
    public final RelativeLayout contentLayout;
    public final ProgressBar progressBar;
    public final SignInButton signInButton;
    public final TextView messageText;

    /**
     * Arguments are positional and rootLayout and contentLayout share a type, so swapping them
     * compiles but binds the wrong fields.
     */
    public LoginLayoutBinding(RelativeLayout rootLayout, ImageView logo,
            RelativeLayout contentLayout, ProgressBar progressBar, SignInButton signInButton,
            TextView messageText) {
        this.rootLayout = rootLayout;
        this.logo = logo;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.signInButton = signInButton;
        this.messageText = messageText;
    }

    /** The view messages are anchored on: the content layout. */
    public RelativeLayout getAnchor() { return contentLayout; }
}
