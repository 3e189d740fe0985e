/*
 * Wraps OfflineModel as a chainable Epoxy model that adds optional bind, unbind and visibility
 * listeners around the base model's lifecycle. Each builder method either stores a listener or
 * forwards to the superclass, then returns this so calls can be chained, and every listener setter
 * calls onMutation first. Epoxy drives the rest. addTo registers the model, and handlePreBind and
 * handlePostBind run state checks around binding. The visibility and unbind callbacks pass each
 * event to the stored listener and to the superclass. equals and hashCode look only at whether
 * each listener is set, so replacing one non-null listener with another leaves the model equal.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;

public class OfflineModel_ extends OfflineModel implements GeneratedModel<OfflineModel.Holder>, OfflineModelBuilder {
    /**
     * Each listener field stays null until its builder method sets it, and reset clears it again.
     * Every callback below checks for null before calling.
     */
    private OnModelBoundListener<OfflineModel_, OfflineModel.Holder> bindListener;
    private OnModelUnboundListener<OfflineModel_, OfflineModel.Holder> unbindListener;
    private OnModelVisibilityChangedListener<OfflineModel_, OfflineModel.Holder> visibilityChangedListener;
    private OnModelVisibilityStateChangedListener<OfflineModel_, OfflineModel.Holder> visibilityStateChangedListener;

    
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo, so the model is already attached. It records the model's current
        // hashCode, which validateStateHasNotChangedSinceAdded compares against later during
        // binding.
        addWithDebugValidation(controller);
    }

    
    protected OfflineModel.Holder createNewHolder(ViewParent parent) {
        // The parent is ignored, and each call makes a fresh Holder.
        return new OfflineModel.Holder();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OfflineModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OfflineModel_ that = (OfflineModel_) o;
        // Listeners count only by presence. Two models whose bindListener fields are different
        // non-null objects still pass this check, which keeps equals consistent with hashCode.
        if ((this.bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        return (this.visibilityChangedListener == null) == (that.visibilityChangedListener == null);
    }

    
    public void handlePostBind(OfflineModel.Holder holder, int position) {
        OnModelBoundListener<OfflineModel_, OfflineModel.Holder> listener = this.bindListener;
        if (listener != null) {
            // The listener runs before the state check. If a bind listener changes the model, the
            // check below reports it with the during-bind message.
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    
    public void handlePreBind(EpoxyViewHolder viewHolder, OfflineModel.Holder holder, int position) {
        // Runs before binding, so a change made between addTo and bind is caught here rather than
        // after the view shows it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public int hashCode() {
        // Each listener adds 1 if set and 0 if not, with the running value multiplied by 31 at
        // each step. For example, with only bindListener set: ((((h*31+1)*31)*31)*31) = h*923521 +
        // 29791, wrapping on int overflow.
        return (((super.hashCode() * 31 + (this.bindListener != null ? 1 : 0)) * 31 + (this.unbindListener != null ? 1 : 0)) * 31 + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31 + (this.visibilityChangedListener == null ? 0 : 1);
    }

    public OfflineModel_ hide() {
        super.hide();
        return this;
    }

    public OfflineModel_ id(long id) {
        super.id(id);
        return this;
    }

    public OfflineModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public OfflineModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public OfflineModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public OfflineModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public OfflineModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public OfflineModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public OfflineModel_ onBind(OnModelBoundListener<OfflineModel_, Holder> listener) {
        // onMutation runs before the field is written, so Epoxy's validation can reject a change
        // to a model that is already added before the new listener takes effect.
        onMutation();
        this.bindListener = listener;
        return this;
    }

    public OfflineModel_ onUnbind(OnModelUnboundListener<OfflineModel_, Holder> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    public OfflineModel_ onVisibilityChanged(OnModelVisibilityChangedListener<OfflineModel_, Holder> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        OnModelVisibilityChangedListener<OfflineModel_, OfflineModel.Holder> listener = this.visibilityChangedListener;
        if (listener != null) {
            // The stored listener hears the event first, then the superclass receives the same
            // four measurements.
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public OfflineModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OfflineModel_, Holder> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        OnModelVisibilityStateChangedListener<OfflineModel_, OfflineModel.Holder> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            // Same order as the measurement callback: listener first, then the superclass.
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public OfflineModel_ reset() {
        // Listeners are cleared before super.reset, so a reused model starts with none of the
        // previous ones.
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        super.reset();
        return this;
    }

    public OfflineModel_ show() {
        super.show();
        return this;
    }

    public OfflineModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public OfflineModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public String toString() {
        // The braces are empty because this class adds no attributes of its own. The superclass
        // text follows them.
        return "OfflineModel_{}" + super.toString();
    }

    
    public void unbind(Holder holder) {
        // Unlike bind, the superclass unbinds first and the listener is told afterward, so it sees
        // the holder already unbound.
        super.unbind(holder);
        OnModelUnboundListener<OfflineModel_, OfflineModel.Holder> listener = this.unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }
}
