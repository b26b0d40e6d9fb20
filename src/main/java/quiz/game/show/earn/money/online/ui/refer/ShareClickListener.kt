/*
 * Handles the three share buttons of ReferFriends, chosen by action code. Code 0 targets the
 * com.whatsapp package with the refer_ad image and the referral link. Code 1 sends the same
 * content to the com.facebook.orca package and shows a dialog if it is missing. Code 2 offers the
 * link as plain text to any app through a chooser. Codes 0 and 1 decode the drawable and insert it
 * into MediaStore to get a URI other apps can read. The link comes from the fragment's user, which
 * ReferFriends sets in onViewCreated.
 */
package quiz.game.show.earn.money.online.ui.refer

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import app.home.dialog.DismissListener
import quiz.game.show.earn.money.online.R

class ShareClickListener(
    private val action: Int,
    private val friends: ReferFriends,
    private val view: View
) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        when (action) {

            0 -> {

                val context = view.context
                val text = friends.user.getReferLink()
                val uri = ReferFriends.referAdUri(friends, view.context)

                var bmpUri: Uri? = null

                try {
                    // insertImage stores the bitmap in the shared image collection and returns its
                    // URI string. A null string makes Uri.parse throw NullPointerException, which
                    // is caught here and leaves bmpUri null.
                    val bitmap = BitmapFactory.decodeResource(
                        friends.resources,
                        R.drawable.refer_ad
                    )
                    val path = MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        bitmap,
                        null,
                        null
                    )
                    bmpUri = Uri.parse(path)
                } catch (e1: NullPointerException) {
                }

                val shareIntent = Intent()
                shareIntent.apply {

                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, text)
                    // If storing the image failed, the stream extra is null while the type still
                    // says image/png.
                    putExtra(Intent.EXTRA_STREAM, bmpUri)
                    type = "image/png"
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    // The package restriction leaves only that app as a target. Any
                    // ActivityNotFoundException from starting the chooser is swallowed with no
                    // message.
                    setPackage("com.whatsapp")
                }

                try {

                    context.startActivity(Intent.createChooser(shareIntent, "send"))

                } catch (ex: ActivityNotFoundException) {

                }

            }

            1 -> {

                val context = view.context
                val text = friends.user.getReferLink()
                val uri = ReferFriends.referAdUri(friends, view.context)

                var bmpUri: Uri? = null

                try {
                    val bitmap = BitmapFactory.decodeResource(
                        friends.resources,
                        R.drawable.refer_ad
                    )
                    val path = MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        bitmap,
                        null,
                        null
                    )
                    bmpUri = Uri.parse(path)
                } catch (e1: NullPointerException) {
                }

                // The ACTION_VIEW given here is replaced by ACTION_SEND two lines below.
                val shareIntent = Intent(Intent.ACTION_VIEW)

                shareIntent.type = "text/plain"
                shareIntent.action = Intent.ACTION_SEND

                if (bmpUri != null) {

                    shareIntent.apply {
                        putExtra(Intent.EXTRA_STREAM, bmpUri)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        type = "image/*"
                    }
                }


                // TextUtils.isEmpty treats null as empty, so a missing link is sent as an empty
                // string.
                shareIntent.putExtra(Intent.EXTRA_TEXT, if (TextUtils.isEmpty(text)) "" else text);
                shareIntent.setPackage("com.facebook.orca")
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    // Started directly with no chooser, so a missing package throws
                    // ActivityNotFoundException. The catch turns that into a cancelable dialog
                    // with a close button.
                    context.startActivity(shareIntent)
                } catch (ex: ActivityNotFoundException) {

                    ex.printStackTrace()

                    val notFound = context.getString(R.string.error_facebook_not_found)

                    AlertDialog.Builder(context).apply {
                        setMessage(notFound)
                        setNegativeButton(
                            context.getString(R.string.close),
                            DismissListener.INSTANCE
                        )
                        setCancelable(true)
                        create().show()
                    }
                }

            }

            2 -> {

                val context = view.context
                val text = friends.user.getReferLink()

                // Sends only the link, with no package or image, so every app accepting text/plain
                // appears in the chooser.
                val i = Intent(Intent.ACTION_SEND)
                i.type = "text/plain"
                i.putExtra(Intent.EXTRA_TEXT, text)
                context.startActivity(Intent.createChooser(i, "Share via"))

            }
        }
    }

}
