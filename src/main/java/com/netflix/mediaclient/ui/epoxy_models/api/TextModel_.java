/*
 * Builds an Epoxy list item showing text, adding optional bind, unbind and visibility listeners to
 * the click handler, text, string id, link and sticky settings held in TextModel. Every fluent
 * setter calls onMutation before writing and returns this, so calls chain. The model reaches the
 * controller through addTo, after which handlePreBind and handlePostBind check that no setter ran
 * since it was added. equals and hashCode tell Epoxy whether the item needs rebinding, and the
 * visibility and unbind hooks pass events to the stored listeners as well as to the parent's own
 * handling.
 */
package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;

public class TextModel_ extends TextModel implements
    GeneratedModel<TextModel.Holder>, TextModelBuilder  {
  /**
   * Run from handlePostBind after each bind; a null value means no callback, and the same holds
   * for the three listener fields below.
   */
  private OnModelBoundListener<TextModel_, TextModel.Holder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TextModel_, TextModel.Holder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TextModel_, TextModel.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TextModel_, TextModel.Holder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // After the parent adds the model, this records its state so that later
    // validateStateHasNotChangedSinceAdded calls can detect setters called after the add.
    addWithDebugValidation(modelCollector);
  }

  @Override
  protected TextModel.Holder createNewHolder(ViewParent parent) {
    return new TextModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TextModel_)) {
      return false;
    }
    // State kept by the parent model is compared first, so a mismatch there ends the check before
    // any field here is read.
    if (!super.equals(o)) {
      return false;
    }
    TextModel_ that = (TextModel_) o;
    // Listeners, like the click handler below, count only by presence. Swapping one non-null
    // listener for another leaves the models equal and avoids a rebind, while going from null to
    // set or back makes them differ.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    // Null-safe text comparison: two null texts match, but null against "a" does not, and two
    // equal non-null texts match through equals.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    // A string id of 0 is the value reset leaves, so a reset model equals another reset model
    // here.
    if (getStringId() != that.getStringId()) {
      return false;
    }
    if (getLinksClickable() != that.getLinksClickable()) {
      return false;
    }
    {
      return isSticky() == that.isSticky();
    }
  }

  @Override
  public void handlePostBind(final TextModel.Holder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Validation runs after the bind listener, so a listener that calls a setter during bind is
    // caught here with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyController,
      final TextModel.Holder object, final int position) {
    // Checks before binding starts, catching any setter call made after the model went to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals, which compares only presence. Two models
    // that differ just in which non-null lambda they hold get the same hash.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    // The raw string id feeds the hash directly, so id 0 adds nothing at this step beyond the
    // multiply by 31.
    result = 31 * result + getStringId();
    result = 31 * result + (getLinksClickable() ? 1 : 0);
    result = 31 * result + (isSticky() ? 1 : 0);
    return result;
  }

  @Override
  public TextModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public TextModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public TextModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextModel_ isSticky(boolean isSticky) {
    // onMutation must come before the write so that a change made after the model was added is
    // noticed.
    onMutation();
    super.setSticky(isSticky);
    return this;
  }

  @Override
  public boolean isSticky() {
    return super.isSticky();
  }

  @Override
  public TextModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextModel_ linksClickable(boolean linksClickable) {
    onMutation();
    super.setLinksClickable(linksClickable);
    return this;
  }

  public boolean linksClickable() {
    return super.getLinksClickable();
  }

  @Override
  public TextModel_ onBind(OnModelBoundListener<TextModel_, TextModel.Holder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  public View.OnClickListener onClick() {
    return super.getOnClick();
  }

  @Override
  public TextModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public TextModel_ onClick(
      OnModelClickListener<TextModel_, TextModel.Holder> onClick) {
    onMutation();
    // A null argument clears the click handler. Otherwise the model-aware listener is wrapped as a
    // plain View.OnClickListener, so either setter ends in the same field and equals treats both
    // alike.
    if (onClick == null) {
      super.setOnClick(null);
    } else {
      super.setOnClick(new WrappedEpoxyModelClickListener<TextModel_, TextModel.Holder>(onClick));
    }
    return this;
  }

  @Override
  public TextModel_ onUnbind(OnModelUnboundListener<TextModel_, TextModel.Holder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextModel_, TextModel.Holder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TextModel.Holder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The stored listener hears about the change first, with this model and holder, and then the
      // parent's handling runs with the same four measurements.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TextModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextModel_, TextModel.Holder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextModel.Holder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told of the new visibility state before the parent model handles it.
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextModel_ reset() {
    // Clears every field this model adds: listeners to null, text to null, string id to 0, links
    // not clickable and not sticky. Only then does the parent reset its own state, so the model
    // returns to defaults as a whole.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnClick(null);
    super.setText(null);
    super.setStringId(0);
    super.setLinksClickable(false);
    super.setSticky(false);
    super.reset();
    return this;
  }

  @Override
  public TextModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public int stringId() {
    return super.getStringId();
  }

  @Override
  public TextModel_ stringId(int id) {
    onMutation();
    super.setStringId(id);
    return this;
  }

  @Override
  public TextModel_ text(CharSequence text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public CharSequence text() {
    return super.getText();
  }

  @Override
  public String toString() {
    // Fields listed here use their getters, and the parent's toString is appended after the
    // closing brace. The listener fields are left out.
    return "TextModel_{"
        + "onClick=" + getOnClick()
        + ", text=" + getText()
        + ", stringId=" + getStringId()
        + ", linksClickable=" + getLinksClickable()
        + ", isSticky=" + isSticky()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(TextModel.Holder object) {
    // The parent unbinds the holder first, and the listener is called afterwards with this model
    // and that holder.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
