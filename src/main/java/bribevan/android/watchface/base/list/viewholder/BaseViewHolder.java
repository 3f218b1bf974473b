/*
 * Binds one config list row to its views. The constructor looks up optional child views by id, and
 * any of them may be absent from a given layout, so the setters check for null before touching
 * them. Callers first set the flags (colored, circle-only, small circle, fgColor) and call
 * setImage. setLocked then reads those flags to decide tints, visibility and whether the row is
 * clickable. setTintToImageView tints a mutated copy of an ImageView's drawable.
 */
package bribevan.android.watchface.base.list.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;

public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected ImageView imageImageView;
    protected View lockedLayout;
    protected ImageView iconImageView;
    protected ImageView iconBgImageView;
    protected ImageView iconBgBorderImageView;
    protected ImageView iconCircleImageView;
    protected TextView title;
    protected TextView desc;
    protected View row;

    protected boolean isLockable;
    protected boolean isUnlocked;
    protected boolean isColored;
    private boolean isCircleOnly;
    private int fgColor;
    private boolean isSmallCircle;
    private boolean isImageRow;

    private int id;
    private String key;

    public BaseViewHolder(View super_view) {
        super(super_view);
        imageImageView = super_view.findViewById(R.id.image);
        lockedLayout = super_view.findViewById(R.id.lockedLayout);
        iconImageView = super_view.findViewById(R.id.icon);
        iconBgImageView = super_view.findViewById(R.id.iconBg);
        iconBgBorderImageView = super_view.findViewById(R.id.iconBgBorder);
        iconCircleImageView = super_view.findViewById(R.id.iconFg);
        title = super_view.findViewById(R.id.title);
        desc = super_view.findViewById(R.id.desc);
        row = super_view.findViewById(R.id.rowItem);
        isLockable = false;
    }

    /**
     * Empty here; the row registers this holder as its click listener, so subclasses override this
     * to react to taps.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Picasso loads the URL only when it is non-empty. However, the row counts as an image row
     * whenever the image view exists, even with an empty URL, and this changes how setLocked lays
     * it out.
     */
    public void setImage(String url, Context context) {
        if (imageImageView != null) {
            if (!TextUtils.isEmpty(url)) {
                Picasso.with(context).load(url).into(imageImageView);
            }
            isImageRow = true;
        }
    }

    /**
     * An icon id of 0 means no icon and leaves the current image as it is.
     */
    public void setIcon(int icon) {
        if (iconImageView != null && icon != 0) {
            iconImageView.setImageResource(icon);
        }
    }

    public void setCircleIvGone() {
        if (iconCircleImageView != null) {
            iconCircleImageView.setVisibility(View.GONE);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        if (iconImageView != null && bitmap != null) {
            iconImageView.setImageBitmap(bitmap);
        }
    }

    public void setTitle(String text) {
        if (title != null) {
            title.setText(text);
        }
    }

    public void setDesc(String text) {
        if (desc != null) {
            // A null or empty text hides the description instead of showing a blank line.
            desc.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            desc.setText(text);
        }
    }

    public boolean isLocked() {
        // Locked only when the row is lockable and not unlocked; for example, lockable false with
        // locked true gives false.
        return !(!isLockable || isUnlocked);
    }

    /**
     * Call this after the flag setters and setImage, because it reads isColored, isCircleOnly,
     * isSmallCircle, fgColor and isImageRow.
     */
    public void setLocked(boolean locked, boolean lockable) {
        isLockable = lockable;
        isUnlocked = !locked;

        // clickable unless the row is lockable and still locked
        boolean isEnabled = !isLockable || isUnlocked;

        int tintColor = ContextCompat.getColor(
          App.getInstance().getApplicationContext(),
          isEnabled ? R.color.teal_65 : R.color.read_only_icon);

        // -1 is the colour int for opaque white; it stays in use for enabled rows and for disabled
        // image rows.
        int textColor = -1;
        if (!isEnabled && !isImageRow) {
            textColor = ContextCompat.getColor(
              App.getInstance().getApplicationContext(),
              R.color.read_only_text);
        }

        // The border starts hidden; only the large-circle branch below shows it again.
        if (iconBgBorderImageView != null) {
            iconBgBorderImageView.setVisibility(View.GONE);
        }

        if (iconImageView != null) iconImageView.setEnabled(isEnabled);
        if (iconBgImageView != null) iconBgImageView.setEnabled(isEnabled);
        // Disabled rows drop their listener, so taps do nothing.
        if (isEnabled) {
            row.setOnClickListener(this);
        } else {
            row.setOnClickListener(null);
        }

        if (iconBgImageView != null) {
            setTintToImageView(tintColor, iconBgImageView);
        }

        // Coloured icons keep their own colours, and their visibility is left untouched.
        if (iconImageView != null && !isColored) {
            iconImageView.setVisibility(View.VISIBLE);
            setTintToImageView(textColor, iconImageView);
        }

        if (title != null) title.setTextColor(textColor);
        if (desc != null) desc.setTextColor(textColor);

        // In small-circle mode the foreground circle is tinted fgColor. Otherwise the icon and
        // foreground circle are hidden, the border is shown, and the background is retinted
        // fgColor, replacing the tint set just above.
        if (isCircleOnly) {
            if (isSmallCircle) {
                if (iconCircleImageView != null) {
                    iconCircleImageView.setVisibility(View.VISIBLE);
                    setTintToImageView(fgColor, iconCircleImageView);
                }
            } else {
                if (iconBgBorderImageView != null) {
                    iconBgBorderImageView.setVisibility(View.VISIBLE);
                }
                if (iconImageView != null) {
                    iconImageView.setVisibility(View.GONE);
                }
                setCircleIvGone();
                if (iconBgImageView != null) {
                    iconBgImageView.setVisibility(View.VISIBLE);
                    setTintToImageView(fgColor, iconBgImageView);
                }
            }
        } else if (isImageRow) {
            if (imageImageView != null) {
                imageImageView.setVisibility(View.VISIBLE);
            }
            if (iconImageView != null) {
                iconImageView.setVisibility(View.GONE);
            }
            setCircleIvGone();
            if (lockedLayout != null) {
                if (isEnabled) {
                    lockedLayout.setVisibility(View.GONE);
                } else {
                    lockedLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            setCircleIvGone();
        }
    }

    protected void setTintToImageView(int color, ImageView fg) {
        Drawable newDrawable = DrawableCompat.wrap(fg.getDrawable());
        // API 23 and later use setTint; older versions fall back to a SRC_IN colour filter, which
        // has the same visible result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // mutate keeps the tint from spreading to other views that share the same drawable
            // state.
            DrawableCompat.setTint(newDrawable.mutate(), color);
        } else {
            newDrawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        fg.setImageDrawable(newDrawable);
        fg.invalidate();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isColored() {
        return isColored;
    }

    public void setColored(boolean colored) {
        isColored = colored;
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
}
