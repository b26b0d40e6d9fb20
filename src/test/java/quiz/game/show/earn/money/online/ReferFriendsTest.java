/*
 * Checks the refer-and-earn page of MainActivity for the signed-in user. The shown values come
 * from the "a", "h" and "l" fields of the sign-in data, the copy control puts the "l" value on the
 * clipboard, and the share buttons start chooser intents carrying it. The @Before signs in and
 * navigates to the page, and view() finds widgets in whichever fragment the navigation host shows
 * at that moment.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: refer and earn (ReferFriends, ShareClickListener, FaqExpandableAdapter) in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendsTest extends WalletTestSupport {
    /**
     * The data object of the sign-in reply, the source of every expected value.
     */
    private JSONObject login;
    private MainActivity a;

    @Before
    public void openTheReferScreen() throws Exception {
        login = signIn("en").getJSONObject("data");
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.onNavigate("referEarn");
        idleFor(100);
    }

    private View view(int id) {
        // The primary navigation fragment is the destination now shown; requireView throws if its
        // view hasn't been created.
        return a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
    }

    private String shown(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void showsTheAmountHandleAndFaqFromTheSavedLogin() throws Exception {
        assertEquals(login.getString("a"), shown(R.id.referAmount));
        assertEquals(login.getString("h"), shown(R.id.referHandle));
        // The description is the instruction string formatted with the same "a" value.
        assertEquals(a.getString(R.string.prompt_refer_instruction, login.getString("a")), shown(R.id.referDesc));
        // Three FAQ groups in the expandable list.
        assertEquals(3, ((ExpandableListView) view(R.id.faqList)).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void copyPutsTheLinkOnTheClipboard() throws Exception {
        view(R.id.handleContainer).performClick();
        ClipboardManager clipboard = context().getSystemService(ClipboardManager.class);
        assertEquals(login.getString("l"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A toast confirms the copy.
        assertEquals(a.getString(R.string.prompt_copied_to_clipboard), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheLinkThroughWhatsAppOrAChooser() throws Exception {
        view(R.id.whatsappBtn).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as its EXTRA_INTENT; this button's intent targets
        // one package.
        Intent whatsapp = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(login.getString("l"), whatsapp.getStringExtra(Intent.EXTRA_TEXT));

        view(R.id.shareBtn).performClick();
        chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent any = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The plain share button leaves the package unset, so any app can take the link.
        assertNull(any.getPackage());
        assertEquals(login.getString("l"), any.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sharingWithNoAppToTakeItTellsTheUser() {
        // Makes startActivity throw ActivityNotFoundException when nothing resolves the intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        view(R.id.facebookBtn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The screen catches that and shows an alert with the not-found message.
        assertEquals(a.getString(R.string.error_facebook_not_found), shadowOf(dialog).getMessage().toString());
    }
}
