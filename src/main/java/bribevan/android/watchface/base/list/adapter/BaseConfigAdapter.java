/*
 * Feeds a RecyclerView of settings rows from a list of ConfigItemType items, each of which names
 * one of five row kinds through getConfigType. getItemViewType passes that kind to RecyclerView,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the item
 * and holder back to their concrete types and copies the title, id, key, image and lock state
 * across. Clicks on one-line, two-line and image rows go to one OnRecyclerViewItemClickListener
 * with the row's position, id and key. Header rows get no click handler.
 */
package bribevan.android.watchface.base.list.adapter;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.list.configItem.ActivityHeaderConfigItem;
import bribevan.android.watchface.base.list.configItem.ImageRowConfigItem;
import bribevan.android.watchface.base.list.configItem.OneLineConfigItem;
import bribevan.android.watchface.base.list.configItem.SectionHeaderConfigItem;
import bribevan.android.watchface.base.list.configItem.TwoLineConfigItem;
import bribevan.android.watchface.base.list.viewholder.ActivityHeaderViewHolder;
import bribevan.android.watchface.base.list.viewholder.ConfigOneLineViewHolder;
import bribevan.android.watchface.base.list.viewholder.ConfigTwoLineViewHolder;
import bribevan.android.watchface.base.list.viewholder.ImageRowViewHolder;
import bribevan.android.watchface.base.list.viewholder.SectionHeaderViewHolder;

import java.util.ArrayList;

public class BaseConfigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Receives row clicks. It may stay null, and the click handlers check for that before calling
   * it.
   */
  private OnRecyclerViewItemClickListener listener;
  /**
   * These values must match what each item's getConfigType returns, because onCreateViewHolder and
   * onBindViewHolder switch on them to choose the layout, holder class and casts.
   */
  public static final int TYPE_CONFIG_ITEM_ONE_ROW = 0;
  public static final int TYPE_CONFIG_ITEM_TWO_ROWS = 1;
  public static final int TYPE_SECTION_HEADER = 2;
  public static final int TYPE_ACTIVITY_HEADER = 3;
  public static final int TYPE_IMAGE_ROW = 4;

  /**
   * Each item must return one of the TYPE_* constants, and its concrete class must fit that
   * constant: for example, TYPE_CONFIG_ITEM_ONE_ROW must be a OneLineConfigItem, or the cast in
   * onBindViewHolder fails.
   */
  public interface ConfigItemType {
    int getConfigType();
  }

  public interface OnRecyclerViewItemClickListener {
    /**
     * Receives the adapter position at bind time, plus the id and key that were copied into the
     * holder.
     */
    void onRecyclerViewItemClicked(int position, int id, String key);
  }

  public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * Holds the caller's list itself. Changes made to it later reach the screen only after
   * updateList or another notify call.
   */
  private ArrayList<ConfigItemType> mSettingsDataSet;

  /**
   * With this constructor the data set stays null until updateList is called; the count is zero
   * until then, and the bind methods read it without a null check.
   */
  public BaseConfigAdapter() {
  };

  public BaseConfigAdapter(ArrayList<ConfigItemType> dataSet) {
    mSettingsDataSet = dataSet;
  }

  /**
   * Replaces the whole list and redraws every row, since notifyDataSetChanged gives RecyclerView
   * no finer change information.
   */
  public void updateList(ArrayList<ConfigItemType> dataSet) {
    mSettingsDataSet = dataSet;
    notifyDataSetChanged();
  }

  /**
   * Each case inflates with attachToRoot false, because RecyclerView adds the row view to the
   * parent itself.
   */
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v;
    RecyclerView.ViewHolder viewHolder = null;

    switch (viewType) {
      case TYPE_CONFIG_ITEM_ONE_ROW:
        v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.inc_simple_list_item, parent, false);
        viewHolder = new ConfigOneLineViewHolder(v);
        break;

      case TYPE_CONFIG_ITEM_TWO_ROWS:
        v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.inc_two_line_list_item, parent, false);
        viewHolder = new ConfigTwoLineViewHolder(v);
        break;

      case TYPE_SECTION_HEADER:
        v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.inc_section_header_list_item, parent, false);
        viewHolder = new SectionHeaderViewHolder(v);
        break;

      case TYPE_ACTIVITY_HEADER:
        v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.inc_activity_title_section_list_item, parent, false);
        viewHolder = new ActivityHeaderViewHolder(v);
        break;

      case TYPE_IMAGE_ROW:
        v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.inc_simple_list_image_item, parent, false);
        viewHolder = new ImageRowViewHolder(v);
        break;
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    // Reads the item at this position. The item's class must fit the view type chosen for this
    // position earlier.
    final ConfigItemType currentConfigItem = mSettingsDataSet.get(position);

    // Switches on the holder's own view type, which came from getItemViewType, so each cast below
    // matches the holder made in onCreateViewHolder.
    switch (viewHolder.getItemViewType()) {
      case TYPE_CONFIG_ITEM_ONE_ROW:
        final ConfigOneLineViewHolder oneLineHolder = (ConfigOneLineViewHolder) viewHolder;
        OneLineConfigItem configItem = (OneLineConfigItem) currentConfigItem;
        oneLineHolder.setTitle(configItem.getTitle());
        oneLineHolder.setId(configItem.getId());
        oneLineHolder.setKey(configItem.getKey());
        oneLineHolder.setColored(configItem.isColored());
        oneLineHolder.setCircleOnly(configItem.isCircleOnly());
        oneLineHolder.setSmallCircle(configItem.isSmallCircle());
        oneLineHolder.setFgColor(configItem.getFgColor());

        // A bitmap takes precedence, and the icon resource id is used only when the item has none.
        if (configItem.hasBitmap()) {
          oneLineHolder.setBitmap(configItem.getBitmap());
        } else {
          oneLineHolder.setIcon(configItem.getIconId());
        }
        // Lock state is passed on together with whether the item can be locked at all. The click
        // handler below then reads the holder's isLocked.
        oneLineHolder.setLocked(configItem.isLocked(), configItem.isLockable());

        // The listener is replaced on every bind, so a recycled view never keeps the handler of
        // the row it showed before.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Locked one-line rows ignore taps entirely.
            if (listener != null && !oneLineHolder.isLocked()) {
              listener.onRecyclerViewItemClicked(position, oneLineHolder.getId(), oneLineHolder.getKey());
            }
          }
        });
        break;

      case TYPE_CONFIG_ITEM_TWO_ROWS:
        final ConfigTwoLineViewHolder holderTwoLine = (ConfigTwoLineViewHolder) viewHolder;
        TwoLineConfigItem configItem2 = (TwoLineConfigItem) currentConfigItem;
        holderTwoLine.setTitle(configItem2.getTitle());
        holderTwoLine.setDesc(configItem2.getDesc());

        holderTwoLine.setId(configItem2.getId());
        holderTwoLine.setKey(configItem2.getKey());
        holderTwoLine.setColored(configItem2.isColored());
        holderTwoLine.setCircleOnly(configItem2.isCircleOnly());
        holderTwoLine.setSmallCircle(configItem2.isSmallCircle());
        holderTwoLine.setFgColor(configItem2.getFgColor());

        if (configItem2.hasBitmap()) {
          holderTwoLine.setBitmap(configItem2.getBitmap());
        } else {
          holderTwoLine.setIcon(configItem2.getIconId());
        }
        holderTwoLine.setLocked(configItem2.isLocked(), configItem2.isLockable());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Two-line rows forward the click whenever a listener is set, whatever their lock
            // state.
            if (listener != null) {
              listener.onRecyclerViewItemClicked(position, holderTwoLine.getId(), holderTwoLine.getKey());
            }
          }
        });
        break;

      // Section and activity headers only show text and lock state, and get no click listener.
      case TYPE_SECTION_HEADER:
        SectionHeaderViewHolder partHeaderHolder = (SectionHeaderViewHolder) viewHolder;
        SectionHeaderConfigItem currentPartHeaderUi = (SectionHeaderConfigItem) currentConfigItem;
        partHeaderHolder.setTitle(currentPartHeaderUi.getTitle());
        partHeaderHolder.setLocked(currentPartHeaderUi.isLocked(), currentPartHeaderUi.isLockable());
        break;

      case TYPE_ACTIVITY_HEADER:
        ActivityHeaderViewHolder activityHeaderHolder = (ActivityHeaderViewHolder)viewHolder;
        ActivityHeaderConfigItem currentActivityHeaderUi = (ActivityHeaderConfigItem)currentConfigItem;
        activityHeaderHolder.setTitle(currentActivityHeaderUi.getTitle());
        activityHeaderHolder.setDesc(currentActivityHeaderUi.getDesc());
        activityHeaderHolder.setLocked(currentActivityHeaderUi.isLocked(), currentActivityHeaderUi.isLockable());
        break;

      case TYPE_IMAGE_ROW:
        final ImageRowViewHolder imageRowViewHolder = (ImageRowViewHolder)viewHolder;
        ImageRowConfigItem currentImageRowItem = (ImageRowConfigItem)currentConfigItem;
        imageRowViewHolder.setTitle(currentImageRowItem.getTitle());
        imageRowViewHolder.setId(currentImageRowItem.getId());
        imageRowViewHolder.setKey(currentImageRowItem.getKey());
        // The image loader receives the row view's context along with the image link.
        imageRowViewHolder.setImage(currentImageRowItem.getImageLink(), viewHolder.itemView.getContext());
        imageRowViewHolder.setLocked(currentImageRowItem.isLocked(), currentImageRowItem.isLockable());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Like one-line rows, locked image rows do not report clicks.
            if (listener != null && !imageRowViewHolder.isLocked()) {
              listener.onRecyclerViewItemClicked(position, imageRowViewHolder.getId(), imageRowViewHolder.getKey());
            }
          }
        });
        break;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Row kinds come from the items themselves, so a list can mix all five kinds in any order.
    return mSettingsDataSet.get(position).getConfigType();
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so RecyclerView asks for no rows before updateList supplies
    // data.
    return mSettingsDataSet == null ? 0 : mSettingsDataSet.size();
  }

  /**
   * Converts density-independent pixels using the system display metrics, not a view's own
   * context. For example, 8 dp at 320 dpi gives 8 × 2 = 16 px, and 10 dp at 240 dpi gives 15 px.
   */
  protected float convertDpToPixel(float dp) {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    float px = dp * (metrics.densityDpi / 160f);
    // Rounds to the nearest whole pixel and returns that as a float, so 10 dp at 213 dpi, which is
    // 13.3125 px, becomes 13.0.
    return Math.round(px);
  }
}
