package promo;

/** The screen that lists the promotions (PromoActivity). */
public interface PromoView {
}
