/*
 * Holds the task detail screen's views in final fields set once by the constructor: an app bar
 * with toolbar, logo and two texts, email and password input layouts, a progress bar, a submit
 * button and a footer text.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/** View binding wrapper. */
public final class TaskDetailLayoutBinding {
    public final RelativeLayout rootLayout;
    /**
     * Its typed text is read through the wrapper's inner edit field.
     */
    public final TextInputLayout emailLayout;
    public final AppBarLayout appBar;
    public final ImageView logo;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final TextInputLayout passwordLayout;
    public final ProgressBar progressBar;
    public final MaterialButton submitButton;
    public final TextView footerText;

    /**
     * Order matters here since the two input layouts and the three text views share types; passing
     * them in the wrong order compiles but binds the wrong fields.
     */
    public TaskDetailLayoutBinding(RelativeLayout rootLayout, TextInputLayout emailLayout,
            AppBarLayout appBar, ImageView logo, TextView titleText, TextView subtitleText,
            Toolbar toolbar, TextInputLayout passwordLayout, ProgressBar progressBar,
            MaterialButton submitButton, TextView footerText) {
        this.rootLayout = rootLayout;
        this.emailLayout = emailLayout;
        this.appBar = appBar;
        this.logo = logo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.footerText = footerText;
    }
}
