package promo;

/** Told which promo page of the home popup was tapped. */
public interface PromoClickListener {
    void onPromoClicked(int id, String actionUrl, String subType);
}
