/*
 * Connects each @BindView field of a RecentFragment to its view in the inflated layout by id, and
 * ButterKnife finds this class for RecentFragment by name. Utils.findRequiredView throws with the
 * quoted field description if the id is missing, and castView checks the view's type. swipeRefresh
 * is not covered here because the fragment looks it up by hand.
 */
package com.privinia.ui.spread_happiness;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class RecentFragment_ViewBinding implements Unbinder {
  /**
   * Every bound field is assigned here in one pass, so all ten views must exist in whichever
   * layout was inflated.
   */
  public RecentFragment_ViewBinding(RecentFragment target, View source) {

    target.recyclerview_recent = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview_recent, "field 'recyclerview_recent'"), R.id.recyclerview_recent, "field 'recyclerview_recent'", RecyclerView.class);

    target.progress_circular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progress_circular'"), R.id.progress_circular, "field 'progress_circular'", ProgressBar.class);

    target.smtWrongRetry = Utils.castView(Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry'"), R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);

    target.linTimeout = Utils.castView(Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);

    target.btnRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);

    target.noInternet = Utils.castView(Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);

    target.ll_no_data = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data'"), R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);

    target.imgNoData = Utils.castView(Utils.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);

    target.noDataText1 = Utils.castView(Utils.findRequiredView(source, R.id.no_data_text1, "field 'noDataText1'"), R.id.no_data_text1, "field 'noDataText1'", TextView.class);

    target.noDataText2 = Utils.castView(Utils.findRequiredView(source, R.id.no_data_text2, "field 'noDataText2'"), R.id.no_data_text2, "field 'noDataText2'", TextView.class);
  }

  /**
   * Does nothing, so the fragment keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
