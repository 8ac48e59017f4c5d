/*
 * RecyclerView adapter for onboarding pages: each row inflates onboarding_page_item, and binding
 * looks up the OnboardingPage constant at the row's position to fill its title, subtitle and
 * image. The item count is fixed at 3, so only the first three constants are ever shown.
 */
package onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wowfie.R;

public final class OnboardingAdapter extends RecyclerView.Adapter {

    public Context context;

    public OnboardingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OnboardingViewHolder onboardingViewHolder = (OnboardingViewHolder) holder;
        // Position is used as the enum ordinal, so reordering OnboardingPage changes what each row
        // shows; position 2, for example, binds THREE with title6, subTitle6 and onboarding_03.
        onboardingViewHolder.titleText.setText(OnboardingPage.values()[position].getTitleResource());
        onboardingViewHolder.subTitleText.setText(OnboardingPage.values()[position].getSubTitleResource());
        onboardingViewHolder.logoImage.setImageResource(OnboardingPage.values()[position].getLogoResource());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        return new OnboardingViewHolder(LayoutInflater.from(context).inflate(R.layout.onboarding_page_item,parent,false));
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    //=============================================
//                  Inner Classes
//=============================================
    public final class OnboardingViewHolder extends RecyclerView.ViewHolder {
        /**
         * The views are looked up once per inflated row and reused on every rebind.
         */
        public TextView titleText, subTitleText;
        public ImageView logoImage;
        public OnboardingViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleTv);
            subTitleText = itemView.findViewById(R.id.subTitleTv);
            logoImage = itemView.findViewById(R.id.img);
        }
    }

}
