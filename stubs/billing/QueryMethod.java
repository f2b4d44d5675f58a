package billing;

import java.util.List;

/** Stand-in for Play Billing's QueryProductDetailsParams: the products a details query asks about. */
public class QueryMethod {
    public final List products;

    public QueryMethod(List products) {
        this.products = products;
    }
}
