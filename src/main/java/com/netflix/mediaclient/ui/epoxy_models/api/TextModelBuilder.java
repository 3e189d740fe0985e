package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.p0;
import com.airbnb.epoxy.r0;
import com.airbnb.epoxy.t0;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.v0;

/** Builder calls of {@link TextModel_}, each returning the builder. */
public interface TextModelBuilder {
  TextModelBuilder id(long id);

  TextModelBuilder id(long id1, long id2);

  TextModelBuilder id(CharSequence id);

  TextModelBuilder id(CharSequence id1, long id2);

  TextModelBuilder id(CharSequence id1, CharSequence... ids);

  TextModelBuilder id(Number... ids);

  TextModelBuilder isSticky(boolean isSticky);

  TextModelBuilder layout(int layoutRes);

  TextModelBuilder linksClickable(boolean linksClickable);

  TextModelBuilder onBind(p0<TextModel_, TextModel.Holder> listener);

  TextModelBuilder onClick(View.OnClickListener onClick);

  TextModelBuilder onClick(r0<TextModel_, TextModel.Holder> onClick);

  TextModelBuilder onUnbind(t0<TextModel_, TextModel.Holder> listener);

  TextModelBuilder onVisibilityChanged(u0<TextModel_, TextModel.Holder> listener);

  TextModelBuilder onVisibilityStateChanged(v0<TextModel_, TextModel.Holder> listener);

  TextModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  TextModelBuilder stringId(int id);

  TextModelBuilder text(CharSequence text);
}
