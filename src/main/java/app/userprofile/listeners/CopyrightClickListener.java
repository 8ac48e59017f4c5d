package app.userprofile.listeners;

import android.content.Context;
import android.view.View;

import com.privinia.ui.app_general_info.SelfieWeb;
import com.wowfie.R;

public final class CopyrightClickListener implements View.OnClickListener {
  public final Context context;
  public CopyrightClickListener(Context context) {
    this.context = context;
  }

  @Override
  public void onClick(View v) {
    SelfieWeb.start(context, context.getString(R.string
            .copyright), "https://www.photoapp.example//copyright");
  }

}
