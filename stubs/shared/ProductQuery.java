// Stand-in for Play Billing's QueryProductDetailsParams and its builder: the products to look up.
package shared;

import java.util.List;

public class ProductQuery {
    public List products;

    public ProductQuery() {
    }

    public ProductQuery(ProductQuery builder) {
        products = builder.products;
    }

    public void setProducts(List products) {
        this.products = products;
    }
}
