/*
 * Draws the text twice on every frame: first as a stroked outline in outlineColor with no shadow,
 * then as filled text in textColor with the configured shadow, so the fill sits on top of the
 * outline. The XML attributes are read once, in the constructor. The setTextColor override keeps
 * textColor current, so the fill pass restores the caller's color rather than the outline color.
 * onMeasure applies the same stroke state that the first draw pass starts with.
 */
package quiz.game.show.earn.money.online.inc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import quiz.game.show.earn.money.online.R;

public final class TextViewOutline extends AppCompatTextView {
    public int outlineColor = 0;
    public int textColor = 0;
    public int outlineSize = 0;
    public float shadowDx, shadowDy, shadowRadius;
    public int shadowColor;

    public TextViewOutline(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.setAttributes(attrs);
    }

    private void setAttributes(final AttributeSet attrs) {
        // Captures the color already set from XML before any outline pass replaces the paint color
        // with outlineColor.
        this.textColor = this.getCurrentTextColor();

        if (attrs != null) {
            final TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.TextViewOutline);
            if (a.hasValue(5)) {
                // getDimension returns pixels and the cast truncates, so 2.75 becomes an outline
                // of 2.
                this.outlineSize = (int) a.getDimension(5, 0);
            }
            if (a.hasValue(4)) {
                this.outlineColor = a.getColor(4, 0);
            }

            // If any one of the four shadow attributes is present, all four are read, and any that
            // are absent default to 0.
            if (
                a.hasValue(3) ||
                a.hasValue(1) ||
                a.hasValue(2) ||
                a.hasValue(0)
            ) {
                this.shadowRadius = a.getFloat(3, 0.0f);
                this.shadowDx = a.getFloat(1, 0.0f);
                this.shadowDy = a.getFloat(2, 0.0f);
                this.shadowColor = a.getColor(0, 0);
            }

            // Must come after the last read, because recycle returns the TypedArray for reuse.
            a.recycle();
        }
    }

    @Override
    public void setTextColor(final int color) {
        super.setTextColor(color);
        // Recorded so that the fill pass in onDraw draws in this color and not the outline color
        // left by applyStrokeStyle.
        this.textColor = color;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        this.applyStrokeStyle();        //apply style stroke
        super.onDraw(canvas);           //draw stroke

        final Paint textPaint = this.getPaint();
        textPaint.setStyle(Paint.Style.FILL);
        // Resets the width left by the stroke pass so the filled glyphs are not thickened.
        textPaint.setStrokeWidth(0);

        super.setTextColor(this.textColor);
        super.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
        super.onDraw(canvas);     //draw text with shadow
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        this.applyStrokeStyle();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void applyStrokeStyle() {
        final Paint paint = this.getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.outlineSize);
        // Calls super rather than this, because the override would overwrite textColor with
        // outlineColor and the fill pass would then lose the real text color.
        super.setTextColor(this.outlineColor);
        super.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
    }

    /**
     * Neither setter invalidates the view, so a new value appears on the next draw or measure.
     */
    public final void setOutlineColor(final int outlineColor) {
        this.outlineColor = outlineColor;
    }

    public final void setOutlineSize(final int outlineSize) {
        this.outlineSize = outlineSize;
    }
}
