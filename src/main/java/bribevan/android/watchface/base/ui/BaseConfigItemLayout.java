/*
 * Base row for configuration lists, where each subclass supplies a layout resource and says
 * whether the row shows a ripple. The constructors read the XML attributes into fields, then
 * inflate that layout into this LinearLayout. onFinishInflate finds the child views by id and
 * pushes the stored title, description, icon and enabled state into them. isPremiumUnlocked does
 * all recoloring and the circle-only display. The circle setters only store flags, so they must be
 * called before it to take effect.
 */
package bribevan.android.watchface.base.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import bribevan.android.watchface.base.R;

public abstract class BaseConfigItemLayout extends LinearLayout {

    /**
     * Set in initializeViews and used by isPremiumUnlocked to load colors and drawables.
     */
    protected Context mContext;

    /**
     * Looked up by id in onFinishInflate. Any of them is null when the subclass layout lacks that
     * id, so every use checks first.
     */
    protected ImageView iconImageView, iconBgImageView, iconCircleImageView;
    protected TextView title;
    protected TextView desc;
    protected View row;

    protected boolean disabled, isSmallCircle, isCircleOnly;
    protected int mIconId;
    protected String mTitle, mDesc;
    protected int fgColor;

    /**
     * Skips getAttributesFromXml, so disabled, icon, title and desc keep their defaults of false,
     * 0, null and null.
     */
    public BaseConfigItemLayout(Context context) {
        super(context);
        initializeViews(context);
    }

    public BaseConfigItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttributesFromXml(context, attrs);
        initializeViews(context);
    }

    public BaseConfigItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttributesFromXml(context, attrs);
        initializeViews(context);
    }

    protected void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the layout for this item
        inflater.inflate(getBaseLayout(), this);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {

        // The stored attribute values are applied only here. Before this point the setters find
        // null views and do nothing.
        super.onFinishInflate();

        iconImageView = findViewById(R.id.icon);
        iconBgImageView = findViewById(R.id.iconBg);
        iconCircleImageView = findViewById(R.id.iconFg);
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        row = findViewById(R.id.rowItem);
        setTitle(mTitle);
        setDesc(mDesc);
        setIcon(mIconId);
        // Passes the inverse of the disabled attribute, so disabled=true in XML shows the
        // read-only colors.
        isPremiumUnlocked(!disabled);
    }

    public void setIcon(int iconResId) {
        // An id of 0, the default when the icon attribute is absent, leaves the current image
        // unchanged.
        if (iconImageView != null && iconResId != 0) {
            iconImageView.setImageResource(iconResId);
        }
    }

    public void setTitle(String title) {
        if (this.title != null) {
            this.title.setText(title);;
        }
    }

    public void setDesc(String desc) {
        if (this.desc != null) {
            // Null or empty text sets the description to GONE, so it takes no space in the row.
            this.desc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
            this.desc.setText(desc);
        }
    }

    protected abstract boolean hasRipple();

    /**
     * The argument is the enabled state and is stored inverted in disabled. Unlocked gives a
     * teal_65 background tint with white icon and text. Locked gives the read_only colors and, on
     * rows with a ripple, removes the background.
     */
    public void isPremiumUnlocked(boolean iPremiumUnlocked) {

        this.disabled = !iPremiumUnlocked;

        int tintColor = ContextCompat.getColor(mContext,
                iPremiumUnlocked ? R.color.teal_65 : R.color.read_only_icon);
        int color = iPremiumUnlocked ? Color.WHITE : ContextCompat.getColor(mContext,
                R.color.read_only_text);

        if (iconImageView != null) {
            iconImageView.setEnabled(iPremiumUnlocked);
        }
        if (iconBgImageView != null) {
            iconBgImageView.setEnabled(iPremiumUnlocked);
        }
        if (row != null && hasRipple()) {
            if (iPremiumUnlocked) {
                row.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ripple));
            } else {
                row.setBackground(null);
            }
        }
        if (iconBgImageView != null) {
            setTintToImageView(tintColor, iconBgImageView);
        }
        if (iconImageView != null) {
            setTintToImageView(color, iconImageView);
        }
        if (title != null) {
            title.setTextColor(color);
        }
        if (desc != null) {
            desc.setTextColor(color);

        }
        // Runs after the general tint, so fgColor here overrides the tintColor just given to
        // iconBg. A small circle shows iconFg in fgColor. A large circle hides the icon and iconFg
        // and shows only iconBg in fgColor.
        if (isCircleOnly) {
            if (isSmallCircle) {
                if (iconCircleImageView != null) {
                    iconCircleImageView.setVisibility(View.VISIBLE);
                    setTintToImageView(fgColor, iconCircleImageView);
                }
            } else {
                if (iconImageView != null) {
                    iconImageView.setVisibility(View.GONE);
                }
                setCircleIvGone();
                if (iconBgImageView != null) {
                    iconBgImageView.setVisibility(View.VISIBLE);
                    setTintToImageView(fgColor, iconBgImageView);
                }
            }
        } else {
            setCircleIvGone();
        }
    }

    public void setCircleIvGone() {
        if (iconCircleImageView != null) {
            iconCircleImageView.setVisibility(View.GONE);
        }
    }

    protected void setTintToImageView(int color, ImageView imageView) {
        // mutate gives this drawable its own state, so the tint does not change other views
        // sharing the same resource. API 23 and up use setTint, while older versions use an SRC_IN
        // color filter.
        Drawable drawable = DrawableCompat.wrap(imageView.getDrawable());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            DrawableCompat.setTint(drawable.mutate(), color);
        } else {
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        imageView.setImageDrawable(drawable);
        imageView.invalidate();
    }

    protected abstract int getBaseLayout();

    protected void getAttributesFromXml(Context context, AttributeSet attrs) {
        // The indices come from R.styleable: the shared attrs icon and title are numbered before
        // this app's own, so their order in the array is not the declared one.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseConfigItemLayout);

        disabled = a.getBoolean(R.styleable.BaseConfigItemLayout_disabled, false);
        mIconId = a.getResourceId(R.styleable.BaseConfigItemLayout_icon, 0);
        mTitle = a.getString(R.styleable.BaseConfigItemLayout_title);
        mDesc = a.getString(R.styleable.BaseConfigItemLayout_desc);

        // A TypedArray must be recycled after reading, and the values are already copied into
        // fields.
        a.recycle();
    }

    public boolean isCircleOnly() {
        return isCircleOnly;
    }

    public void setCircleOnly(boolean circleOnly) {
        isCircleOnly = circleOnly;
    }

    public int getFgColor() {
        return fgColor;
    }

    public void setFgColor(int fgColor) {
        this.fgColor = fgColor;
    }

    public boolean isSmallCircle() {
        return isSmallCircle;
    }

    public void setSmallCircle(boolean smallCircle) {
        isSmallCircle = smallCircle;
    }

    public boolean isDisabled() {
        return disabled;
    }

}
