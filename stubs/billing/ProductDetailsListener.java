package billing;

import java.util.List;

/** Stand-in for Play Billing's ProductDetailsResponseListener: the answer to a products query. */
public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingResult billingResult, List productDetails);
}
