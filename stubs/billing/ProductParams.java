package billing;

/**
 * Stand-in for Play Billing's QueryProductDetailsParams.Product (and its builder): the product id
 * ({@code a}) and type ({@code b}); {@code a()} builds it.
 */
public class ProductParams {
    public String a;
    public String b;

    public ProductParams a() {
        return this;
    }
}
