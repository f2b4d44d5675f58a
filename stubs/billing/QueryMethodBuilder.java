package billing;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's QueryProductDetailsParams.Builder: the products to ask about. */
public class QueryMethodBuilder {
    public final int type;
    private final List products = new ArrayList();

    public QueryMethodBuilder(int type) {
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    public QueryMethodBuilder setProducts(List productList) {
        products.addAll(productList);
        return this;
    }

    /**
     * Empty product lists build here; Play Billing's build() throws.
     */
    public QueryMethod build() {
        return new QueryMethod(products);
    }
}
