/*
 * Turns tags of the form [img src=NAME/] in text passed to setText into ImageSpans that draw the
 * drawable resource NAME from the app's own package. For each match, existing ImageSpans that lie
 * wholly inside the tag are removed. If an overlapping span reaches past the tag, the tag is left
 * as plain text. The result is always handed to the superclass as a SPANNABLE buffer.
 */
package quiz.game.show.earn.money.online.inc.view;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Custom TextView with the ability to include images (when escaped tags are found).
 */
public final class TextViewWithImages extends AppCompatTextView {
    public static final ImageTextCompanion companion = new ImageTextCompanion(null);

    public TextViewWithImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Extension of method setText from TextView.
     *
     * @param text       text to set
     * @param bufferType BufferType
     */
    @Override
    public void setText(CharSequence text, BufferType bufferType) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(bufferType, "type");
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Builds a Spannable from the text so that spans can be removed and added in place.
        Spannable spannable = spannableFactory.newSpannable(text);
        Intrinsics.checkNotNullExpressionValue(spannable, "spannable");
        // The quoted parts match the literal brackets, and group 1 lazily takes letters, digits
        // and underscores, so "[img src=coin/]" yields the key "coin".
        Matcher matcher = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E").matcher(spannable);

        boolean flag;
        while (matcher.find()) {
            // The flag starts true for every match and only turns false when a span crosses the
            // tag's edges.
            flag = true;
            ImageSpan[] imageSpans = spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class);
            int resId;
            int length = imageSpans.length;
            for (int i = 0; i < length; i++) {
                ImageSpan span = imageSpans[i];
                // Stops at the first span that crosses the tag, so any spans after it in the array
                // are neither checked nor removed.
                if ((spannable.getSpanStart(span) >= matcher.start() &&
                        spannable.getSpanEnd(span) <= matcher.end())) {
                    spannable.removeSpan(span);
                } else {
                    flag = false;
                    break;
                }
            }
            String imageKey = spannable.subSequence(matcher.start(1), matcher.end(1)).toString();
            int imageResId = imageKey.length();
            boolean endTrimmed = false;
            int startIndex = 0;
            int endIndex = imageResId - 1;

            boolean startTrimmed;
            // Strips characters at or below a space from both ends: startIndex moves right until
            // it finds a printable character, then endIndex moves left, so "  ab " gives
            // startIndex 2 and endIndex 3, which is "ab".
            for (startTrimmed = false; startIndex <= endIndex; ) {
                int currentPosition = startTrimmed ? endIndex : startIndex;
                endTrimmed = Intrinsics.compare((int) imageKey.charAt(currentPosition), 32) <= 0;
                if (startTrimmed) {
                    if (endTrimmed) {
                        endIndex--;
                    } else {
                        break;
                    }
                } else if (endTrimmed) {
                    startIndex++;
                } else {
                    startTrimmed = true;
                }
            }

            imageKey = imageKey.subSequence(startIndex, endIndex + 1).toString();
            // getIdentifier returns 0 when no drawable has this name.
            resId = context.getResources().getIdentifier(imageKey, "drawable",
                    context.getPackageName());
            // Adds the span over the whole tag only when no existing span crossed its edges.
            if (flag) {
                spannable.setSpan(new ImageSpan(context, resId), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        super.setText(spannable, BufferType.SPANNABLE);
    }

    public static final class ImageTextCompanion {
        public ImageTextCompanion(DefaultConstructorMarker marker) {
        }
    }

    public static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();
}
