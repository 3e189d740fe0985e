/*
 * Wraps SpacerModel as a chainable Epoxy model held by a KotlinEpoxyHolder. Its attributes are
 * width, height, visibility, a click listener and an optInMeasuring flag, and it adds optional
 * bind, unbind and visibility listeners. Each setter calls onMutation and then writes the
 * superclass field, and the same-named no-argument method reads it back. equals and hashCode
 * compare width, height, visibility and optInMeasuring by value, but compare the click listener
 * and the lifecycle listeners only by presence. Epoxy calls addTo and then handlePreBind and
 * handlePostBind around binding. The visibility and unbind callbacks pass each event to the stored
 * listener and to the superclass.
 */
package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;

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

public class SpacerModel_ extends SpacerModel implements GeneratedModel<KotlinEpoxyHolder>, SpacerModelBuilder {
    /**
     * Each listener field is null until set by its builder method and is cleared by reset. The
     * callbacks skip a null listener.
     */
    private OnModelBoundListener<SpacerModel_, KotlinEpoxyHolder> bindListener;
    private OnModelUnboundListener<SpacerModel_, KotlinEpoxyHolder> unbindListener;
    private OnModelVisibilityChangedListener<SpacerModel_, KotlinEpoxyHolder> visibilityChangedListener;
    private OnModelVisibilityStateChangedListener<SpacerModel_, KotlinEpoxyHolder> visibilityStateChangedListener;

    
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hashCode after attaching. The bind checks later compare against it to detect
        // changes made since addTo.
        addWithDebugValidation(controller);
    }

    public View.OnClickListener clickListener() {
        return super.getClickListener();
    }

    public SpacerModel_ clickListener(View.OnClickListener clickListener) {
        // Stores the View.OnClickListener unwrapped, unlike the OnModelClickListener overload
        // below.
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    /**
     * Null clears the listener. A non-null argument is wrapped in a new WrappedEpoxyModelClickListener, so clickListener()
     * returns the wrapper and not the argument.
     */
    public SpacerModel_ clickListener(OnModelClickListener<SpacerModel_, KotlinEpoxyHolder> clickListener) {
        onMutation();
        if (clickListener == null) {
            super.setClickListener(null);
        } else {
            super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
        }
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpacerModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SpacerModel_ that = (SpacerModel_) o;
        // Listener fields matter only as set or unset, matching the 1 or 0 they add in hashCode.
        if ((this.bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Width and height are Integers compared null-safely: null matches only null, and
        // otherwise Integer.equals compares the values. For example, width 8 against a null width
        // fails here.
        if (getWidth() != null) {
            if (!getWidth().equals(that.getWidth())) {
                return false;
            }
        } else if (that.getWidth() != null) {
            return false;
        }
        if (getHeight() != null) {
            if (!getHeight().equals(that.getHeight())) {
                return false;
            }
        } else if (that.getHeight() != null) {
            return false;
        }
        // Visibility is a plain int, so != compares values directly.
        if (getVisibility() != that.getVisibility()) {
            return false;
        }
        // Only presence is checked, so models with two different non-null click listeners still
        // compare equal.
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        // Checked last. Two models that differ only in optInMeasuring are unequal.
        return getOptInMeasuring() == that.getOptInMeasuring();
    }

    public void handlePostBind(KotlinEpoxyHolder kotlinEpoxyHolder, int position) {
        OnModelBoundListener<SpacerModel_, KotlinEpoxyHolder> listener = this.bindListener;
        if (listener != null) {
            // The listener runs before the check, so a bind listener that changes width, height or
            // any other attribute is caught below.
            listener.onModelBound(this, kotlinEpoxyHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, KotlinEpoxyHolder kotlinEpoxyHolder, int position) {
        // Catches changes made between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public int hashCode() {
        // Follows the same order as equals, multiplying by 31 at each step. For example, with
        // super.hashCode() 0, nothing set, visibility 2 and optInMeasuring true: the value is 2
        // after the visibility step, then 62, then 62*31+1 = 1923.
        return ((((((((super.hashCode() * 31 + (this.bindListener != null ? 1 : 0)) * 31 + (this.unbindListener != null ? 1 : 0)) * 31 + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31 + (this.visibilityChangedListener != null ? 1 : 0)) * 31 + (getWidth() != null ? getWidth().hashCode() : 0)) * 31 + (getHeight() != null ? getHeight().hashCode() : 0)) * 31 + getVisibility()) * 31 + (getClickListener() == null ? 0 : 1)) * 31 + (getOptInMeasuring() ? 1 : 0);
    }

    public SpacerModel_ height(Integer height) {
        // onMutation comes first, so Epoxy's validation can reject the change before the height is
        // stored.
        onMutation();
        super.setHeight(height);
        return this;
    }

    public Integer height() {
        return super.getHeight();
    }

    public SpacerModel_ hide() {
        super.hide();
        return this;
    }

    public SpacerModel_ id(long id) {
        super.id(id);
        return this;
    }

    public SpacerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public SpacerModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SpacerModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public SpacerModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public SpacerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public SpacerModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public SpacerModel_ onBind(OnModelBoundListener<SpacerModel_, KotlinEpoxyHolder> listener) {
        // Like every setter here, onMutation runs before the field changes.
        onMutation();
        this.bindListener = listener;
        return this;
    }

    public SpacerModel_ onUnbind(OnModelUnboundListener<SpacerModel_, KotlinEpoxyHolder> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    public SpacerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SpacerModel_, KotlinEpoxyHolder> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, KotlinEpoxyHolder holder) {
        OnModelVisibilityChangedListener<SpacerModel_, KotlinEpoxyHolder> listener = this.visibilityChangedListener;
        if (listener != null) {
            // The stored listener is told first, then the superclass handles the same
            // measurements.
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public SpacerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpacerModel_, KotlinEpoxyHolder> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    
    public void onVisibilityStateChanged(int visibilityState, KotlinEpoxyHolder holder) {
        OnModelVisibilityStateChangedListener<SpacerModel_, KotlinEpoxyHolder> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            // Listener first, then the superclass, the same order as the measurement callback.
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    
    public SpacerModel_ optInMeasuring(boolean optInMeasuring) {
        // onMutation runs before the flag is written. The flag takes part in both equals and
        // hashCode.
        onMutation();
        super.setOptInMeasuring(optInMeasuring);
        return this;
    }

    public boolean optInMeasuring() {
        return super.getOptInMeasuring();
    }

    public SpacerModel_ reset() {
        // The listeners are cleared first. Then width, height and the click listener become null,
        // visibility becomes 0 and optInMeasuring becomes false, and only then does super.reset
        // run. These are the values equals and hashCode see afterward.
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        super.setWidth(null);
        super.setHeight(null);
        super.setVisibility(0);
        super.setClickListener(null);
        super.setOptInMeasuring(false);
        super.reset();
        return this;
    }

    public SpacerModel_ show() {
        super.show();
        return this;
    }

    public SpacerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public SpacerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public String toString() {
        // Lists the attributes in equals order, then appends the superclass text.
        return "SpacerModel_{width=" + getWidth() + ", height=" + getHeight() + ", visibility=" + getVisibility() + ", clickListener=" + getClickListener() + ", optInMeasuring=" + getOptInMeasuring() + "}" + super.toString();
    }

    
    public void unbind(KotlinEpoxyHolder kotlinEpoxyHolder) {
        // The superclass unbinds before the listener is told, the reverse of the bind order.
        super.unbind(kotlinEpoxyHolder);
        OnModelUnboundListener<SpacerModel_, KotlinEpoxyHolder> listener = this.unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, kotlinEpoxyHolder);
        }
    }

    public int visibility() {
        return super.getVisibility();
    }

    public SpacerModel_ visibility(int visibility) {
        onMutation();
        // onMutation runs before the int is stored. Any change alters hashCode and so shows up in
        // the bind checks.
        super.setVisibility(visibility);
        return this;
    }

    public SpacerModel_ width(Integer width) {
        // Null is accepted and is distinct from every width in equals.
        onMutation();
        super.setWidth(width);
        return this;
    }

    public Integer width() {
        return super.getWidth();
    }
}
