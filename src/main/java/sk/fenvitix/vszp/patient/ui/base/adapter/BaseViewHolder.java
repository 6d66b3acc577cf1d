/*
 * Serves as the base for holders used by the adapter. It binds annotated view fields through
 * ButterKnife when created, keeps the item view's context for resource lookups, and leaves bind to
 * subclasses, which the adapter calls for each data row.
 */
package sk.fenvitix.vszp.patient.ui.base.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Base class for {@link RecyclerView.ViewHolder ViewHolder} for {@link BaseResourceAdapter BaseResourceAdapter}
 */
public abstract class BaseViewHolder<ITEM> extends RecyclerView.ViewHolder {
  protected final Context context;

  @SuppressWarnings("WeakerAccess")
  protected BaseViewHolder(View itemView) {
    super(itemView);
    this.context = itemView.getContext();
    // Runs before subclass constructor bodies, so views bound by annotation are already set when
    // those bodies run.
    ButterKnife.bind(this, itemView);
  }

  @SuppressWarnings("SameParameterValue")
  protected String getString(@StringRes int stringRes, Object... args) {
    return this.context.getString(stringRes, args);
  }

  protected Drawable getDrawable(@DrawableRes int res) {
    return ContextCompat.getDrawable(this.context, res);
  }

  @SuppressWarnings("SameParameterValue")
  protected int getColor(@ColorRes int color) {
    return ContextCompat.getColor(this.context, color);
  }

  protected abstract void bind(ITEM item);
}
